/*
 * Supplies recipes during data generation through an anonymous generator that the provider's
 * factory method returns. Its recipe pass builds two recipes and hands each to an exporter. The
 * first takes a joining-token ingredient and a charter ingredient and yields a joining token. The
 * second makes a charter from three ingredients.
 */
package net.garvovo.tmadw.datagen;

import java.util.concurrent.CompletableFuture;

import net.garvovo.tmadw.item.ModItems;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_10243;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_2446;
import net.minecraft.class_2450;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_7924;
import net.minecraft.class_8790;

public class ModRecipeProvider extends FabricRecipeProvider {
    public ModRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected class_2446 method_62766(class_7225.class_7874 wrapperLookup, class_8790 recipeExporter) {
        return new class_2446(wrapperLookup, recipeExporter) {
            @Override
            public void method_10419() {
                // Joining-token and charter ingredients go in, and the joining token's item is the
                // output; the criterion below ties the recipe to the joining token.
                class_10243.method_64380(class_7800.field_40638, class_1856.method_8101(ModItems.TEAM_JOINING_TOKEN), class_1856.method_8101(ModItems.TEAM_CHARTER), ModItems.TEAM_JOINING_TOKEN.method_8389())
                        .method_64381("team_joining_token")
                        .method_64382(method_32807(ModItems.TEAM_JOINING_TOKEN),
                                method_10426(ModItems.TEAM_JOINING_TOKEN))
                        .method_10431(recipeExporter);

                // The registry lookup passed into the factory is narrowed to a registry here, so
                // this builder depends on the lookup given to the generator.
                class_2450.method_62770(wrapperLookup.method_46762(class_7924.field_41197), class_7800.field_40638, ModItems.TEAM_CHARTER)
                        .method_10454(class_1802.field_8407)
                        .method_10454(class_1802.field_8153)
                        .method_10454(class_1802.field_8794)
                        .method_10442(method_32807(class_1802.field_8407),
                                method_10426(class_1802.field_8407))
                        .method_10431(field_53721);
            }
        };
    }

    @Override
    public String method_10321() {
        // Returns the same "tmadw" namespace that ModItems uses for registry ids.
        return "tmadw";
    }
}
