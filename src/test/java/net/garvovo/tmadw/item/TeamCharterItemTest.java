/*
 * Server-side tests of the team charter item. A plain use of a blank charter creates a scoreboard
 * team named by the identifier the charter receives, and a sneaking use only flips the
 * friendly-fire component on the stack. Rename markers and dye set pending changes, which the next
 * plain use applies to the team and announces. Removing the team by admin command empties the
 * charter, and destroying or discarding the dropped charter disbands the team.
 */
package net.garvovo.tmadw.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.garvovo.tmadw.TestWorld;
import net.garvovo.tmadw.access.TeamAccessor;
import net.garvovo.tmadw.component.ModDataComponentTypes;
import net.garvovo.tmadw.component.type.TeamIdentifierComponent;
import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_268;
import net.minecraft.class_2703;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_9282;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class TeamCharterItemTest {
    private final TestWorld w = new TestWorld();
    private final class_3222 alex = w.join("Alex");

    /**
     * The same stack instance is returned so that later assertions read the components the item
     * writes into the held stack.
     */
    private class_1799 holdCharter(class_3222 player) {
        class_1799 charter = new class_1799(ModItems.TEAM_CHARTER);
        player.method_6122(class_1268.field_5808, charter);
        return charter;
    }

    private class_268 deploy(class_3222 player, class_1799 charter) {
        // Using the item stores the new team's UUID in TEAM_IDENTIFIER; its string form is the
        // team's scoreboard name, which is how the team is found.
        ModItems.TEAM_CHARTER.method_7836(w.world, player, class_1268.field_5808);
        return w.world.method_14170().method_1153(charter.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER).getIdentifier().toString());
    }

    private void rename(class_1799 stack, String name) {
        stack.method_57379(class_9334.field_49631, class_2561.method_43470(name));
        // Running method_7381 on the inventory is what makes the charter read its custom name; the
        // dye test shows the name component is removed afterwards.
        alex.method_31548().method_7381();
    }

    @Test
    void deployingABlankCharterCreatesTheTeam() {
        class_1799 charter = holdCharter(alex);
        // The count is taken first because the list is shared by the client; deploying must add
        // exactly one floating item that carries the same identifier.
        int floating = class_310.method_1551().field_1773.floatingItems.size();
        class_268 team = deploy(alex, charter);

        // The generated display name is two word runs separated by a space, for example "Brave
        // Otters".
        assertTrue(team.method_1140().getString().matches("\\w+ \\w+"), team.method_1140().getString());
        // The colour is kept in three places, the team's integer colour, the dyed colour component
        // and TEAM_COLOR, and all three must match.
        int color = ((TeamAccessor) team).tmadw$getIntColor();
        assertEquals(color, charter.method_58694(class_9334.field_49644).comp_2384());
        assertEquals(color, charter.method_58694(ModDataComponentTypes.TEAM_COLOR).getTeamColor());
        // A newly deployed team starts with method_1205 false, the flag that the sneaking test
        // links to the charter's friendly-fire setting.
        assertFalse(team.method_1205());
        assertEquals("", team.method_1144().getString());
        // TestWorld.keys joins one message's translation keys with spaces, so this list is a
        // single message with a bracketed team name in the middle.
        assertEquals(List.of("message.tmadw.team_created chat.square_brackets message.tmadw.team_created1"), TestWorld.messageKeys(alex));
        List<class_1799> floatingItems = class_310.method_1551().field_1773.floatingItems;
        assertEquals(floating + 1, floatingItems.size());
        assertEquals(charter.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER), floatingItems.getLast().method_58694(ModDataComponentTypes.TEAM_IDENTIFIER));
        assertTrue(alex.sentPackets.stream().anyMatch(p -> p instanceof net.garvovo.tmadw.network.TeamItemEffectS2CPacket));
        // Deploying must produce exactly 10 class_2398.field_11215 particles and these two sounds,
        // in this order.
        assertEquals(10, w.world.particles.stream().filter(p -> p.particle() == class_2398.field_11215).count());
        assertEquals(List.of(class_3417.field_14709, class_3417.field_17481), w.world.sounds.stream().map(s -> s.sound()).toList());
    }

    @Test
    void aDyedAndNamedBlankCharterKeepsItsNameAndColour() {
        class_1799 charter = holdCharter(alex);
        charter.method_57379(class_9334.field_49644, new class_9282(0x00FF00));
        // Each call takes effect on its own: the "name:" and "prefix:" markers are stripped, and
        // the text after each becomes the team name or prefix.
        rename(charter, "name:Green Sprouts");
        rename(charter, "prefix:[G] ");
        assertNull(charter.method_58694(class_9334.field_49631));
        class_268 team = deploy(alex, charter);
        assertEquals("Green Sprouts", team.method_1140().getString());
        assertEquals(0x00FF00, ((TeamAccessor) team).tmadw$getIntColor());
        // Only the marker is removed, so the prefix keeps its trailing space: "prefix:[G] " gives
        // "[G] ".
        assertEquals("[G] ", team.method_1144().getString());
    }

    @Test
    void sneakingTogglesFriendlyFireOnlyOnTheItem() {
        class_1799 charter = holdCharter(alex);
        alex.setSneaking(true);
        // Two sneaking uses flip the component false and then true, and TEAM_IDENTIFIER stays
        // DEFAULT, so a sneaking use never deploys.
        ModItems.TEAM_CHARTER.method_7836(w.world, alex, class_1268.field_5808);
        assertFalse(charter.method_58694(ModDataComponentTypes.TEAM_FRIENDLY_FIRE_MODE).getFriendlyFire());
        ModItems.TEAM_CHARTER.method_7836(w.world, alex, class_1268.field_5808);
        assertTrue(charter.method_58694(ModDataComponentTypes.TEAM_FRIENDLY_FIRE_MODE).getFriendlyFire());
        assertEquals(TeamIdentifierComponent.DEFAULT, charter.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER));

        alex.setSneaking(false);
        class_268 team = deploy(alex, charter);
        // The toggled setting is carried into the team when the charter is deployed.
        assertTrue(team.method_1205());
        alex.setSneaking(true);
        // On a deployed charter, a sneaking use changes only the stack, and the team keeps
        // friendly fire on.
        ModItems.TEAM_CHARTER.method_7836(w.world, alex, class_1268.field_5808);
        assertFalse(charter.method_58694(ModDataComponentTypes.TEAM_FRIENDLY_FIRE_MODE).getFriendlyFire());
        assertTrue(team.method_1205());
    }

    @Test
    void renamingAndDyeingADeployedCharterIsAppliedOnUse() {
        class_1799 charter = holdCharter(alex);
        class_268 team = deploy(alex, charter);
        class_3222 bea = w.join("Bea");
        w.world.method_14170().method_1172("Alex", team);
        w.world.method_14170().method_1172("Bea", team);
        // "Offline" is a scoreboard member with no joined player, so it must get no message and
        // appear in no packet.
        w.world.method_14170().method_1172("Offline", team);

        // A "name:" marker with nothing after it generates a new two-word name into
        // TEAM_DISPLAY_NAME instead of clearing the name.
        rename(charter, "name:");
        String generated = charter.method_58694(ModDataComponentTypes.TEAM_DISPLAY_NAME).getDisplayName().getString();
        assertTrue(generated.matches("\\w+ \\w+"), generated);
        rename(charter, "suffix: [x]");
        charter.method_57379(class_9334.field_49644, new class_9282(0x0000FF));
        // Dyeing followed by an inventory update sets TEAM_CHANGES_MADE, along with the suffix
        // stored by the rename.
        alex.method_31548().method_7381();
        assertTrue(charter.method_58694(ModDataComponentTypes.TEAM_CHANGES_MADE).getTeamChanged());
        assertEquals(" [x]", charter.method_58694(ModDataComponentTypes.TEAM_SUFFIX).getSuffix());

        // A plain use applies the stored name, suffix and colour to the team, clears the flag,
        // confirms to Alex and alerts the other online member.
        ModItems.TEAM_CHARTER.method_7836(w.world, alex, class_1268.field_5808);
        assertEquals(generated, team.method_1140().getString());
        assertEquals(" [x]", team.method_1136().getString());
        assertEquals(0x0000FF, ((TeamAccessor) team).tmadw$getIntColor());
        assertFalse(charter.method_58694(ModDataComponentTypes.TEAM_CHANGES_MADE).getTeamChanged());
        assertEquals("message.tmadw.team_changes_applied chat.square_brackets", TestWorld.messageKeys(alex).getLast());
        assertEquals(List.of("chat.square_brackets message.tmadw.team_changes_alert"), TestWorld.messageKeys(bea));
        // Bea's last packet is a player-list update listing only the online members, Alex and Bea,
        // and containing action class_2703.class_5893.field_29139.
        class_2703 update = (class_2703) bea.sentPackets.getLast();
        assertEquals(List.of("Alex", "Bea"), update.players());
        assertTrue(update.actions().contains(class_2703.class_5893.field_29139));
    }

    @Test
    void changesUndoneBeforeUseClearTheFlag() {
        class_1799 charter = holdCharter(alex);
        deploy(alex, charter);
        alex.setSneaking(true);
        // Toggling friendly fire marks a change; toggling it back makes the stack match the team
        // again, so the next update clears the flag.
        ModItems.TEAM_CHARTER.method_7836(w.world, alex, class_1268.field_5808);
        alex.method_31548().method_7381();
        assertTrue(charter.method_58694(ModDataComponentTypes.TEAM_CHANGES_MADE).getTeamChanged());
        ModItems.TEAM_CHARTER.method_7836(w.world, alex, class_1268.field_5808);
        alex.method_31548().method_7381();
        assertFalse(charter.method_58694(ModDataComponentTypes.TEAM_CHANGES_MADE).getTeamChanged());
    }

    @Test
    void aTeamRemovedByAnAdminEmptiesTheCharter() {
        class_1799 charter = holdCharter(alex);
        class_268 team = deploy(alex, charter);
        // method_1191 removes the team from the scoreboard outside the item; the next inventory
        // update empties Alex's main hand and sends the admin-removal message.
        w.world.method_14170().method_1191(team);
        alex.method_31548().method_7381();
        assertTrue(alex.method_6047().method_7960());
        assertEquals("message.tmadw.team_removed_by_admin chat.square_brackets message.tmadw.team_removed_by_admin1", TestWorld.messageKeys(alex).getLast());
    }

    @Test
    void destroyingOrDiscardingADeployedCharterDisbandsTheTeam() {
        // Both removal paths run in one test, so player names carry the flag to keep each pass's
        // players distinct.
        for (boolean destroy : new boolean[]{true, false}) {
            class_1799 charter = holdCharter(alex);
            class_268 team = deploy(alex, charter);
            String teamName = team.getName();
            class_3222 member = w.join("Member" + destroy);
            // The drop is at the origin. The member 1000 blocks away is told because it is on the
            // team, the non-member at (3, 64, 3) is told because it is near, and the non-member
            // 500 blocks away gets only a player-list packet.
            member.setPosition(1000, 64, 0);
            w.world.method_14170().method_1172(member.method_5820(), team);
            class_3222 nearby = w.join("Nearby" + destroy);
            nearby.setPosition(3, 64, 3);
            class_3222 far = w.join("Far" + destroy);
            far.setPosition(500, 64, 0);

            class_1542 dropped = new class_1542(w.world, 0, 64, 0, charter);
            w.world.method_8649(dropped);
            // destroy and method_31472 are two separate ways of removing the item entity, and each
            // must disband the team by itself.
            if (destroy) dropped.destroy();
            else dropped.method_31472();

            assertNull(w.world.method_14170().method_1153(teamName));
            assertEquals(List.of("chat.square_brackets message.tmadw.team_deleted"), TestWorld.messageKeys(member));
            assertEquals(List.of("chat.square_brackets message.tmadw.team_deleted"), TestWorld.messageKeys(nearby));
            assertTrue(far.messages.isEmpty());
            assertTrue(far.sentPackets.getLast() instanceof class_2703);
            assertTrue(dropped.isRemoved());
        }
    }

    @Test
    void theNameTellsBlankFromDeployed() {
        class_1799 charter = holdCharter(alex);
        // The name key changes from "item.tmadw.team_charter.blank" to "item.tmadw.team_charter"
        // once the charter is deployed.
        assertEquals("item.tmadw.team_charter.blank", TestWorld.keys(ModItems.TEAM_CHARTER.method_7864(charter)));
        deploy(alex, charter);
        assertEquals("item.tmadw.team_charter", TestWorld.keys(ModItems.TEAM_CHARTER.method_7864(charter)));
        assertNotEquals(charter.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER), TeamIdentifierComponent.DEFAULT);
        assertSame(ModItems.TEAM_CHARTER, charter.getItem());
    }
}
