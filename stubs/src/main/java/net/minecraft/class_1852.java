// Stand-in for Minecraft's net.minecraft.recipe.SpecialCraftingRecipe: a crafting recipe with code-defined matching.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.Locale;

public abstract class class_1852 implements class_3955 {
    private final class_7710 category;

    public class_1852(class_7710 category) {
        this.category = category;
    }

    /** SpecialCraftingRecipe.SpecialRecipeSerializer: the recipe JSON holds only its category. */
    public static class class_1866<T extends class_3955> implements class_1865<T> {
        private final class_7711<T> factory;

        public class_1866(class_7711<T> factory) {
            this.factory = factory;
        }

        @Override
        public T read(JsonObject json) {
            // Plain JSON here, not the game's codec, though a missing category still means misc.
            String category = json.has("category") ? json.get("category").getAsString() : "misc";
            return factory.create(class_7710.valueOf(category.toUpperCase(Locale.ROOT)));
        }

        /** SpecialRecipeSerializer.Factory. */
        @FunctionalInterface
        public interface class_7711<T extends class_3955> {
            T create(class_7710 category);
        }
    }
}
