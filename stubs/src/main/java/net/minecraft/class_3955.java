// Stand-in for Minecraft's net.minecraft.recipe.CraftingRecipe: remainders default to each slot's item remainder (none here).
package net.minecraft;

public interface class_3955 extends class_1860<class_9694> {
    default class_2371<class_1799> method_17704(class_9694 input) {
        return class_2371.method_10213(input.method_59983(), class_1799.field_8037);
    }
}
