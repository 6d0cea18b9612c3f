/*
 * Implements a token that either takes its user off their own team or, once bound to a team and
 * given a target player, takes that target off the bound team. An unbound token (its team
 * identifier equals the default) acts on the user's current team. A bound token is first checked
 * against the scoreboard. If the team no longer exists, the token is reset to unbound; otherwise
 * the stored target is removed only when that target is on the bound team and online. While a
 * player holds a bound token, a custom name on the stack sets or clears the target or unbinds the
 * token, and the item name shown depends on whether the token is bound.
 */
package net.garvovo.tmadw.item.custom;

import java.util.Objects;

import net.garvovo.tmadw.access.TeamAccessor;
import net.garvovo.tmadw.component.ModDataComponentTypes;
import net.garvovo.tmadw.component.type.PlayerToKickComponent;
import net.garvovo.tmadw.component.type.TeamDisplayNameComponent;
import net.garvovo.tmadw.component.type.TeamIdentifierComponent;
import net.garvovo.tmadw.config.Config;
import net.garvovo.tmadw.item.ModItems;
import net.garvovo.tmadw.network.TeamItemEffectS2CPacket;
import net.garvovo.tmadw.util.TeamUtilities;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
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

import org.jetbrains.annotations.Nullable;

/**
 * Has no fields; all token state is read from data components on the stack in use, so one instance
 * serves every token.
 */
public class TeamDepartingTokenItem extends class_1792 {
    public TeamDepartingTokenItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Only a server world with a server player is handled; otherwise the method goes straight
        // to the final return with no change.
        if (world instanceof class_3218 serverWorld && user instanceof class_3222 serverPlayer) {
            class_1799 itemStack;
            // The stack is read back from whichever hand was used, so the component edits and the
            // count decrement below land on the held stack.
            if (hand == class_1268.field_5810) {
                itemStack = serverPlayer.method_6079();
            } else {
                itemStack = serverPlayer.method_6047();
            }

            // Taken once here and copied into every effect stack sent to clients. It is read
            // before the bound branch refreshes the colour and name, which is why those effect
            // stacks set the team colour again themselves.
            class_9323 itemStackComponents = itemStack.method_57353();
            class_269 scoreboard = serverWorld.method_14170();

            // Unbound token: the user leaves the team they are on. A user on no team only gets a
            // failure message, and the stack is kept unchanged.
            if (itemStack.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER).equals(TeamIdentifierComponent.DEFAULT)) {
                if (serverPlayer.method_5781() == null) {
                    serverPlayer.method_7353(class_2561.method_43471("message.tmadw.team_depart_failed"), false);
                    return class_1269.field_5814;
                }

                class_268 team = serverPlayer.method_5781();
                // Both the user's confirmation and the notice on the next line append the team
                // name, styled with the team's colour as read through TeamAccessor.
                serverPlayer.method_7353(class_2561.method_43471("message.tmadw.team_departed").method_10852(class_2564.method_10885(team.method_1140().method_27661()).method_54663(((TeamAccessor) team).tmadw$getIntColor())), false);
                serverPlayer.method_51469().method_8503().method_3760().method_14564(user, class_2561.method_43469("message.tmadw.team_member_departed", user.method_5477().getString()).method_10852(class_2564.method_10885(team.method_1140().method_27661()).method_54663(((TeamAccessor) team).tmadw$getIntColor())));
                // The effect packet goes out only if the client can receive it. Its stack is a
                // fresh single token with this stack's components and the team colour written over
                // them.
                if (ServerPlayNetworking.canSend(serverPlayer, TeamItemEffectS2CPacket.ID)) {
                    class_1799 sameTeamStack = new class_1799(ModItems.TEAM_DEPARTING_TOKEN, 1);
                    sameTeamStack.method_57365(itemStackComponents);
                    sameTeamStack.method_57379(class_9334.field_49644, new class_9282(((TeamAccessor) team).tmadw$getIntColor()));
                    ServerPlayNetworking.send(serverPlayer, new TeamItemEffectS2CPacket(sameTeamStack));
                }

                // The user is removed by their name string. A player-list update for the user is
                // then sent to every player so that clients see the change.
                scoreboard.method_1157(serverPlayer.method_5477().getString(), team);
                serverPlayer.method_51469().method_8503().method_3760().method_14581(new class_2703(class_2703.class_5893.field_29139, serverPlayer));

                TeamUtilities.generateParticleEffects(class_2398.field_11205, serverWorld, serverPlayer);
                serverWorld.method_60511((class_1297) null, serverPlayer.method_23317(), serverPlayer.method_23318(), serverPlayer.method_23321(), class_3417.field_14725, class_3419.field_15254, 1f, -3f);

                // One token is spent per successful departure, except when this player check
                // holds, in which case the stack keeps its count.
                if (!serverPlayer.method_68878()) {
                    itemStack.method_7934(1);
                }
            } else if (scoreboard.method_1153(itemStack.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER).getIdentifier().toString()) == null) {
                // The bound team is gone from the scoreboard, so the token is reset: its
                // identifier goes back to the default, the target and display name are dropped and
                // the fixed unbound colour is written. The token is not consumed.
                serverPlayer.method_7353(class_2561.method_43471("message.tmadw.team_revoke_reverted_disbanded_team"), false);
                itemStack.method_57379(ModDataComponentTypes.TEAM_IDENTIFIER, TeamIdentifierComponent.DEFAULT);
                if (itemStack.method_58694(ModDataComponentTypes.PLAYER_TO_KICK) != null) {
                    itemStack.method_57381(ModDataComponentTypes.PLAYER_TO_KICK);
                }
                if (itemStack.method_58694(ModDataComponentTypes.TEAM_DISPLAY_NAME) != null) {
                    itemStack.method_57381(ModDataComponentTypes.TEAM_DISPLAY_NAME);
                }
                itemStack.method_57379(class_9334.field_49644, new class_9282(16701501));
                return class_1269.field_5814;
            } else if (itemStack.method_58694(ModDataComponentTypes.PLAYER_TO_KICK) == null) {
                // Bound to a team that still exists, but no target player has been stored yet.
                // Nothing is changed.
                serverPlayer.method_7353(class_2561.method_43471("message.tmadw.team_revoke_failed_no_user"), false);
                return class_1269.field_5814;
            } else {
                PlayerToKickComponent playerToKickComponent = itemStack.method_58694(ModDataComponentTypes.PLAYER_TO_KICK);
                // This is the token's own team, looked up by its identifier.
                class_268 team = scoreboard.method_1153(itemStack.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER).getIdentifier().toString());
                // A target who is not on that team, on another team or on none, is rejected, and the token is kept.
                if (scoreboard.method_1164(playerToKickComponent.getPlayerToKick()) != team) {
                    // This message reads the display name and colour stored on the stack, because
                    // the refresh from the live team has not run yet on this path.
                    serverPlayer.method_7353(class_2561.method_43469("message.tmadw.team_revoke_failed_not_on_team", playerToKickComponent.getPlayerToKick()).method_10852(class_2564.method_10885(itemStack.method_58694(ModDataComponentTypes.TEAM_DISPLAY_NAME).getDisplayName().method_27661()).method_54663(itemStack.method_58694(class_9334.field_49644).comp_2384())).method_10852(class_2561.method_43471("message.tmadw.team_revoke_failed_not_on_team1")), false);
                    return class_1269.field_5814;
                } else {

                    // Before acting, the stack's colour and stored display name are brought in
                    // line with the live team, so a renamed or recoloured team shows on the token.
                    // Each is written only when it differs.
                    if (!Objects.equals(itemStack.method_58694(class_9334.field_49644), new class_9282((((TeamAccessor) team).tmadw$getIntColor())))) {
                        itemStack.method_57379(class_9334.field_49644, new class_9282(((TeamAccessor) team).tmadw$getIntColor()));
                    }
                    if (!Objects.equals(itemStack.method_58694(ModDataComponentTypes.TEAM_DISPLAY_NAME).getDisplayName().getString(), team.method_1140().getString())) {
                        itemStack.method_57379(ModDataComponentTypes.TEAM_DISPLAY_NAME, new TeamDisplayNameComponent(team.method_1140()));
                    }

                    // The target is looked up among online players by name. If they are offline
                    // the result is null and nothing else happens: no message, no removal and the
                    // token is kept, though the refresh above has already been written.
                    class_3222 playerToKick = serverWorld.method_8503().method_3760().method_14566(playerToKickComponent.getPlayerToKick());

                    if (playerToKick != null) {
                        // A user who is not on the bound team gets the removal notice directly, in
                        // addition to the notice sent next through the player list.
                        if (user.method_5781() != team) {
                            user.method_7353(class_2561.method_43469("message.tmadw.other_team_removed", playerToKickComponent.getPlayerToKick()).method_10852(class_2564.method_10885(team.method_1140().method_27661()).method_54663(((TeamAccessor) team).tmadw$getIntColor())), false);
                        }
                        playerToKick.method_51469().method_8503().method_3760().method_14564(playerToKick, class_2561.method_43469("message.tmadw.other_team_removed", playerToKickComponent.getPlayerToKick()).method_10852(class_2564.method_10885(team.method_1140().method_27661()).method_54663(((TeamAccessor) team).tmadw$getIntColor())));
                        playerToKick.method_7353(class_2561.method_43471("message.tmadw.self_team_removed").method_10852(class_2564.method_10885(team.method_1140().method_27661()).method_54663(((TeamAccessor) team).tmadw$getIntColor())), false);

                        // The target leaves the team by name, then every player receives a list
                        // update for the removed player, as in the self-departure path.
                        scoreboard.method_1157(playerToKickComponent.getPlayerToKick(), team);
                        serverPlayer.method_51469().method_8503().method_3760().method_14581(new class_2703(class_2703.class_5893.field_29139, playerToKick));

                        // The removed player and the user are marked with different particle
                        // types.
                        TeamUtilities.generateParticleEffects(class_2398.field_11231, serverWorld, playerToKick);
                        TeamUtilities.generateParticleEffects(class_2398.field_22248, serverWorld, serverPlayer);

                        if (ServerPlayNetworking.canSend(serverPlayer, TeamItemEffectS2CPacket.ID)) {

                            class_1799 sameTeamStack = new class_1799(ModItems.TEAM_DEPARTING_TOKEN, 1);
                            sameTeamStack.method_57365(itemStackComponents);
                            sameTeamStack.method_57379(class_9334.field_49644, new class_9282(((TeamAccessor) team).tmadw$getIntColor()));

                            ServerPlayNetworking.send(serverPlayer, new TeamItemEffectS2CPacket(sameTeamStack));
                        }

                        // When the user removes themselves, the second packet is skipped so the
                        // effect is not sent twice. Both branches play the same two sounds, and
                        // they differ only in whose position the sounds come from.
                        if (serverPlayer != playerToKick) {
                            if (ServerPlayNetworking.canSend(playerToKick, TeamItemEffectS2CPacket.ID)) {

                                class_1799 sameTeamStack = new class_1799(ModItems.TEAM_DEPARTING_TOKEN, 1);
                                sameTeamStack.method_57365(itemStackComponents);
                                sameTeamStack.method_57379(class_9334.field_49644, new class_9282(((TeamAccessor) team).tmadw$getIntColor()));

                                ServerPlayNetworking.send(playerToKick, new TeamItemEffectS2CPacket(sameTeamStack));
                            }
                            serverWorld.method_60511((class_1297) null, playerToKick.method_23317(), playerToKick.method_23318(), playerToKick.method_23321(), class_3417.field_14725, class_3419.field_15254, 1f, -3f);
                            serverWorld.method_43128((class_1297) null, playerToKick.method_23317(), playerToKick.method_23318(), playerToKick.method_23321(), class_3417.field_19199, class_3419.field_15254, 0.5f, -2f);
                        }
                        else {
                            serverWorld.method_60511((class_1297) null, serverPlayer.method_23317(), serverPlayer.method_23318(), serverPlayer.method_23321(), class_3417.field_14725, class_3419.field_15254, 1f, -3f);
                            serverWorld.method_43128((class_1297) null, serverPlayer.method_23317(), serverPlayer.method_23318(), serverPlayer.method_23321(), class_3417.field_19199, class_3419.field_15254, 0.5f, -2f);
                        }

                        // The token is consumed only after a removal has actually taken place,
                        // with the same player exception as the self-departure path.
                        if (!serverPlayer.method_68878()) {
                            itemStack.method_7934(1);
                        }
                    }
                }
            }
        }

        // Reached on success, when the world or player is not on the server side, and when the
        // target is offline.
        return class_1269.field_5811;
    }

    /**
     * Only bound tokens held by a player are processed, and their custom name acts as a command. A
     * name that starts with the configured prefix sets the target to the rest of the name, or
     * clears the target when the rest is blank. A name equal to the revert string unbinds the
     * token. In both cases the custom name is then removed, so each command is applied once.
     */
    @Override
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, @Nullable class_1304 slot) {
        if (entity instanceof class_1657 player && !stack.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER).equals(TeamIdentifierComponent.DEFAULT)) {
            class_269 scoreboard = world.method_14170();
            // A token whose team has vanished is skipped here; the use handler resets such tokens
            // when they are used.
            class_268 team = scoreboard.method_1153(stack.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER).getIdentifier().toString());

            if (team != null && stack.method_58694(class_9334.field_49631) != null) {
                if (stack.method_65130().getString().startsWith(Config.teamRevokingTokenPlayerChangePrefixString)) {
                    // replace strips every occurrence of the prefix, not only the leading one. For
                    // example, with a prefix of ">", both ">Sam" and ">>Sam" yield "Sam".
                    String playerName = stack.method_65130().getString().replace(Config.teamRevokingTokenPlayerChangePrefixString, "");
                    if (!playerName.isBlank()) {
                        stack.method_57379(ModDataComponentTypes.PLAYER_TO_KICK, new PlayerToKickComponent(playerName));
                    }
                    else if (stack.method_58694(ModDataComponentTypes.PLAYER_TO_KICK) != null) {
                        stack.method_57381(ModDataComponentTypes.PLAYER_TO_KICK);
                    }
                    stack.method_57381(class_9334.field_49631);
                }
                else if (stack.method_65130().getString().equals(Config.teamRevokingTokenRevertString)) {
                    // The message uses the display name and colour stored on the stack, since the
                    // reset below clears that name.
                    player.method_7353(class_2561.method_43471("message.tmadw.team_revoke_reverted").method_10852(class_2564.method_10885(stack.method_58694(ModDataComponentTypes.TEAM_DISPLAY_NAME).getDisplayName().method_27661()).method_54663(stack.method_58694(class_9334.field_49644).comp_2384())).method_10852(class_2561.method_43471("message.tmadw.team_revoke_reverted1")), false);
                    stack.method_57379(ModDataComponentTypes.TEAM_IDENTIFIER, TeamIdentifierComponent.DEFAULT);
                    if (stack.method_58694(ModDataComponentTypes.PLAYER_TO_KICK) != null) {
                        stack.method_57381(ModDataComponentTypes.PLAYER_TO_KICK);
                    }
                    if (stack.method_58694(ModDataComponentTypes.TEAM_DISPLAY_NAME) != null) {
                        stack.method_57381(ModDataComponentTypes.TEAM_DISPLAY_NAME);
                    }
                    // This is the same fixed unbound colour that the use handler writes when the
                    // token's team has disappeared.
                    stack.method_57379(class_9334.field_49644, new class_9282(16701501));
                    stack.method_57381(class_9334.field_49631);
                }
            }
        }

        // The parent tick runs for every stack, whether or not a name command was applied.
        super.method_7888(stack, world, entity, slot);
    }

    /**
     * The shown name depends only on whether the team identifier is still the default, not on
     * whether a target has been set.
     */
    @Override
    public class_2561 method_7864(class_1799 stack) {
        if (stack.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER).equals(TeamIdentifierComponent.DEFAULT)) {
            return class_2561.method_43471("item.tmadw.team_departing_token");
        }
        else {
            return class_2561.method_43471("item.tmadw.team_departing_token.revoke");
        }
    }
}
