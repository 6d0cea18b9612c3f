// Stand-in for Minecraft's net.minecraft.data.server.recipe.RecipeGenerator.
package net.minecraft;

public abstract class class_2446 {
    protected final class_7225.class_7874 registries;
    protected final class_8790 field_53721;

    protected class_2446(class_7225.class_7874 registries, class_8790 exporter) {
        this.registries = registries;
        this.field_53721 = exporter;
    }

    public abstract void method_10419();

    /**
     * A plain record of trigger id and item, where Minecraft builds inventory-changed criterion
     * conditions.
     */
    protected class_175 method_10426(class_1935 item) {
        return new class_175("minecraft:inventory_changed", item.method_8389());
    }

    protected static String method_32807(class_1935 item) {
        return "has_" + class_7923.field_41178.getId(item.method_8389()).method_12832();
    }

    /** RecipeGenerator.RecipeProvider. */
    public abstract static class class_10114 implements class_2405 {
        protected abstract class_2446 method_62766(class_7225.class_7874 registries, class_8790 exporter);
    }
}
