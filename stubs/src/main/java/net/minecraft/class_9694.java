// Stand-in for Minecraft's net.minecraft.recipe.input.CraftingRecipeInput: the stacks of a crafting grid.
package net.minecraft;

import java.util.List;

/**
 * Unlike the game's CraftingRecipeInput, this stub keeps no grid width or height.
 */
public final class class_9694 implements class_9695 {
    private final List<class_1799> stacks;

    private class_9694(List<class_1799> stacks) {
        this.stacks = stacks;
    }

    public static class_9694 of(List<class_1799> stacks) {
        return new class_9694(List.copyOf(stacks));
    }

    @Override
    public class_1799 method_59984(int slot) {
        return stacks.get(slot);
    }

    @Override
    public int method_59983() {
        return stacks.size();
    }

    public int method_59990() {
        return (int) stacks.stream().filter(stack -> !stack.method_7960()).count();
    }
}
