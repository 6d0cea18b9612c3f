/*
 * Common initializer for the mod. It loads the config first, then registers items, item groups,
 * data component types, cauldron behavior, recipe types and network handling, in that order, so
 * any registration that reads the config sees the loaded values.
 */
package net.garvovo.tmadw;

import java.nio.file.Files;
import java.nio.file.Path;

import net.garvovo.tmadw.block.cauldron.ModCauldronBehavior;
import net.garvovo.tmadw.component.ModDataComponentTypes;
import net.garvovo.tmadw.config.Config;
import net.garvovo.tmadw.item.ModItemGroups;
import net.garvovo.tmadw.item.ModItems;
import net.garvovo.tmadw.network.ModNetworkRegistry;
import net.garvovo.tmadw.recipe.ModRecipes;
import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TeamworkMakesADreamWorkMod implements ModInitializer {
	public static final String MOD_ID = "tmadw";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);


	@Override
	public void onInitialize() {
		LOGGER.info("Loading tmadw");

		loadConfig();

		ModItems.registerModItems();

		ModItemGroups.registerModItemGroups();

		ModDataComponentTypes.registerModDataComponentTypes();

		ModCauldronBehavior.registerModCauldronBehavior();

		ModRecipes.registerModRecipeTypes();

		ModNetworkRegistry.registerNetworkHandling();
	}

	/**
	 * Reads the file only when it exists, but always writes afterwards, so a first run creates the
	 * file from the values held in memory.
	 */
	public static void loadConfig() {
		Path configPath = Config.getConfigPath();
		if (Files.exists(configPath)) Config.loadConfigFromFile();
		Config.writeConfigToFile(); //used to update the config file if some new options were added
	}
}
