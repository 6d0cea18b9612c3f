/*
 * Tests the joining and departing tokens in a TestWorld with players Alex and Bea. The constructor
 * has Alex use a blank charter, finds the team that use created by the text of the charter's
 * TEAM_IDENTIFIER, and puts Alex on it. boundToken crafts tokens from that charter with the
 * transfer recipe, and use triggers whatever token is in the main hand. Each test checks
 * memberships, each player's message keys, effect packets, sounds, and whether the token is used
 * up, kept or reset.
 */
package net.garvovo.tmadw.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.garvovo.tmadw.TestWorld;
import net.garvovo.tmadw.component.ModDataComponentTypes;
import net.garvovo.tmadw.component.type.TeamIdentifierComponent;
import net.garvovo.tmadw.network.TeamItemEffectS2CPacket;
import net.garvovo.tmadw.recipe.TeamIdentifierTransferRecipe;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_268;
import net.minecraft.class_2703;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_7710;
import net.minecraft.class_9334;
import net.minecraft.class_9694;

import org.junit.jupiter.api.Test;

class TeamTokenItemTest {
    private final TestWorld w = new TestWorld();
    private final class_3222 alex = w.join("Alex");
    private final class_3222 bea = w.join("Bea");
    private final class_1799 charter = new class_1799(ModItems.TEAM_CHARTER);
    private final class_268 team;

    TeamTokenItemTest() {
        // The charter sits in the field_5810 hand, apart from the hand that boundToken and use
        // work with, so placing tokens never replaces it.
        alex.method_6122(class_1268.field_5810, charter);
        ModItems.TEAM_CHARTER.method_7836(w.world, alex, class_1268.field_5810);
        // Using the blank charter gives it a TEAM_IDENTIFIER, and the team is looked up under that
        // identifier's text; memberships are later compared with this instance by identity.
        team = w.world.method_14170().method_1153(charter.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER).getIdentifier().toString());
        // Alex starts as the only member, so he receives the member-joined and member-departed
        // notices, and his own joining token is refused.
        w.world.method_14170().method_1172("Alex", team);
        // Drops what the setup sent Alex, so tests can expect his list to hold only what they
        // trigger.
        alex.messages.clear();
    }

    /** A token bound to the charter's team through the transfer recipe, put in the player's main hand. */
    private class_1799 boundToken(class_1792 item, class_3222 holder) {
        // Only the charter and the blank item are passed, with a null second argument; the charter
        // stays in place, so one test can bind several tokens from it.
        class_1799 token = new TeamIdentifierTransferRecipe(class_7710.MISC).method_8116(class_9694.of(List.of(charter, new class_1799(item))), null);
        holder.method_6122(class_1268.field_5808, token);
        return token;
    }

    /**
     * Always uses the field_5808 hand; the refusal cases compare the returned result with
     * class_1269.field_5814.
     */
    private class_1269 use(class_1792 item, class_3222 user) {
        return item.method_7836(w.world, user, class_1268.field_5808);
    }

    /**
     * In survival a bound token moves Bea onto the team, notifies her and Alex, and is used up; it
     * also sends her the effect packet and a class_2703 packet naming only her, and only the last
     * recorded sound is checked.
     */
    @Test
    void aJoiningTokenAddsItsUserToTheTeam() {
        class_1799 token = boundToken(ModItems.TEAM_JOINING_TOKEN, bea);
        use(ModItems.TEAM_JOINING_TOKEN, bea);
        assertSame(team, bea.method_5781());
        assertEquals(List.of("message.tmadw.team_joined chat.square_brackets"), TestWorld.messageKeys(bea));
        assertEquals(List.of("message.tmadw.team_member_joined chat.square_brackets"), TestWorld.messageKeys(alex));
        assertTrue(token.method_7960());
        assertTrue(bea.sentPackets.stream().anyMatch(p -> p instanceof TeamItemEffectS2CPacket));
        assertTrue(bea.sentPackets.stream().anyMatch(p -> p instanceof class_2703 u && u.players().equals(List.of("Bea"))));
        assertSame(class_3417.field_14627, w.world.sounds.getLast().sound());
    }

    /**
     * With creative on, the join still happens but the stack keeps its count of 1.
     */
    @Test
    void aJoiningTokenIsKeptInCreative() {
        class_1799 token = boundToken(ModItems.TEAM_JOINING_TOKEN, bea);
        bea.setCreative(true);
        use(ModItems.TEAM_JOINING_TOKEN, bea);
        assertSame(team, bea.method_5781());
        assertEquals(1, token.getCount());
    }

    /**
     * Three refusals, each returning field_5814: an unbound token, Alex using one though he is
     * already a member, and Bea using one while on a second team named other, where she must stay.
     */
    @Test
    void aJoiningTokenRefusesAndIsKept() {
        bea.method_6122(class_1268.field_5808, new class_1799(ModItems.TEAM_JOINING_TOKEN));
        assertSame(class_1269.field_5814, use(ModItems.TEAM_JOINING_TOKEN, bea));
        assertEquals("message.tmadw.no_team_specified", TestWorld.messageKeys(bea).getLast());

        class_1799 token = boundToken(ModItems.TEAM_JOINING_TOKEN, alex);
        assertSame(class_1269.field_5814, use(ModItems.TEAM_JOINING_TOKEN, alex));
        assertEquals("message.tmadw.already_on_team chat.square_brackets", TestWorld.messageKeys(alex).getLast());

        class_268 other = w.world.method_14170().method_1171("other");
        w.world.method_14170().method_1172("Bea", other);
        boundToken(ModItems.TEAM_JOINING_TOKEN, bea);
        assertSame(class_1269.field_5814, use(ModItems.TEAM_JOINING_TOKEN, bea));
        assertEquals("message.tmadw.on_another_team chat.square_brackets message.tmadw.on_another_team1 chat.square_brackets", TestWorld.messageKeys(bea).getLast());
        assertSame(other, bea.method_5781());
        // token here is Alex's refused token from the second case, not the one Bea just used.
        assertEquals(1, token.getCount());
    }

    /**
     * Removing the team after binding makes use fail with a failure message and a revert message;
     * the token stays in hand with the DEFAULT identifier and no display name, but keeps its
     * field_49644 component.
     */
    @Test
    void aJoiningTokenOfAGoneTeamIsReset() {
        class_1799 token = boundToken(ModItems.TEAM_JOINING_TOKEN, bea);
        w.world.method_14170().method_1191(team);
        assertSame(class_1269.field_5814, use(ModItems.TEAM_JOINING_TOKEN, bea));
        assertEquals(List.of("message.tmadw.team_join_failed chat.square_brackets message.tmadw.team_join_failed1",
                "message.tmadw.team_join_reverted chat.square_brackets message.tmadw.team_join_reverted1"), TestWorld.messageKeys(bea));
        assertEquals(TeamIdentifierComponent.DEFAULT, token.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER));
        assertNull(token.method_58694(ModDataComponentTypes.TEAM_DISPLAY_NAME));
        assertEquals(6192150, token.method_58694(class_9334.field_49644).comp_2384());
        assertEquals(1, token.getCount());
    }

    /**
     * An unbound departing token removes its own user, who is put on the team first; once Bea has
     * no team, a second blank token is refused.
     */
    @Test
    void aBlankDepartingTokenMakesItsUserLeave() {
        w.world.method_14170().method_1172("Bea", team);
        class_1799 token = new class_1799(ModItems.TEAM_DEPARTING_TOKEN);
        bea.method_6122(class_1268.field_5808, token);
        use(ModItems.TEAM_DEPARTING_TOKEN, bea);
        assertNull(bea.method_5781());
        assertEquals(List.of("message.tmadw.team_departed chat.square_brackets"), TestWorld.messageKeys(bea));
        assertEquals(List.of("message.tmadw.team_member_departed chat.square_brackets"), TestWorld.messageKeys(alex));
        assertTrue(token.method_7960());
        assertTrue(bea.sentPackets.stream().anyMatch(p -> p instanceof TeamItemEffectS2CPacket));

        bea.method_6122(class_1268.field_5808, new class_1799(ModItems.TEAM_DEPARTING_TOKEN));
        assertSame(class_1269.field_5814, use(ModItems.TEAM_DEPARTING_TOKEN, bea));
        assertEquals("message.tmadw.team_depart_failed", TestWorld.messageKeys(bea).getLast());
    }

    /**
     * kick:Bea stores Bea as the target, removes the custom name and switches the item name to the
     * revoke key; kick: followed only by a space clears the target; revert unbinds the token,
     * tells Alex and restores the plain item name.
     */
    @Test
    void renamingABoundDepartingTokenChoosesOrClearsItsTarget() {
        class_1799 token = boundToken(ModItems.TEAM_DEPARTING_TOKEN, alex);
        token.method_57379(class_9334.field_49631, class_2561.method_43470("kick:Bea"));
        // The name in field_49631 is only acted on after alex.method_31548().method_7381() runs,
        // so every rename in these tests is followed by that call.
        alex.method_31548().method_7381();
        assertEquals("Bea", token.method_58694(ModDataComponentTypes.PLAYER_TO_KICK).getPlayerToKick());
        assertNull(token.method_58694(class_9334.field_49631));
        assertEquals("item.tmadw.team_departing_token.revoke", TestWorld.keys(ModItems.TEAM_DEPARTING_TOKEN.method_7864(token)));

        token.method_57379(class_9334.field_49631, class_2561.method_43470("kick: "));
        alex.method_31548().method_7381();
        assertNull(token.method_58694(ModDataComponentTypes.PLAYER_TO_KICK));

        token.method_57379(class_9334.field_49631, class_2561.method_43470("revert"));
        alex.method_31548().method_7381();
        assertEquals(TeamIdentifierComponent.DEFAULT, token.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER));
        assertEquals("message.tmadw.team_revoke_reverted chat.square_brackets message.tmadw.team_revoke_reverted1", TestWorld.messageKeys(alex).getLast());
        assertEquals("item.tmadw.team_departing_token", TestWorld.keys(ModItems.TEAM_DEPARTING_TOKEN.method_7864(token)));
    }

    /**
     * With Bea and Cal also members, a token targeting Bea removes her: she gets the self-removed
     * notice and Cal and Alex the other-removed one, she and Alex both get the effect packet, the
     * last two sounds come in this order, and the token is used up.
     */
    @Test
    void aBoundDepartingTokenRemovesAnOnlineTarget() {
        class_3222 cal = w.join("Cal");
        w.world.method_14170().method_1172("Bea", team);
        w.world.method_14170().method_1172("Cal", team);
        class_1799 token = boundToken(ModItems.TEAM_DEPARTING_TOKEN, alex);
        token.method_57379(class_9334.field_49631, class_2561.method_43470("kick:Bea"));
        alex.method_31548().method_7381();
        use(ModItems.TEAM_DEPARTING_TOKEN, alex);

        assertNull(bea.method_5781());
        assertEquals(List.of("message.tmadw.self_team_removed chat.square_brackets"), TestWorld.messageKeys(bea));
        assertEquals(List.of("message.tmadw.other_team_removed chat.square_brackets"), TestWorld.messageKeys(cal));
        assertEquals(List.of("message.tmadw.other_team_removed chat.square_brackets"), TestWorld.messageKeys(alex));
        assertTrue(bea.sentPackets.stream().anyMatch(p -> p instanceof TeamItemEffectS2CPacket));
        assertTrue(alex.sentPackets.stream().anyMatch(p -> p instanceof TeamItemEffectS2CPacket));
        assertEquals(List.of(class_3417.field_14725.value(), class_3417.field_19199), w.world.sounds.subList(w.world.sounds.size() - 2, w.world.sounds.size()).stream().map(s -> s.sound()).toList());
        assertTrue(token.method_7960());
    }

    /**
     * One bound token is reused through every case below and must keep a count of 1 throughout.
     */
    @Test
    void aBoundDepartingTokenRefusesAndIsKept() {
        class_1799 token = boundToken(ModItems.TEAM_DEPARTING_TOKEN, alex);
        assertSame(class_1269.field_5814, use(ModItems.TEAM_DEPARTING_TOKEN, alex));
        assertEquals("message.tmadw.team_revoke_failed_no_user", TestWorld.messageKeys(alex).getLast());

        token.method_57379(class_9334.field_49631, class_2561.method_43470("kick:Bea"));
        alex.method_31548().method_7381();
        assertSame(class_1269.field_5814, use(ModItems.TEAM_DEPARTING_TOKEN, alex));
        assertEquals("message.tmadw.team_revoke_failed_not_on_team chat.square_brackets message.tmadw.team_revoke_failed_not_on_team1", TestWorld.messageKeys(alex).getLast());

        class_268 other = w.world.method_14170().method_1171("other");
        w.world.method_14170().method_1172("Bea", other);
        // Cleared so the assertion shows exactly one refusal message, not only that the last one
        // matches.
        alex.messages.clear();
        assertSame(class_1269.field_5814, use(ModItems.TEAM_DEPARTING_TOKEN, alex));
        assertEquals(List.of("message.tmadw.team_revoke_failed_not_on_team chat.square_brackets message.tmadw.team_revoke_failed_not_on_team1"), TestWorld.messageKeys(alex));
        assertSame(other, bea.method_5781());
        assertEquals(1, token.getCount());

        w.world.method_14170().method_1172("Gone", team);
        token.method_57379(class_9334.field_49631, class_2561.method_43470("kick:Gone"));
        alex.method_31548().method_7381();
        // Counted after the rename is processed, so only messages from the use itself would change
        // it.
        int messages = alex.messages.size();
        use(ModItems.TEAM_DEPARTING_TOKEN, alex);
        // Gone was put on the team by name only, with no joined player; the use then does nothing
        // visible: Gone stays on the team, no message is sent and the token is kept.
        assertSame(team, w.world.method_14170().method_1164("Gone"));
        assertEquals(messages, alex.messages.size());
        assertEquals(1, token.getCount());

        // After the team is removed the token is refused, and its identifier and target are both
        // reset.
        w.world.method_14170().method_1191(team);
        assertSame(class_1269.field_5814, use(ModItems.TEAM_DEPARTING_TOKEN, alex));
        assertEquals("message.tmadw.team_revoke_reverted_disbanded_team", TestWorld.messageKeys(alex).getLast());
        assertEquals(TeamIdentifierComponent.DEFAULT, token.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER));
        assertNull(token.method_58694(ModDataComponentTypes.PLAYER_TO_KICK));
    }
}
