/*
 * Adds team charter washing to the water cauldron's interaction map at startup.
 */
package net.garvovo.tmadw.block.cauldron;

import java.util.Map;

import net.garvovo.tmadw.item.ModItems;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_5556;
import net.minecraft.class_5620;
import net.minecraft.class_9334;

public class ModCauldronBehavior {
    public static void registerModCauldronBehavior(){

        // Washing a team charter in a water cauldron removes its dye and uses up one water level
        class_5620 CLEAN_TEAM_CHARTER = (state, world, pos, player, hand, stack) -> {
            // Any other item gets the pass result, so the cauldron's normal handling continues.
            if (!stack.method_31574(ModItems.TEAM_CHARTER)) {
                return class_1269.field_52423;
            } else {
                // Dye removal and the water level drop happen only on the server side, while both
                // sides return the same success result so they agree the use was handled.
                if (!world.method_8608()) {
                    stack.method_57381(class_9334.field_49644);

                    class_5556.method_31650(state, world, pos);
                }

                return class_1269.field_5812;
            }
        };
        // Edits the shared water cauldron map in place, so put replaces any earlier entry for the
        // charter.
        Map<class_1792, class_5620> waterCauldronMap = class_5620.field_27776.comp_1982();
        waterCauldronMap.put(ModItems.TEAM_CHARTER, CLEAN_TEAM_CHARTER);
    }
}
