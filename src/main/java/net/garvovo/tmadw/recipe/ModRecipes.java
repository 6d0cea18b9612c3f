/*
 * Registers the serializer for the team-identifier transfer recipe under
 * tmadw:team_identifier_transfer in a static field, which runs when the class is initialized.
 * registerModRecipeTypes only logs, but calling it is what triggers that initialization.
 */
package net.garvovo.tmadw.recipe;

import net.garvovo.tmadw.TeamworkMakesADreamWorkMod;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModRecipes {

    public static final class_1865<TeamIdentifierTransferRecipe> TEAM_IDENTIFIER_TRANSFER_RECIPE_SERIALIZER = class_2378.method_10230(class_7923.field_41189,
            class_2960.method_60655("tmadw", "team_identifier_transfer"),
            new class_1852.class_1866<>(TeamIdentifierTransferRecipe::new));

    public static void registerModRecipeTypes() {
        TeamworkMakesADreamWorkMod.LOGGER.info("Registering recipe types for tmadw");
    }

}
