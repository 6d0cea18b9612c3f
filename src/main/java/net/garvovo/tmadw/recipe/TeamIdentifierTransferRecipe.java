/*
 * Special crafting recipe that moves a team identity from a tagged source stack onto a single
 * target stack. matches decides by tags alone. craft repeats the same scan, then rejects a source
 * with the default identifier or a roster bound to another team, and only then writes the
 * identifier, display name and field_49644 component onto the target. method_17704 hands
 * source-tagged stacks back into the grid, and the method_8116 and method_8115 overrides forward
 * to craft and matches.
 */
package net.garvovo.tmadw.recipe;

import net.garvovo.tmadw.component.ModDataComponentTypes;
import net.garvovo.tmadw.component.type.TeamColorComponent;
import net.garvovo.tmadw.component.type.TeamIdentifierComponent;
import net.garvovo.tmadw.item.ModItems;
import net.garvovo.tmadw.util.ModTags;
import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9282;
import net.minecraft.class_9334;
import net.minecraft.class_9694;

public class TeamIdentifierTransferRecipe extends class_1852 {

    public TeamIdentifierTransferRecipe(class_7710 craftingRecipeCategory) {
        super(craftingRecipeCategory);
    }

    /**
     * True only for exactly one target-tagged stack plus at least one other non-empty stack, each
     * of which carries HAS_TEAM_IDENTIFIER. Example: a target with two sources passes, while two
     * targets, a lone target, or any untagged stack fails.
     */
    public boolean matches(class_9694 craftingRecipeInput, class_1937 world) {
        if (craftingRecipeInput.method_59990() < 2) {
            return false;
        }
        boolean targetFound = false;
        boolean sourceFound = false;
        for (int i = 0; i < craftingRecipeInput.method_59983(); i++) {
            class_1799 itemStack = craftingRecipeInput.method_59984(i);
            if (!itemStack.method_7960()) {
                // The target tag is tested first, so a stack with both tags counts as the target.
                if (itemStack.method_31573(ModTags.Items.TEAM_IDENTIFIER_TARGET)) {
                    if (targetFound) {
                        return false;
                    }
                    targetFound = true;
                } else {
                    if (!itemStack.method_31573(ModTags.Items.HAS_TEAM_IDENTIFIER)) {
                        return false;
                    }
                    sourceFound = true;
                }
            }
        }
        return sourceFound && targetFound;
    }

    /**
     * source ends as the last non-target stack in slot order, so with several sources the last
     * one's components are the ones written.
     */
    public class_1799 craft(class_9694 craftingRecipeInput, class_7225.class_7874 wrapperLookup) {
        class_1799 target = class_1799.field_8037;
        class_1799 source = null;

        for (int i = 0; i < craftingRecipeInput.method_59983(); ++i) {
            class_1799 slotStack = craftingRecipeInput.method_59984(i);
            if (!slotStack.method_7960()) {
                if (slotStack.method_31573(ModTags.Items.TEAM_IDENTIFIER_TARGET)) {
                    // A second target gives the empty result rather than choosing one.
                    if (!target.method_7960()) {
                        return class_1799.field_8037;
                    }
                    target = slotStack.method_7972();
                } else {
                    source = slotStack;
                    if (!source.method_31573(ModTags.Items.HAS_TEAM_IDENTIFIER)) {
                        return class_1799.field_8037;
                    }
                }
            }
        }

        // The identifier is compared by reference with TeamIdentifierComponent.DEFAULT, so only
        // that exact instance counts as having no team.
        if (target.method_7960() || source.method_7960() ||
                source.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER) == TeamIdentifierComponent.DEFAULT) {
            return class_1799.field_8037;
        }

        // A roster that already belongs to a different team cannot be overwritten
        if (target.method_31574(ModItems.TEAM_ROSTER) &&
                target.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER) != TeamIdentifierComponent.DEFAULT &&
                !target.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER).getIdentifier().equals(source.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER).getIdentifier())) {
            return class_1799.field_8037;
        }
        // A roster that already holds the same identifier passes the check above and gets its
        // identifier and display name written again.
        target.method_57379(ModDataComponentTypes.TEAM_IDENTIFIER, source.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER));
        target.method_57379(ModDataComponentTypes.TEAM_DISPLAY_NAME, source.method_58694(ModDataComponentTypes.TEAM_DISPLAY_NAME));
        // A source without this component gives the target the default team color, not the
        // target's own.
        if (source.method_58694(class_9334.field_49644) == null) {
            target.method_57379(class_9334.field_49644, new class_9282(TeamColorComponent.DEFAULT.getTeamColor()));
        } else {
            target.method_57379(class_9334.field_49644, source.method_58694(class_9334.field_49644));
        }
        // The output holds one item whatever the count of the target slot.
        return target.method_46651(1);
    }

    /**
     * Builds one remainder per input slot. Any stack tagged HAS_TEAM_IDENTIFIER, including a
     * target that also has that tag, comes back as one item, and the rest leave nothing. Example:
     * a source in slot 4 gives a one-item stack at index 4 and empty stacks elsewhere.
     */
    public class_2371<class_1799> method_17704(class_9694 input) {
        class_2371<class_1799> remainders = class_2371.method_10213(input.method_59983(), class_1799.field_8037);

        for (int i = 0; i < remainders.size(); ++i) {
            class_1799 itemStack = input.method_59984(i);
            if (itemStack.method_31573(ModTags.Items.HAS_TEAM_IDENTIFIER)) {
                remainders.set(i, itemStack.method_46651(1));
            } else {
                remainders.set(i, class_1799.field_8037);
            }
        }
        return remainders;
    }

    @Override
    public class_1865<TeamIdentifierTransferRecipe> method_8119() {
        return ModRecipes.TEAM_IDENTIFIER_TRANSFER_RECIPE_SERIALIZER;
    }

    @Override
    public class_1799 method_8116(class_9694 input, class_7225.class_7874 wrapperLookup) {
        return craft(input, wrapperLookup);
    }

    @Override
    public boolean method_8115(class_9694 input, class_1937 world) {
        return matches(input, world);
    }
}
