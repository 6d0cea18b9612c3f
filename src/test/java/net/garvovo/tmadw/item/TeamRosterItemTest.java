/*
 * Tests the roster item. Using it writes pages into the stack's class_9334.field_49606 component
 * and updates TEAM_MEMBER_COUNT, the dyed colour, LAST_UPDATED_DATE and TEAM_STATUS. Each test
 * starts with a team whose scoreboard name is a random UUID, with display name "Otters" and colour
 * 0x3366FF, and with a roster bound to that UUID in Alex's main hand. The pages cover the member
 * list, a cut-off for very large teams, a disbanded team, and a roster with no team.
 */
package net.garvovo.tmadw.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import net.garvovo.tmadw.TestWorld;
import net.garvovo.tmadw.access.TeamAccessor;
import net.garvovo.tmadw.component.ModDataComponentTypes;
import net.garvovo.tmadw.component.type.TeamDisplayNameComponent;
import net.garvovo.tmadw.component.type.TeamIdentifierComponent;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_268;
import net.minecraft.class_3222;
import net.minecraft.class_9262;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class TeamRosterItemTest {
    private final TestWorld w = new TestWorld();
    private final class_3222 alex = w.join("Alex");
    private final UUID id = UUID.randomUUID();
    private final class_268 team = w.world.method_14170().method_1171(id.toString());
    private final class_1799 roster = new class_1799(ModItems.TEAM_ROSTER);

    TeamRosterItemTest() {
        team.method_1137(class_2561.method_43470("Otters"));
        ((TeamAccessor) team).tmadw$setIntColor(0x3366FF);
        roster.method_57379(ModDataComponentTypes.TEAM_IDENTIFIER, new TeamIdentifierComponent(id));
        roster.method_57379(ModDataComponentTypes.TEAM_DISPLAY_NAME, new TeamDisplayNameComponent(class_2561.method_43470("Otters")));
        alex.method_6122(class_1268.field_5808, roster);
    }

    private List<String> usePages() {
        // Every use must return class_1269.field_5812; the pages are then read back as plain text
        // through method_57140(false).
        assertSame(class_1269.field_5812, ModItems.TEAM_ROSTER.method_7836(w.world, alex, class_1268.field_5808));
        return roster.method_58694(class_9334.field_49606).comp_2422().stream().map(page -> page.method_57140(false).getString()).toList();
    }

    @Test
    void usingARosterListsTheMembersThirteenAPage() {
        // The 26 names run from PlayerZ down to PlayerA; with the long name that makes 27 members,
        // which fill one header page plus member pages of 13, 13 and 1.
        for (int i = 0; i < 26; i++) w.world.method_14170().method_1172("Player" + (char) ('Z' - i), team);
        w.world.method_14170().method_1172("AVeryLongPlayerName42", team);
        List<String> pages = usePages();
        assertEquals(4, pages.size());
        assertTrue(pages.get(0).startsWith("[Otters]\n\nMembers: 27\n\nLast updated: "), pages.get(0));
        // Sorting puts "AVeryLongPlayerName42" first, cut to its first 17 characters plus "...".
        // The 21 characters of that line and the 8 of "PlayerA\n" make the 29 compared.
        assertEquals("AVeryLongPlayerNa...\nPlayerA\n", pages.get(1).substring(0, 29));
        assertEquals(13, pages.get(1).lines().count());
        // After AVery… and PlayerA to PlayerL (13) and PlayerM to PlayerY (13), PlayerZ is alone
        // on the last page.
        assertEquals("PlayerZ\n", pages.get(3));
        assertEquals(27, roster.method_58694(ModDataComponentTypes.TEAM_MEMBER_COUNT).getTeamMemberCount());
        assertEquals(0x3366FF, roster.method_58694(class_9334.field_49644).comp_2384());
        assertNotEquals("never", roster.method_58694(ModDataComponentTypes.LAST_UPDATED_DATE).getUpdatedDate());
    }

    @Test
    void aHugeTeamIsCutAfterNinetyPages() {
        // 1200 members P0000 to P1199 would need 93 pages. The list stops after 90 member pages,
        // 90 × 13 = 1170 names ending at P1169, and the other 30 are summed up.
        for (int i = 0; i < 1200; i++) w.world.method_14170().method_1172(String.format("P%04d", i), team);
        List<String> pages = usePages();
        assertEquals(91, pages.size());
        assertTrue(pages.getLast().endsWith("P1169\n...and 30 more"), pages.getLast());
    }

    @Test
    void aDisbandedTeamIsNoticedOnceAheadOfTheOldPages() {
        w.world.method_14170().method_1172("Alex", team);
        List<String> live = usePages();
        w.world.method_14170().method_1191(team);
        List<String> disbanded = usePages();
        // A disbanded team gives a notice page followed by the two earlier pages unchanged, and a
        // further use returns the same three pages, so the notice is added only once.
        assertEquals(3, disbanded.size());
        assertTrue(disbanded.get(0).startsWith("This team was disbanded"), disbanded.get(0));
        assertEquals(live.get(1), disbanded.get(2));
        assertFalse(roster.method_58694(ModDataComponentTypes.TEAM_STATUS).getTeamStatus());
        assertEquals(disbanded, usePages());
    }

    @Test
    void anUnboundRosterGetsOneNoTeamPage() {
        // With TEAM_IDENTIFIER set back to DEFAULT the roster counts as unbound and gets a single
        // fixed page.
        roster.method_57379(ModDataComponentTypes.TEAM_IDENTIFIER, TeamIdentifierComponent.DEFAULT);
        assertEquals(List.of("This roster belongs to no team. Craft it with a team charter."), usePages());
    }

    @Test
    void aDisbandedTeamNeverListedSaysSo() {
        // The team is removed before the roster was ever used, so there are no earlier pages and
        // the second page explains that the members were never listed.
        w.world.method_14170().method_1191(team);
        List<class_9262<class_2561>> pages = List.of();
        assertEquals(pages, roster.method_58694(class_9334.field_49606).comp_2422());
        assertEquals("The members of Otters were never listed.", usePages().get(1));
    }
}
