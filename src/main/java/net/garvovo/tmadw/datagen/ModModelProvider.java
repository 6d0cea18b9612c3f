/*
 * Fabric data-generation provider for models: the block-state pass produces nothing, and the item
 * pass hands only the team charter to the item model generator.
 */
package net.garvovo.tmadw.datagen;

import net.garvovo.tmadw.item.ModItems;
import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_4910;
import net.minecraft.class_4915;

public class ModModelProvider extends FabricModelProvider {
    public ModModelProvider(FabricDataOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
        
    }

    @Override
    public void generateItemModels(class_4915 itemModelGenerator) {
        itemModelGenerator.method_65457(ModItems.TEAM_CHARTER);
    }
}
