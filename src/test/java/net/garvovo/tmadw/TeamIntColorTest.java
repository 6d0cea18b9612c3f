/*
 * Tests the integer RGB colour that the mod stores on scoreboard teams through TeamAccessor. The
 * colour must reach the decorated player name unless a formatting colour is set, survive a
 * scoreboard save and load, travel in the team packet to the client's copy of the team, and feed
 * the config built by class_11208.class_11209. Each test starts from team "reds", with colour
 * 0x112233 and prefix "[R]", with Alex as its member.
 */
package net.garvovo.tmadw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Optional;

import net.garvovo.tmadw.access.SerializableTeamAccessor;
import net.garvovo.tmadw.access.TeamAccessor;
import net.minecraft.class_11208;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_268;
import net.minecraft.class_269;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import net.minecraft.class_5900;
import net.minecraft.class_634;
import net.minecraft.class_9129;

import org.junit.jupiter.api.Test;

class TeamIntColorTest {
    private final TestWorld w = new TestWorld();
    private final class_3222 alex = w.join("Alex");
    private final class_268 team = w.world.method_14170().method_1171("reds");

    /**
     * JUnit runs this constructor once per test method, so each test mutates its own team.
     */
    TeamIntColorTest() {
        ((TeamAccessor) team).tmadw$setIntColor(0x112233);
        team.method_1138(class_2561.method_43470("[R]"));
        w.world.method_14170().method_1172("Alex", team);
    }

    private static int intColor(class_268 team) {
        return ((TeamAccessor) team).tmadw$getIntColor();
    }

    @Test
    void theDecoratedNameTakesTheIntColourUnlessAFormattingColourIsSet() {
        class_5250 name = team.method_1198(alex.method_5477());
        assertEquals("[R]Alex", name.getString());
        assertEquals(0x112233, name.color());
        // Once a formatting colour is set it wins over the integer colour.
        team.setColor(class_124.field_1061);
        assertEquals(class_124.field_1061.method_532(), team.method_1198(alex.method_5477()).color());
        // A team given neither colour leaves the decorated name with no colour at all.
        assertNull(w.world.method_14170().method_1171("plain").method_1198(alex.method_5477()).color());
    }

    @Test
    void theIntColourSurvivesTheScoreboardSaveAndLoad() {
        class_269 loaded = new class_269();
        // method_67448 gives the team's saved form, and method_67454 loads it into a fresh
        // scoreboard, so both the colour and the prefix must pass through serialization.
        loaded.method_67454(team.method_67448());
        assertEquals(0x112233, intColor(loaded.method_1153("reds")));
        assertEquals("[R]", loaded.method_1153("reds").method_1144().getString());
    }

    @Test
    void theIntColourTravelsInTheTeamPacketToTheClientTeam() {
        class_9129 buf = new class_9129();
        // Writes the update packet into a buffer and decodes it again, the same path it takes over
        // the network.
        class_5900.updateTeam(team, true).write(buf);
        class_5900 received = class_5900.read(buf);
        assertEquals(0x112233, ((SerializableTeamAccessor) received.getTeam().orElseThrow()).tmadw$getIntColor());

        class_310 client = class_310.method_1551();
        // Applying the decoded packet through the client network handler is what creates the
        // client's copy of "reds".
        new class_634(client, client.world).method_11099(received);
        class_268 clientTeam = client.world.method_8428().method_1153("reds");
        assertEquals(0x112233, intColor(clientTeam));
        assertEquals("[R]", clientTeam.method_1144().getString());
    }

    @Test
    void theWaypointConfigTakesTheTeamColour() {
        class_11208.class_11209 config = new class_11208.class_11209();
        // The colour arrives in field_59791 as an Optional holding the integer colour.
        assertEquals(Optional.of(0x112233), config.method_71158(alex).field_59791);
        ((TeamAccessor) team).tmadw$setIntColor(0);
        team.setColor(class_124.field_1061);
        class_11208.class_11209 formatted = config.method_71158(alex);
        assertEquals(Optional.of(0xFF5555), formatted.field_59791);
        // Applying a colour returns a new config that still shares the same field_60166 object
        // with the original.
        assertNotSame(config, formatted);
        assertSame(config.field_60166, formatted.field_60166);
        // A player with no team gets the original config object back unchanged.
        assertSame(config, config.method_71158(w.join("Loner")));
    }
}
