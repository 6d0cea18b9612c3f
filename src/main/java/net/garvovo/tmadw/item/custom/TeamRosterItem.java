package net.garvovo.tmadw.item.custom;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import net.garvovo.tmadw.access.TeamAccessor;
import net.garvovo.tmadw.component.ModDataComponentTypes;
import net.garvovo.tmadw.component.type.LastUpdatedDateComponent;
import net.garvovo.tmadw.component.type.TeamDisplayNameComponent;
import net.garvovo.tmadw.component.type.TeamIdentifierComponent;
import net.garvovo.tmadw.component.type.TeamMemberCountComponent;
import net.garvovo.tmadw.component.type.TeamStatusComponent;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1843;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2564;
import net.minecraft.class_268;
import net.minecraft.class_269;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import net.minecraft.class_9262;
import net.minecraft.class_9282;
import net.minecraft.class_9302;
import net.minecraft.class_9334;

/**
 * Roster item whose pages are rebuilt on use from the scoreboard team named by the stack's
 * TEAM_IDENTIFIER, or replaced with a notice when that team is gone or none is set.
 */
public class TeamRosterItem extends class_1843 {

    /*
     * Constructs a new TeamRosterItem instance with the specified settings.
     * */
    public TeamRosterItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /*
     * Handles the usage of the item when it is used by a player.
     *
     * @param world The world the item is used in.
     * @param user The player using the item.
     * @param hand The hand that the item is held in.
     * @return ActionResult indicating the result of the item usage.
     * */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {

        // Components are only rewritten on the server side; other worlds go straight to the parent
        // call.
        if (world instanceof class_3218 serverWorld) {
            if (user instanceof class_3222 serverPlayer) {
                class_1799 itemStack; // Target team roster item.

                /*
                Check if the item is held in the offhand. If true (offhand), then store the value of the offhand. If false (main hand), then store the value of the main hand.
                */
                if (hand == class_1268.field_5810) {
                    itemStack = serverPlayer.method_6079();
                } else {
                    itemStack = serverPlayer.method_6047();
                }
                if (itemStack.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER) != TeamIdentifierComponent.DEFAULT) { // Check if the Team Identifier component value is not the default value.
                    // Get the team being used.
                    class_269 scoreboard = serverWorld.method_14170();
                    // The scoreboard team's name must equal the identifier UUID's string form, or
                    // the lookup yields null and the disbanded branch runs.
                    class_268 team = scoreboard.method_1153(itemStack.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER).getIdentifier().toString());
                    List<class_9262<class_2561>> contentList = new ArrayList<>();
                    if (team != null) {
                        // Starts from fresh empty content, so earlier pages are replaced rather
                        // than appended to.
                        class_9302 writtenBookContentComponent = class_9302.field_49829.method_57519().method_57519();
                        writtenBookContentComponent = writtenBookContentComponent.method_58188(generatePlayerListContent(team));
                        itemStack.method_57379(class_9334.field_49606, writtenBookContentComponent);
                        // Each of the following components is written only when the stored value
                        // differs from the team's.
                        if (itemStack.method_58694(ModDataComponentTypes.TEAM_MEMBER_COUNT).getTeamMemberCount() != team.method_1204().size()) {
                            itemStack.method_57379(ModDataComponentTypes.TEAM_MEMBER_COUNT, new TeamMemberCountComponent(team.method_1204().size()));
                        }
                        // Status true marks the team as live, which is what lets the disbanded
                        // branch run once later.
                        if (!(itemStack.method_58694(ModDataComponentTypes.TEAM_STATUS).getTeamStatus())) {
                            itemStack.method_57379(ModDataComponentTypes.TEAM_STATUS, new TeamStatusComponent(true));
                        }
                        if (!(itemStack.method_58694(ModDataComponentTypes.TEAM_DISPLAY_NAME).getDisplayName() == team.method_1140())) {
                            itemStack.method_57379(ModDataComponentTypes.TEAM_DISPLAY_NAME, new TeamDisplayNameComponent(team.method_1140()));
                        }
                        if (!(Objects.equals(itemStack.method_58694(class_9334.field_49644), new class_9282(((TeamAccessor) team).tmadw$getIntColor())))) {
                            itemStack.method_57379(class_9334.field_49644, new class_9282(((TeamAccessor) team).tmadw$getIntColor()));
                        }
                        // Stamped on every successful refresh; the disbanded branch checks it to
                        // tell whether members were ever listed.
                        itemStack.method_57379(ModDataComponentTypes.LAST_UPDATED_DATE, LastUpdatedDateComponent.DEFAULT.setUpdatedDate());
                    } else if (itemStack.method_58694(ModDataComponentTypes.TEAM_STATUS).getTeamStatus()) {
                        // Keeps the last written pages, or a fresh empty content if the stack has
                        // none.
                        class_9302 writtenBookContentComponent = itemStack.method_58695(class_9334.field_49606, class_9302.field_49829.method_57519().method_57519());
                        // The disbanded notice comes first, ahead of the old member pages.
                        contentList.add(new class_9262<class_2561>(class_2561.method_43469("item.tmadw.team_roster.gui.team_disbanded", String.valueOf(Date.from(Instant.now())))
                                .method_27695(class_124.field_1056, class_124.field_1061), Optional.empty()));
                        // With no old pages, or no refresh ever stamped, a notice built from the
                        // stored display name stands in for the member list.
                        if (writtenBookContentComponent.comp_2422().isEmpty() || itemStack.method_58694(ModDataComponentTypes.LAST_UPDATED_DATE) == LastUpdatedDateComponent.DEFAULT) {
                            contentList.add(new class_9262<class_2561>(class_2561.method_43469("item.tmadw.team_roster.gui.no_members_calculated", itemStack.method_58694(ModDataComponentTypes.TEAM_DISPLAY_NAME).getDisplayName().getString())
                                    .method_27692(class_124.field_1056), Optional.empty()));
                        } else {
                            contentList.addAll(writtenBookContentComponent.comp_2422());
                        }
                        itemStack.method_57379(class_9334.field_49606, writtenBookContentComponent.method_58188(contentList));
                        // Clearing the status stops the else-if above from matching again, so the
                        // disbanded page is added only once.
                        itemStack.method_57379(ModDataComponentTypes.TEAM_STATUS, TeamStatusComponent.DEFAULT.setTeamStatus(false));
                        itemStack.method_57379(ModDataComponentTypes.LAST_UPDATED_DATE, LastUpdatedDateComponent.DEFAULT.setUpdatedDate());
                    }
                } else {
                    // No team identifier set: the pages are replaced by a single no_team_specified
                    // page.
                    List<class_9262<class_2561>> contentList = new ArrayList<>();
                    contentList.add(new class_9262<class_2561>(class_2561.method_43471("item.tmadw.team_roster.gui.no_team_specified").method_27692(class_124.field_1056), Optional.empty()));
                    class_9302 writtenBookContentComponent = class_9302.field_49829.method_57519().method_57519();
                    writtenBookContentComponent = writtenBookContentComponent.method_58188(contentList);
                    itemStack.method_57379(class_9334.field_49606, writtenBookContentComponent);
                }
            }
        }
        // Runs on both sides, after any component rewrite above.
        return super.method_7836(world, user, hand);
    }

    /*
     * Generates the content list for the player roster.
     *
     * @param team The Team whose roster to generate.
     * @return List of formatted text pairs representing the player roster.
     * */
    public List<class_9262<class_2561>> generatePlayerListContent(class_268 team) {
        // Builds a header page, then name pages of 13 names each, capped at 90 name pages.
        List<class_9262<class_2561>> contentList = new ArrayList<>(); // Store the resulting text pairs.
        Collection<String> playerList = team.method_1204(); // Collect all players in the team.
        class_5250 teamName = class_2564.method_10885(team.method_1140());
        class_5250 memberCount = class_2561.method_43469("item.tmadw.team_roster.member_count", playerList.size());
        class_5250 lastUpdated = class_2561.method_43469("item.tmadw.team_roster.gui.last_updated",
                        String.valueOf(Date.from(Instant.now())))
                .method_27695(class_124.field_1056, class_124.field_1080);
        // Header page: team name, member count and timestamp, separated by blank lines.
        contentList.add(new class_9262<>(class_2561.method_43473().method_10852(teamName).method_27693("\n\n")
                .method_10852(memberCount).method_27693("\n\n").method_10852(lastUpdated), Optional.empty()));
        if (playerList.isEmpty()) {
            contentList.add(new class_9262<class_2561>(class_2561.method_43469(
                    "item.tmadw.team_roster.gui.no_members", team.method_1140().getString())
                    .method_27692(class_124.field_1056), Optional.empty()));
        } else {
            StringBuilder currentPageText = new StringBuilder();
            // Sorts a copy; the team's own collection keeps its order.
            playerList = sortStringsAlphabetically(playerList);
            for (String player : playerList) {
                // Names longer than 17 characters keep their first 17 plus "...", so at most 20
                // characters per line.
                if (player.length() > 17) {
                    player = player.substring(0, 17);
                    player = player + "...";
                }
                String playerText = player + "\n";
                // Checked before appending, so a page is flushed when it already holds 13 names.
                if (currentPageText.toString().lines().count() > 12) { // Create a new page if the current text has more than 12 lines.
                    contentList.add(new class_9262<>(class_2561.method_43470(currentPageText.toString()), Optional.empty()));
                    currentPageText.setLength(0); // Clear the current page text by setting its length to 0.
                }
                // Hit once the header plus 90 full pages exist, after 1170 names. With 1200
                // members the last page gets a remaining count of 1200 - 90 * 13 = 30, and the
                // rest are not listed.
                if (contentList.size() > 90) { // Indicate additional players if the player list is too extensive.
                    class_2561 lastPage = contentList.getLast().method_57140(false).method_27661()
                            .method_10852(class_2561.method_43469("item.tmadw.team_roster.gui.remaining_member_count",
                                    (playerList.size() - (contentList.size() - 1) * 13))
                                    .method_27692(class_124.field_1056));
                    contentList.removeLast(); // Remove the previous page.
                    contentList.add(new class_9262<>(lastPage, Optional.empty())); // The last page is the updated value (includes additional players removed text).
                    return contentList;
                }
                currentPageText.append(playerText); // Append the player's name to the current page text.
            }
            // Leftover names form a final short page; 14 members give pages of 13 and 1.
            if (!currentPageText.isEmpty()) { // If there is an incomplete page.
                contentList.add(new class_9262<>(class_2561.method_43470(currentPageText.toString()), Optional.empty()));
            }
        }
        return contentList;
    }

    /*
     * Sorts a collection of strings alphabetically.
     *
     * @param strings Collection of strings to sort.
     * @return Sorted collection of strings.
     * */
    public Collection<String> sortStringsAlphabetically(Collection<String> strings) {
        // Natural String order compares characters, so uppercase sorts before lowercase: "Zed"
        // comes before "alex".
        List<String> sortedList = new ArrayList<>(strings);
        Collections.sort(sortedList);
        return sortedList;
    }

}
