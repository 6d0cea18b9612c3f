// Stand-in for Minecraft's net.minecraft.block.LeveledCauldronBlock.
package net.minecraft;

public final class class_5556 {
    private class_5556() {
    }

    /** One level less; the last level leaves an empty cauldron. */
    public static void method_31650(class_2680 state, class_1937 world, class_2338 pos) {
        int level = state.level() - 1;
        world.method_8501(pos, level == 0 ? new class_2680(class_2960.method_60655("minecraft", "cauldron"), 0) : new class_2680(state.block(), level));
    }
}
