// Stand-in for Minecraft's net.minecraft.util.ActionResult.
package net.minecraft;

public interface class_1269 {
    class_9859 field_5811 = new class_9859();
    /**
     * No swing source or item context, unlike the game's Success record.
     */
    class_9860 field_5812 = new class_9860();
    class_9857 field_5814 = new class_9857();
    class_9862 field_52423 = new class_9862();

    final class class_9859 implements class_1269 {
        public String toString() { return "PASS"; }
    }

    final class class_9860 implements class_1269 {
        public String toString() { return "SUCCESS"; }
    }

    final class class_9857 implements class_1269 {
        public String toString() { return "FAIL"; }
    }

    final class class_9862 implements class_1269 {
        public String toString() { return "PASS_TO_DEFAULT_BLOCK_ACTION"; }
    }
}
