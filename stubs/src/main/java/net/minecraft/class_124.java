// Stand-in for Minecraft's net.minecraft.util.Formatting: the formattings the mod uses, with their colour values.
package net.minecraft;

public enum class_124 {
    field_1056(null),
    field_1061(0xFF5555),
    field_1068(0xFFFFFF),
    field_1070(null),
    field_1080(0xAAAAAA);

    private final Integer colorValue;

    class_124(Integer colorValue) {
        this.colorValue = colorValue;
    }

    public Integer method_532() {
        return colorValue;
    }
}
