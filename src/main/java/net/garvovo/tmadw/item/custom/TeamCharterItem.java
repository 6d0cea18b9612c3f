/*
 * Links a charter item to a scoreboard team: the item's own data components hold the team's name,
 * color, friendly fire flag, prefix and suffix, and the team is looked up by the UUID string kept
 * in TEAM_IDENTIFIER. A blank charter (default identifier) becomes a new team when used, while
 * sneaking with it only toggles the stored friendly fire flag. Each inventory tick folds rename
 * and dye edits into the components and keeps TEAM_CHANGES_MADE in step with whether the stack and
 * the team differ, and a later non-sneaking use copies the stack values onto the team. Destroying
 * a deployed charter's item entity removes its team and tells members and players nearby.
 */
package net.garvovo.tmadw.item.custom;

import java.time.LocalDate;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import net.garvovo.tmadw.access.TeamAccessor;
import net.garvovo.tmadw.component.ModDataComponentTypes;
import net.garvovo.tmadw.component.type.FriendlyFireModeComponent;
import net.garvovo.tmadw.component.type.TeamChangesMadeComponent;
import net.garvovo.tmadw.component.type.TeamColorComponent;
import net.garvovo.tmadw.component.type.TeamDisplayNameComponent;
import net.garvovo.tmadw.component.type.TeamFoundedDateComponent;
import net.garvovo.tmadw.component.type.TeamIdentifierComponent;
import net.garvovo.tmadw.component.type.TeamPrefixComponent;
import net.garvovo.tmadw.component.type.TeamSuffixComponent;
import net.garvovo.tmadw.config.Config;
import net.garvovo.tmadw.item.ModItems;
import net.garvovo.tmadw.network.TeamItemEffectS2CPacket;
import net.garvovo.tmadw.util.TeamUtilities;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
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
 * The stack's components are where edits collect; the scoreboard team only changes when the
 * charter is used on a blank or pending stack, or when the item entity is destroyed.
 */
public class TeamCharterItem extends class_1792 {
    public TeamCharterItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /*
        Use Item, Change Friendly Fire Mode, and Deploy Team Charter
     */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {

        // All work happens only for a server world and server player; any other call falls through
        // to the final return with nothing changed.
        if (world instanceof class_3218 serverWorld && user instanceof class_3222 serverPlayerEntity) {

            class_1799 stack;

            // The stack is read from the hand that matches the hand argument, so every component
            // written below lands on the charter that was actually used.
            if (hand == class_1268.field_5810) {
                stack = serverPlayerEntity.method_6079();
            } else {
                stack = serverPlayerEntity.method_6047();
            }

            class_269 scoreboard = serverWorld.method_14170();

            /*
                If Blank Team Charter...

                Deploy Team Charter

                Sneaking toggles the friendly fire mode instead of deploying.
             */
            if (stack.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER).equals(TeamIdentifierComponent.DEFAULT)) {

                // On a blank charter, sneaking flips the stored friendly fire flag (or sets the
                // default if none is stored yet) and returns before any team is created.
                if (serverPlayerEntity.method_5715()) {

                    if (stack.method_58694(ModDataComponentTypes.TEAM_FRIENDLY_FIRE_MODE) != null) {
                        stack.method_57379(ModDataComponentTypes.TEAM_FRIENDLY_FIRE_MODE, new FriendlyFireModeComponent(!stack.method_58694(ModDataComponentTypes.TEAM_FRIENDLY_FIRE_MODE).getFriendlyFire()));
                    } else {
                        stack.method_57379(ModDataComponentTypes.TEAM_FRIENDLY_FIRE_MODE, FriendlyFireModeComponent.DEFAULT);
                    }

                    return class_1269.field_5812;
                }

                // Random UUIDs are drawn until no scoreboard team is registered under that string,
                // so a new charter never adopts an existing team; in practice the loop runs once.
                do {
                    stack.method_57379(ModDataComponentTypes.TEAM_IDENTIFIER, new TeamIdentifierComponent(UUID.randomUUID()));
                } while (serverWorld.method_14170().method_1153(stack.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER).getIdentifier().toString()) != null);

                // A name already on the blank stack, such as one set by a rename in the inventory
                // tick's blank branch, is kept; only a missing name is generated.
                if (stack.method_58694(ModDataComponentTypes.TEAM_DISPLAY_NAME) == null) {
                    stack.method_57379(ModDataComponentTypes.TEAM_DISPLAY_NAME, TeamDisplayNameComponent.DEFAULT.setDisplayName(TeamUtilities.generateTeamName()));
                }

                // LocalDate.toString gives the ISO-8601 year-month-day form, so the founded date
                // is stored as plain text.
                stack.method_57379(ModDataComponentTypes.TEAM_FOUNDED_DATE, new TeamFoundedDateComponent(LocalDate.now().toString()));

                // A dyed charter takes its dye as the team color; an undyed one gets a generated
                // color that is also written back as the dye, so both components hold the same int
                // and the inventory tick's dye check finds no mismatch afterwards.
                if (stack.method_58694(class_9334.field_49644) != null) {
                    stack.method_57379(ModDataComponentTypes.TEAM_COLOR, new TeamColorComponent(stack.method_58694(class_9334.field_49644).comp_2384()));
                } else {
                    stack.method_57379(ModDataComponentTypes.TEAM_COLOR, new TeamColorComponent(TeamUtilities.generateTeamColor()));
                    stack.method_57379(class_9334.field_49644, new class_9282(stack.method_58694(ModDataComponentTypes.TEAM_COLOR).getTeamColor()));
                }

                // Missing friendly fire, prefix and suffix values are filled with defaults because
                // the team setup below reads all of them with no null check.
                if (stack.method_58694(ModDataComponentTypes.TEAM_FRIENDLY_FIRE_MODE) == null) {
                    stack.method_57379(ModDataComponentTypes.TEAM_FRIENDLY_FIRE_MODE, FriendlyFireModeComponent.DEFAULT);
                }

                if (stack.method_58694(ModDataComponentTypes.TEAM_PREFIX) == null) {
                    stack.method_57379(ModDataComponentTypes.TEAM_PREFIX, TeamPrefixComponent.DEFAULT);
                }

                if (stack.method_58694(ModDataComponentTypes.TEAM_SUFFIX) == null) {
                    stack.method_57379(ModDataComponentTypes.TEAM_SUFFIX, TeamSuffixComponent.DEFAULT);
                }

                // The pending-changes flag starts false because the team is about to be built from
                // exactly these values.
                stack.method_57379(ModDataComponentTypes.TEAM_CHANGES_MADE, new TeamChangesMadeComponent(false));

                // The team is registered under the UUID string and then fetched back under the
                // same string to be configured.
                scoreboard.method_1171(stack.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER).getIdentifier().toString());

                class_268 team = scoreboard.method_1153(stack.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER).getIdentifier().toString());
                team.method_1137(stack.method_58694(ModDataComponentTypes.TEAM_DISPLAY_NAME).getDisplayName());
                // Color goes through the TeamAccessor int color, which is the value the inventory
                // tick compares against TEAM_COLOR.
                updateTeamIntColor(stack.method_58694(ModDataComponentTypes.TEAM_COLOR).getTeamColor(), team);
                team.method_1135(stack.method_58694(ModDataComponentTypes.TEAM_FRIENDLY_FIRE_MODE).getFriendlyFire());
                team.method_1138(class_2561.method_43470(stack.method_58694(ModDataComponentTypes.TEAM_PREFIX).getPrefix()));
                team.method_1139(class_2561.method_43470(stack.method_58694(ModDataComponentTypes.TEAM_SUFFIX).getSuffix()));

                // The confirmation wraps the team's display name, tinted with the team color,
                // between two translation keys.
                serverPlayerEntity.method_7353(class_2561.method_43471("message.tmadw.team_created").method_10852(class_2564.method_10885(team.method_1140().method_27661()).method_54663(stack.method_58694(ModDataComponentTypes.TEAM_COLOR).getTeamColor())).method_10852(class_2561.method_43471("message.tmadw.team_created1")), false);

                class_9323 components = stack.method_57353();

                // The effect packet is sent only when the client can receive this packet ID; it
                // carries a new one-item charter built from the stack's components, not the held
                // stack itself.
                if (ServerPlayNetworking.canSend(serverPlayerEntity, TeamItemEffectS2CPacket.ID)) {

                    class_1799 outStack = new class_1799(ModItems.TEAM_CHARTER, 1);
                    outStack.method_57365(components);

                    ServerPlayNetworking.send(serverPlayerEntity, new TeamItemEffectS2CPacket(outStack));
                }

                TeamUtilities.generateParticleEffects(class_2398.field_11215, serverWorld, user);

                serverWorld.method_43128((class_1297) null, serverPlayerEntity.method_23317(), serverPlayerEntity.method_23318(), serverPlayerEntity.method_23321(), class_3417.field_14709, class_3419.field_15254, 0.8F, -3.0F);
                serverWorld.method_43128((class_1297) null, serverPlayerEntity.method_23317(), serverPlayerEntity.method_23318(), serverPlayerEntity.method_23321(), class_3417.field_17481, class_3419.field_15254, 1F, 1f);
            }
            /*
                If Team Charter Active...

                Change team's friendly fire state if sneaking
             */
            else if (serverPlayerEntity.method_5715()) {
                // With a deployed charter, sneaking flips only the stored flag and leaves the team
                // alone; the next inventory tick sees the mismatch and raises TEAM_CHANGES_MADE,
                // and a later non-sneaking use applies it. The read relies on deployment having
                // stored the flag.
                stack.method_57379(ModDataComponentTypes.TEAM_FRIENDLY_FIRE_MODE, new FriendlyFireModeComponent(!stack.method_58694(ModDataComponentTypes.TEAM_FRIENDLY_FIRE_MODE).getFriendlyFire()));
            }
            /*
                Otherwise, if changes are pending...

                Apply Team Changes
             */
            else if (stack.method_58694(ModDataComponentTypes.TEAM_CHANGES_MADE).getTeamChanged()) {

                // The team is found by the stored UUID string; the inventory tick empties any
                // deployed charter whose team it cannot find.
                class_268 team = scoreboard.method_1153(stack.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER).getIdentifier().toString());

                // Every team field is rewritten from the stack, not just the ones that changed, so
                // the team ends up matching the stack in all five compared values.
                team.method_1137(stack.method_58694(ModDataComponentTypes.TEAM_DISPLAY_NAME).getDisplayName());

                updateTeamIntColor(stack.method_58694(ModDataComponentTypes.TEAM_COLOR).getTeamColor(), team);

                team.method_1135(stack.method_58694(ModDataComponentTypes.TEAM_FRIENDLY_FIRE_MODE).getFriendlyFire());

                team.method_1138(class_2561.method_43470(stack.method_58694(ModDataComponentTypes.TEAM_PREFIX).getPrefix()));
                team.method_1139(class_2561.method_43470(stack.method_58694(ModDataComponentTypes.TEAM_SUFFIX).getSuffix()));

                //Show Changes to All Players On Server
                Collection<class_3222> onlinePlayers = serverPlayerEntity.method_51469().method_8503().method_3760().method_14571();
                // The player list packet lists every online player and is broadcast to every
                // online player, so all clients get the refreshed entries.
                EnumSet<class_2703.class_5893> actions = EnumSet.of(class_2703.class_5893.field_29139);

                serverPlayerEntity.method_51469().method_8503().method_3760().method_14581(new class_2703(actions, onlinePlayers));

                // The flag is cleared once applied; the inventory tick raises it again only if the
                // stack and team drift apart later.
                stack.method_57379(ModDataComponentTypes.TEAM_CHANGES_MADE, new TeamChangesMadeComponent(false));
                serverPlayerEntity.method_7353(class_2561.method_43471("message.tmadw.team_changes_applied").method_10852(class_2564.method_10885(team.method_1140().method_27661()).method_54663(stack.method_58694(ModDataComponentTypes.TEAM_COLOR).getTeamColor())), false);

                Collection<String> teamPlayers = team.method_1204();

                // Members are stored as name strings; the user is skipped by comparing names, and
                // members with no online player of that name are skipped too.
                for (String teamPlayer : teamPlayers) {
                    if (!teamPlayer.equals(user.method_5477().getString())) {
                        if (serverPlayerEntity.method_51469().method_8503().method_3760().method_14566(teamPlayer) != null) {
                            serverPlayerEntity.method_51469().method_8503().method_3760().method_14566(teamPlayer).method_64398(class_2561.method_43473().method_10852(class_2564.method_10885(team.method_1140().method_27661()).method_54663(stack.method_58694(ModDataComponentTypes.TEAM_COLOR).getTeamColor())).method_10852(class_2561.method_43471("message.tmadw.team_changes_alert")));
                        }
                    }
                }

                // A different particle type than deployment marks an applied change.
                TeamUtilities.generateParticleEffects(class_2398.field_11249, serverWorld, user);
                serverWorld.method_43128((class_1297) null, serverPlayerEntity.method_23317(), serverPlayerEntity.method_23318(), serverPlayerEntity.method_23321(), class_3417.field_17481, class_3419.field_15254, 1F, 1f);
            }
        }
        // Every path except the blank-charter sneak toggle ends here with this result, including
        // calls that are not on the server.
        return class_1269.field_5811;
    }

    /**
     * Reads the extra int color that the team exposes through TeamAccessor; the cast needs the
     * team class to implement that interface.
     */
    private int getTeamIntColor(class_268 instance) {
        return ((TeamAccessor)instance).tmadw$getIntColor();
    }

    /**
     * Writes the TeamAccessor int color, used for both deployment and applying changes.
     */
    private void updateTeamIntColor(int color, class_268 instance) {
        ((TeamAccessor)instance).tmadw$setIntColor(color);
    }

    /*
        Update Item when in Player's Inventory
     */
    @Override
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, @Nullable class_1304 slot) {

        // Only player holders are handled; for other entities the method just calls super.
        if (entity instanceof class_1657 player) {

            // A charter with a non-default identifier is deployed and must have a team under that
            // UUID string.
            if (!stack.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER).equals(TeamIdentifierComponent.DEFAULT)) {

                class_269 scoreboard = world.method_14170();

                class_268 team = scoreboard.method_1153(stack.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER).getIdentifier().toString());

                // The team is gone while the charter still points at it. The player is told, and a
                // count of 0 empties the stack. The default team color is only the fallback text
                // color for an undyed charter.
                if (team == null) {
                    // The display name is tinted with the dye color if present, falling back to
                    // the default team color.
                    player.method_7353(class_2561.method_43471("message.tmadw.team_removed_by_admin").method_10852(class_2564.method_10885(stack.method_58694(ModDataComponentTypes.TEAM_DISPLAY_NAME).getDisplayName().method_27661()).method_54663(stack.method_58694(class_9334.field_49644) != null ? stack.method_58694(class_9334.field_49644).comp_2384() : TeamColorComponent.DEFAULT.getTeamColor())).method_10852(class_2561.method_43471("message.tmadw.team_removed_by_admin1")), false);
                    stack.method_7939(0);
                    // Returning here also skips the super call at the end of the method.
                    return;
                }

                //Nametag Edit
                if (stack.method_58694(class_9334.field_49631) != null) {
                    // The three edit prefixes are tested in order name, prefix, suffix, and the
                    // first match wins. String.replace removes every occurrence, not only the
                    // leading one: with a prefix "n:", the name "n:ab n:c" becomes "ab c". A name
                    // that matches none of them stays on the item unchanged.
                    if (stack.method_65130().getString().startsWith(Config.teamCharterNameChangePrefixString)) {
                        String newName = stack.method_65130().getString().replace(Config.teamCharterNameChangePrefixString, "");
                        // A name that is blank after stripping gets a generated team name instead
                        // of an empty one.
                        if (newName.isBlank()) {
                            newName = TeamUtilities.generateTeamName().getString();
                        }
                        stack.method_57379(ModDataComponentTypes.TEAM_DISPLAY_NAME, new TeamDisplayNameComponent(class_2561.method_43470(newName)));
                        // The custom name is removed once consumed so the same edit is not applied
                        // again on the next tick.
                        stack.method_57381(class_9334.field_49631);
                    }
                    else if (stack.method_65130().getString().startsWith(Config.teamCharterPrefixChangePrefixString)) {
                        String newPrefix = stack.method_65130().getString().replace(Config.teamCharterPrefixChangePrefixString, "");
                        // A blank prefix resets to the default prefix instead of storing an empty
                        // string.
                        if (newPrefix.isBlank()) {
                            stack.method_57379(ModDataComponentTypes.TEAM_PREFIX, TeamPrefixComponent.DEFAULT);
                        } else {
                            stack.method_57379(ModDataComponentTypes.TEAM_PREFIX, new TeamPrefixComponent(newPrefix));
                        }
                        stack.method_57381(class_9334.field_49631);
                    }
                    else if (stack.method_65130().getString().startsWith(Config.teamCharterSuffixChangePrefixString)) {
                        String newSuffix = stack.method_65130().getString().replace(Config.teamCharterSuffixChangePrefixString, "");
                        // A blank suffix resets to the default suffix, matching the prefix
                        // handling above.
                        if (newSuffix.isBlank()) {
                            stack.method_57379(ModDataComponentTypes.TEAM_SUFFIX, TeamSuffixComponent.DEFAULT);
                        } else {
                            stack.method_57379(ModDataComponentTypes.TEAM_SUFFIX, new TeamSuffixComponent(newSuffix));
                        }
                        stack.method_57381(class_9334.field_49631);
                    }
                }
                //Dye Edit
                if (stack.method_58694(class_9334.field_49644) == null) {
                    if (!stack.method_58694(ModDataComponentTypes.TEAM_COLOR).equals(TeamColorComponent.DEFAULT)) {
                        stack.method_57379(ModDataComponentTypes.TEAM_COLOR, TeamColorComponent.DEFAULT);
                    }
                } else if (stack.method_58694(class_9334.field_49644).comp_2384() != stack.method_58694(ModDataComponentTypes.TEAM_COLOR).getTeamColor()) {
                    stack.method_57379(ModDataComponentTypes.TEAM_COLOR, new TeamColorComponent(stack.method_58694(class_9334.field_49644).comp_2384()));
                }

                // The flag is raised when any of five values differ between team and stack:
                // friendly fire, display name text, int color, prefix or suffix. It is lowered
                // only when all five match again, so renaming back to the current team name clears
                // it without a use. Names are compared with getString, so text that differs only
                // in styling counts as equal.
                if (!stack.method_58694(ModDataComponentTypes.TEAM_CHANGES_MADE).getTeamChanged()) {
                    if (team.method_1205() != stack.method_58694(ModDataComponentTypes.TEAM_FRIENDLY_FIRE_MODE).getFriendlyFire()
                            ||
                            !Objects.equals(team.method_1140().getString(), stack.method_58694(ModDataComponentTypes.TEAM_DISPLAY_NAME).getDisplayName().getString())
                            ||
                            getTeamIntColor(team) != stack.method_58694(ModDataComponentTypes.TEAM_COLOR).getTeamColor()
                            ||
                            !Objects.equals(team.method_1144().getString(), stack.method_58694(ModDataComponentTypes.TEAM_PREFIX).getPrefix())
                            ||
                            !Objects.equals(team.method_1136().getString(), stack.method_58694(ModDataComponentTypes.TEAM_SUFFIX).getSuffix())) {
                        stack.method_57379(ModDataComponentTypes.TEAM_CHANGES_MADE, new TeamChangesMadeComponent(true));
                    }
                } else if (team.method_1205() == stack.method_58694(ModDataComponentTypes.TEAM_FRIENDLY_FIRE_MODE).getFriendlyFire()
                        &&
                        Objects.equals(team.method_1140().getString(), stack.method_58694(ModDataComponentTypes.TEAM_DISPLAY_NAME).getDisplayName().getString())
                        &&
                        getTeamIntColor(team) == stack.method_58694(ModDataComponentTypes.TEAM_COLOR).getTeamColor()
                        &&
                        Objects.equals(team.method_1144().getString(), stack.method_58694(ModDataComponentTypes.TEAM_PREFIX).getPrefix())
                        &&
                        Objects.equals(team.method_1136().getString(), stack.method_58694(ModDataComponentTypes.TEAM_SUFFIX).getSuffix())) {
                    stack.method_57379(ModDataComponentTypes.TEAM_CHANGES_MADE, new TeamChangesMadeComponent(false));
                }
            }
            /*
                Keep the in game values and custom item values in match when in the player's inventory.
             */
            else {
                // A blank charter has no team, so edits only update components that deployment
                // later reads. Unlike the deployed branch, removing the dye leaves TEAM_COLOR as
                // it is.
                if (stack.method_58694(class_9334.field_49644) != null) {
                    if (!Objects.equals(stack.method_58694(ModDataComponentTypes.TEAM_COLOR), new TeamColorComponent(stack.method_58694(class_9334.field_49644).comp_2384()))) {
                        stack.method_57379(ModDataComponentTypes.TEAM_COLOR, new TeamColorComponent(stack.method_58694(class_9334.field_49644).comp_2384()));
                    }
                }
                // Rename edits work as in the deployed branch; the resulting name, prefix and
                // suffix are kept at deployment because it only fills in missing values.
                if (stack.method_58694(class_9334.field_49631) != null) {
                    if (stack.method_65130().getString().startsWith(Config.teamCharterNameChangePrefixString)) {
                        String newName = stack.method_65130().getString().replace(Config.teamCharterNameChangePrefixString, "");
                        if (newName.isBlank()) {
                            newName = TeamUtilities.generateTeamName().getString();
                        }
                        stack.method_57379(ModDataComponentTypes.TEAM_DISPLAY_NAME, new TeamDisplayNameComponent(class_2561.method_43470(newName)));
                        stack.method_57381(class_9334.field_49631);
                    }
                    else if (stack.method_65130().getString().startsWith(Config.teamCharterPrefixChangePrefixString)) {
                        String newPrefix = stack.method_65130().getString().replace(Config.teamCharterPrefixChangePrefixString, "");
                        if (newPrefix.isBlank()) {
                            stack.method_57379(ModDataComponentTypes.TEAM_PREFIX, TeamPrefixComponent.DEFAULT);
                        } else {
                            stack.method_57379(ModDataComponentTypes.TEAM_PREFIX, new TeamPrefixComponent(newPrefix));
                        }
                        stack.method_57381(class_9334.field_49631);
                    }
                    else if (stack.method_65130().getString().startsWith(Config.teamCharterSuffixChangePrefixString)) {
                        String newSuffix = stack.method_65130().getString().replace(Config.teamCharterSuffixChangePrefixString, "");
                        if (newSuffix.isBlank()) {
                            stack.method_57379(ModDataComponentTypes.TEAM_SUFFIX, TeamSuffixComponent.DEFAULT);
                        } else {
                            stack.method_57379(ModDataComponentTypes.TEAM_SUFFIX, new TeamSuffixComponent(newSuffix));
                        }
                        stack.method_57381(class_9334.field_49631);
                    }
                }
            }
        }

        // Reached on every path except the removed-team case, which returns early.
        super.method_7888(stack, world, entity, slot);
    }

    /*
        Custom Team Charter Item Name
     */
    @Override
    public class_2561 method_7864(class_1799 stack) {

        // Only the identifier decides the name key: a default identifier gives the blank charter
        // name, and anything else gives the deployed one.
        if (stack.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER).equals(TeamIdentifierComponent.DEFAULT)) {
            return class_2561.method_43471("item.tmadw.team_charter.blank");
        }

        return class_2561.method_43471("item.tmadw.team_charter");
    }

    /*
        Destroying a deployed charter deletes its team and notifies members and nearby players.
     */
    @Override
    public void method_33261(class_1542 entity) {

        // Team removal happens only when the item entity is in a server world.
        if (entity.method_73183() instanceof class_3218 serverWorld) {

            // This check compares by reference; the instanceof lookup below also skips a charter
            // whose team no longer exists.
            if (entity.method_6983().method_58694(ModDataComponentTypes.TEAM_IDENTIFIER) != TeamIdentifierComponent.DEFAULT) {

                class_269 scoreboard = serverWorld.method_14170();

                if (scoreboard.method_1153(entity.method_6983().method_58694(ModDataComponentTypes.TEAM_IDENTIFIER).getIdentifier().toString()) instanceof class_268 team) {
                    // Members are told before the team is removed, while its name and color can
                    // still be read; offline member names are skipped.
                    Collection<String> teamPlayers = team.method_1204();

                    for (String teamPlayer : teamPlayers) {
                        if (entity.method_73183().method_8503().method_3760().method_14566(teamPlayer) != null) {
                            entity.method_73183().method_8503().method_3760().method_14566(teamPlayer).method_64398(class_2561.method_43473().method_10852(class_2564.method_10885(team.method_1140().method_27661()).method_54663(((TeamAccessor) team).tmadw$getIntColor())).method_10852(class_2561.method_43471("message.tmadw.team_deleted")));
                        }
                    }

                    // The search box starts at the entity's block position, grows by 10 in every
                    // direction, and is then stretched along y by serverWorld.method_31605().
                    class_238 box = new class_238(entity.method_24515()).method_1014(10d).method_1012(0, serverWorld.method_31605(), 0);
                    List<class_1297> nearbyEntities = serverWorld.method_8335(entity, box);

                    for (class_1297 nearbyEntity : nearbyEntities) {
                        if (nearbyEntity instanceof class_3222 nearbyPlayer) {
                            // Nearby players whose method_5781 team is this team are skipped,
                            // since the member loop above already messaged online members.
                            if (nearbyPlayer.method_5781() != team) {
                                nearbyPlayer.method_64398(class_2561.method_43473().method_10852(class_2564.method_10885(team.method_1140().method_27661()).method_54663(((TeamAccessor) team).tmadw$getIntColor())).method_10852(class_2561.method_43471("message.tmadw.team_deleted")));
                            }
                        }
                    }

                    // The team is removed through a fresh lookup of the same UUID string.
                    scoreboard.method_1191(scoreboard.method_1153(entity.method_6983().method_58694(ModDataComponentTypes.TEAM_IDENTIFIER).getIdentifier().toString()));


                    //Show Changes to All Players On Server
                    Collection<class_3222> onlinePlayers = entity.method_73183().method_8503().method_3760().method_14571();
                    // The same player list refresh as in applying changes, sent after removal so
                    // clients drop the team's styling.
                    EnumSet<class_2703.class_5893> actions = EnumSet.of(class_2703.class_5893.field_29139);

                    entity.method_73183().method_8503().method_3760().method_14581(new class_2703(actions, onlinePlayers));
                }
            }
        }

        // The superclass handler runs on every path, whether or not a team was removed.
        super.method_33261(entity);
    }
}
