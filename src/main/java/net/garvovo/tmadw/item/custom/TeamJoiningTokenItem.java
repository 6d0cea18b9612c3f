/*
 * Implements a token that puts its user onto the team it is bound to. When used on the server, it
 * rejects unbound tokens and reverts tokens whose team has disappeared. It then refreshes the
 * stack's colour and stored display name from the live team and refuses users already on that team
 * or on another one. Otherwise the user is added, every player receives a list update, and
 * messages, particles, a sound and a client effect packet follow before one token is consumed.
 */
package net.garvovo.tmadw.item.custom;

import java.util.Objects;

import net.garvovo.tmadw.access.TeamAccessor;
import net.garvovo.tmadw.component.ModDataComponentTypes;
import net.garvovo.tmadw.component.type.TeamDisplayNameComponent;
import net.garvovo.tmadw.component.type.TeamIdentifierComponent;
import net.garvovo.tmadw.item.ModItems;
import net.garvovo.tmadw.network.TeamItemEffectS2CPacket;
import net.garvovo.tmadw.util.TeamUtilities;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2564;
import net.minecraft.class_268;
import net.minecraft.class_269;
import net.minecraft.class_2703;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9282;
import net.minecraft.class_9323;
import net.minecraft.class_9334;

public class TeamJoiningTokenItem extends class_1792 {
    public TeamJoiningTokenItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Client-side calls, or calls with a non-server player, do nothing and fall through to the
        // final return.
        if (world instanceof class_3218 serverWorld && user instanceof class_3222 serverPlayer) {
            class_1799 itemStack;
            if (hand == class_1268.field_5810) {
                itemStack = serverPlayer.method_6079();
            } else {
                itemStack = serverPlayer.method_6047();
            }
            class_269 scoreboard = serverWorld.method_14170();

            // An unbound token cannot join anything, so the user is told and nothing changes.
            if (itemStack.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER).equals(TeamIdentifierComponent.DEFAULT)) {
                serverPlayer.method_7353(class_2561.method_43471("message.tmadw.no_team_specified"), false);
                return class_1269.field_5814;
            }

            // The team is looked up on the scoreboard by the string form of the stored identifier.
            class_268 team = scoreboard.method_1153(itemStack.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER).getIdentifier().toString());
            if (team == null) {
                // The team is gone: both messages are built from the display name and colour
                // stored on the stack before the reset removes them. The token then becomes
                // unbound with its fixed colour and is kept.
                serverPlayer.method_7353(class_2561.method_43471("message.tmadw.team_join_failed").method_10852(class_2564.method_10885(itemStack.method_58694(ModDataComponentTypes.TEAM_DISPLAY_NAME).getDisplayName().method_27661()).method_54663(itemStack.method_58694(class_9334.field_49644).comp_2384())).method_10852(class_2561.method_43471("message.tmadw.team_join_failed1")), false);
                serverPlayer.method_7353(class_2561.method_43471("message.tmadw.team_join_reverted").method_10852(class_2564.method_10885(itemStack.method_58694(ModDataComponentTypes.TEAM_DISPLAY_NAME).getDisplayName().method_27661()).method_54663(itemStack.method_58694(class_9334.field_49644).comp_2384())).method_10852(class_2561.method_43471("message.tmadw.team_join_reverted1")), false);
                itemStack.method_57379(ModDataComponentTypes.TEAM_IDENTIFIER, TeamIdentifierComponent.DEFAULT);
                if (itemStack.method_58694(ModDataComponentTypes.TEAM_DISPLAY_NAME) != null) {
                    itemStack.method_57381(ModDataComponentTypes.TEAM_DISPLAY_NAME);
                }
                itemStack.method_57379(class_9334.field_49644, new class_9282(6192150));
                return class_1269.field_5814;
            }

            // Colour and display name are rewritten only when they differ from the live team, so
            // the token follows renames and recolours.
            if (!Objects.equals(itemStack.method_58694(class_9334.field_49644), new class_9282(((TeamAccessor) team).tmadw$getIntColor()))) {
                itemStack.method_57379(class_9334.field_49644, new class_9282(((TeamAccessor) team).tmadw$getIntColor()));
            }
            if (!Objects.equals(itemStack.method_58694(ModDataComponentTypes.TEAM_DISPLAY_NAME).getDisplayName().getString(), team.method_1140().getString())) {
                itemStack.method_57379(ModDataComponentTypes.TEAM_DISPLAY_NAME, new TeamDisplayNameComponent(team.method_1140()));
            }
            // Taken after the refresh above, so the effect stack copied from it carries the
            // current colour and name without its own colour override.
            class_9323 itemStackComponents = itemStack.method_57353();

            // Joining is refused both for a user already on this team and for a user on a
            // different team, which must be left first; neither case consumes the token.
            if (serverPlayer.method_5781() == team) {
                serverPlayer.method_7353(class_2561.method_43471("message.tmadw.already_on_team").method_10852(class_2564.method_10885(team.method_1140().method_27661()).method_54663(((TeamAccessor) team).tmadw$getIntColor())), false);
                return class_1269.field_5814;
            } else if (serverPlayer.method_5781() instanceof class_268 currentTeam && currentTeam != team) {
                serverPlayer.method_7353(class_2561.method_43471("message.tmadw.on_another_team").method_10852(class_2564.method_10885(currentTeam.method_1140().method_27661()).method_54663(((TeamAccessor) currentTeam).tmadw$getIntColor())).method_10852(class_2561.method_43471("message.tmadw.on_another_team1")).method_10852(class_2564.method_10885(team.method_1140().method_27661()).method_54663(((TeamAccessor) team).tmadw$getIntColor())), false);
                return class_1269.field_5814;
            }

            // The user is added by name, then every player gets a list update for the user so
            // clients show the new team.
            scoreboard.method_1172(serverPlayer.method_5820(), team);
            serverPlayer.method_51469().method_8503().method_3760().method_14581(new class_2703(class_2703.class_5893.field_29139, serverPlayer));

            serverPlayer.method_7353(class_2561.method_43471("message.tmadw.team_joined").method_10852(class_2564.method_10885(team.method_1140().method_27661()).method_54663(((TeamAccessor) team).tmadw$getIntColor())), false);
            serverPlayer.method_51469().method_8503().method_3760().method_14564(user, class_2561.method_43469("message.tmadw.team_member_joined", user.method_5477().getString()).method_10852(class_2564.method_10885(team.method_1140().method_27661()).method_54663(((TeamAccessor) team).tmadw$getIntColor())));
            TeamUtilities.generateParticleEffects(class_2398.field_11211, serverWorld, user);
            serverWorld.method_43128((class_1297) null, serverPlayer.method_23317(), serverPlayer.method_23318(), serverPlayer.method_23321(), class_3417.field_14627, class_3419.field_15254, 1f, -3f);

            // The effect packet is sent only when the user's client can receive it.
            if (ServerPlayNetworking.canSend(serverPlayer, TeamItemEffectS2CPacket.ID)) {
                class_1799 sameTeamStack = new class_1799(ModItems.TEAM_JOINING_TOKEN, 1);
                sameTeamStack.method_57365(itemStackComponents);
                ServerPlayNetworking.send(serverPlayer, new TeamItemEffectS2CPacket(sameTeamStack));
            }

            // One token is spent per successful join, unless this player check holds.
            if (!serverPlayer.method_68878()) {
                itemStack.method_7934(1);
            }
        }
        // Returned after a successful join and when the server-side checks at the top fail.
        return class_1269.field_5811;


    }
}
