/*
 * Checks the tooltip lines of the four team items, blank and bound, and the mod's item group. Each
 * tooltip line is reduced to its translation keys. Bound stacks come from using a charter and then
 * crafting tokens and a roster from it with the transfer recipe. Some lines appear only once a
 * component such as PLAYER_TO_KICK or LAST_UPDATED_DATE is set.
 */
package net.garvovo.tmadw.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.garvovo.tmadw.TestWorld;
import net.garvovo.tmadw.component.ModDataComponentTypes;
import net.garvovo.tmadw.component.type.PlayerToKickComponent;
import net.minecraft.class_1268;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7710;
import net.minecraft.class_7923;
import net.minecraft.class_9694;

import net.garvovo.tmadw.recipe.TeamIdentifierTransferRecipe;

import org.junit.jupiter.api.Test;

class TooltipAndItemGroupTest {
    private final TestWorld w = new TestWorld();
    private final class_3222 alex = w.join("Alex");

    /**
     * Passes class_9635.DEFAULT and a null player; mapping each line through TestWorld::keys makes
     * the lists compare keys rather than rendered text.
     */
    private static List<String> tooltip(class_1799 stack, class_1836 type) {
        return stack.method_7950(class_1792.class_9635.DEFAULT, null, type).stream().map(TestWorld::keys).toList();
    }

    private static String tmadw(String key) {
        return "item.tmadw." + key;
    }

    /**
     * A blank charter uses a separate name key ending in blank, while the other three keep their
     * plain name; each adds hint lines only, two of them for the departing token.
     */
    @Test
    void blankItemsShowTheirHintsWithoutTheDyedOrGenerationLines() {
        assertEquals(List.of(tmadw("team_charter.blank"), tmadw("team_charter.tooltip.blank")), tooltip(new class_1799(ModItems.TEAM_CHARTER), class_1836.BASIC));
        assertEquals(List.of(tmadw("team_joining_token"), tmadw("team_joining_token.tooltip.blank")), tooltip(new class_1799(ModItems.TEAM_JOINING_TOKEN), class_1836.BASIC));
        assertEquals(List.of(tmadw("team_departing_token"), tmadw("team_departing_token.tooltip.blank"), tmadw("team_departing_token.tooltip.blank1")),
                tooltip(new class_1799(ModItems.TEAM_DEPARTING_TOKEN), class_1836.BASIC));
        assertEquals(List.of(tmadw("team_roster"), tmadw("team_roster.tooltip.blank")), tooltip(new class_1799(ModItems.TEAM_ROSTER), class_1836.BASIC));
    }

    @Test
    void boundItemsShowTheirTeamLines() {
        class_1799 charter = new class_1799(ModItems.TEAM_CHARTER);
        alex.method_6122(class_1268.field_5808, charter);
        ModItems.TEAM_CHARTER.method_7836(w.world, alex, class_1268.field_5808);
        // This is one line made of two keys.
        String color = tmadw("team_charter.tooltip.team_color") + " " + tmadw("team_charter.tooltip.team_color.value");
        assertEquals(List.of(tmadw("team_charter"), tmadw("team_items.team_name"), tmadw("team_charter.tooltip.team_founded"), color,
                tmadw("team_charter.tooltip.friendly_fire_mode.off")), tooltip(charter, class_1836.BASIC));
        // ADVANCED adds the team id line straight after the name, plus a final item.color line.
        assertEquals(List.of(tmadw("team_charter"), tmadw("team_items.tooltip.team_id_advanced"), tmadw("team_items.team_name"), tmadw("team_charter.tooltip.team_founded"), color,
                tmadw("team_charter.tooltip.friendly_fire_mode.off"), "item.color"), tooltip(charter, class_1836.ADVANCED));

        TeamIdentifierTransferRecipe recipe = new TeamIdentifierTransferRecipe(class_7710.MISC);
        class_1799 joining = recipe.method_8116(class_9694.of(List.of(charter, new class_1799(ModItems.TEAM_JOINING_TOKEN))), null);
        assertEquals(List.of(tmadw("team_joining_token"), tmadw("team_joining_token.tooltip.team_to_join")), tooltip(joining, class_1836.BASIC));

        class_1799 departing = recipe.method_8116(class_9694.of(List.of(charter, new class_1799(ModItems.TEAM_DEPARTING_TOKEN))), null);
        // With no target, the bound departing token shows the revoke name and two need-player
        // lines; setting PLAYER_TO_KICK swaps those for two lines naming the target.
        assertEquals(List.of(tmadw("team_departing_token.revoke"), tmadw("team_departing_token.tooltip.need_player"), tmadw("team_departing_token.tooltip.need_player1")),
                tooltip(departing, class_1836.BASIC));
        departing.method_57379(ModDataComponentTypes.PLAYER_TO_KICK, new PlayerToKickComponent("Bea"));
        assertEquals(List.of(tmadw("team_departing_token.revoke"), tmadw("team_departing_token.tooltip.player_to_kick"), tmadw("team_departing_token.tooltip.player_to_kick1")),
                tooltip(departing, class_1836.BASIC));

        class_1799 roster = recipe.method_8116(class_9694.of(List.of(charter, new class_1799(ModItems.TEAM_ROSTER))), null);
        alex.method_6122(class_1268.field_5808, roster);
        // The roster is used once, so its tooltip gains the count, status, last-updated and
        // use-to-update lines.
        ModItems.TEAM_ROSTER.method_7836(w.world, alex, class_1268.field_5808);
        assertEquals(List.of(tmadw("team_roster"), tmadw("team_items.team_name"), tmadw("team_roster.member_count"), tmadw("team_roster.tooltip.team_status"),
                tmadw("team_roster.tooltip.last_updated"), tmadw("team_roster.tooltip.use_to_update")), tooltip(roster, class_1836.BASIC));
        // Removing LAST_UPDATED_DATE alone drops three lines, status included, leaving the name,
        // team name and member count.
        roster.method_57381(ModDataComponentTypes.LAST_UPDATED_DATE);
        assertEquals(List.of(tmadw("team_roster"), tmadw("team_items.team_name"), tmadw("team_roster.member_count")), tooltip(roster, class_1836.BASIC));
    }

    /**
     * The group is fetched from the registry as tmadw:tmadw_item_group; its display stacks must
     * list the four items in exactly this order, with the charter as icon.
     */
    @Test
    void theItemGroupShowsTheFourItemsInOrder() {
        class_1761 group = class_7923.field_44687.get(class_2960.method_60655("tmadw", "tmadw_item_group"));
        assertEquals("itemgroup.tmadw", TestWorld.keys(group.getDisplayName()));
        assertSame(ModItems.TEAM_CHARTER, group.getIcon().getItem());
        assertEquals(List.of(ModItems.TEAM_CHARTER, ModItems.TEAM_JOINING_TOKEN, ModItems.TEAM_DEPARTING_TOKEN, ModItems.TEAM_ROSTER),
                group.getDisplayStacks().stream().map(class_1799::getItem).toList());
    }
}
