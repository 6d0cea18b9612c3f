/*
 * Registers one creative item group under tmadw:tmadw_item_group, titled by a translation key. The
 * group uses the charter as its icon and lists the four team items in a fixed order. Registration
 * runs in the static initializer. registerModItemGroups only logs, but calling it loads the class
 * and so registers the group.
 */
package net.garvovo.tmadw.item;

import net.garvovo.tmadw.TeamworkMakesADreamWorkMod;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroups {
    public static final class_1761 TMADW_ITEM_GROUP = class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655("tmadw", "tmadw_item_group"),
            FabricItemGroup.builder().method_47321(class_2561.method_43471("itemgroup.tmadw"))
                    .method_47320(() -> new class_1799(ModItems.TEAM_CHARTER))
                    .method_47317((displayContext, entries) -> {
                        // Entries appear in this order in the group's display.
                        entries.method_45421(ModItems.TEAM_CHARTER);
                        entries.method_45421(ModItems.TEAM_JOINING_TOKEN);
                        entries.method_45421(ModItems.TEAM_DEPARTING_TOKEN);
                        entries.method_45421(ModItems.TEAM_ROSTER);
                    }).method_47324());
    public static void registerModItemGroups() {
        TeamworkMakesADreamWorkMod.LOGGER.info("Registering item group info for tmadw");
    }
}
