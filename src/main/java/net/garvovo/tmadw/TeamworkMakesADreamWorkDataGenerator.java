/*
 * Data generation entry point: it creates one pack and adds the model, recipe and item tag
 * providers to it, so all three write their generated files into that single pack.
 */
package net.garvovo.tmadw;

import net.garvovo.tmadw.datagen.ModItemTagProvider;
import net.garvovo.tmadw.datagen.ModModelProvider;
import net.garvovo.tmadw.datagen.ModRecipeProvider;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class TeamworkMakesADreamWorkDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

		pack.addProvider(ModModelProvider::new);
		pack.addProvider(ModRecipeProvider::new);
		pack.addProvider(ModItemTagProvider::new);
	}
}
