/*
 * Checks the team identifier transfer recipe as the game loads it from JSON, the cauldron wash for
 * charters, the data generation output, and the round trip of every mod component through its
 * codecs. Recipe tests use a charter Alex has already used, so it carries a team identifier and a
 * field_49644 value. They lay stacks out with grid.
 */
package net.garvovo.tmadw.recipe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

import net.garvovo.tmadw.TestWorld;
import net.garvovo.tmadw.component.ModDataComponentTypes;
import net.garvovo.tmadw.component.type.*;
import net.garvovo.tmadw.item.ModItems;
import net.fabricmc.loader.stub.ModLauncher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1860;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5620;
import net.minecraft.class_7923;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9282;
import net.minecraft.class_9331;
import net.minecraft.class_9334;
import net.minecraft.class_9694;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CraftingWashAndDataTest {
    private final TestWorld w = new TestWorld();
    private final class_3222 alex = w.join("Alex");

    /**
     * Used from Alex's main hand, the same stack comes back bound to a new team.
     */
    private class_1799 deployedCharter() {
        class_1799 charter = new class_1799(ModItems.TEAM_CHARTER);
        alex.method_6122(class_1268.field_5808, charter);
        ModItems.TEAM_CHARTER.method_7836(w.world, alex, class_1268.field_5808);
        return charter;
    }

    /** The recipe as the game loads it: its JSON's type names the registered serializer. */
    private static TeamIdentifierTransferRecipe loadRecipe() {
        // If the file is absent from the test classpath, getResourceAsStream gives null and the
        // reader constructor throws.
        JsonObject json = JsonParser.parseReader(new InputStreamReader(CraftingWashAndDataTest.class.getClassLoader()
                .getResourceAsStream("data/tmadw/recipe/team_identifier_transfer.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        // The type field is looked up in the field_41189 registry, so this also checks that the
        // serializer is registered under the name the JSON uses; the cast fails if the lookup
        // yields another recipe class.
        class_1860<?> recipe = class_7923.field_41189.get(class_2960.method_60654(json.get("type").getAsString())).read(json);
        return (TeamIdentifierTransferRecipe) recipe;
    }

    /**
     * All nine slots start as class_1799.field_8037 and stacks go to slots 0, 2, 4 and on, so
     * grid(a, b) puts a at 0 and b at 2 with an empty slot between them; a sixth stack would index
     * slot 10 and throw.
     */
    private static class_9694 grid(class_1799... stacks) {
        List<class_1799> slots = new ArrayList<>(Collections.nCopies(9, class_1799.field_8037));
        for (int i = 0; i < stacks.length; i++) slots.set(i * 2, stacks[i]);
        return class_9694.of(slots);
    }

    @Test
    void aCharterAndATokenCraftABoundTokenAndGiveTheCharterBack() {
        TeamIdentifierTransferRecipe recipe = loadRecipe();
        class_1799 charter = deployedCharter();
        // Three tokens in one slot still craft a single bound token.
        class_9694 input = grid(charter, new class_1799(ModItems.TEAM_JOINING_TOKEN, 3));
        assertTrue(recipe.method_8115(input, w.world));
        class_1799 result = recipe.method_8116(input, null);
        assertEquals(1, result.getCount());
        assertSame(ModItems.TEAM_JOINING_TOKEN, result.getItem());
        assertEquals(charter.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER), result.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER));
        assertEquals(charter.method_58694(class_9334.field_49644), result.method_58694(class_9334.field_49644));
        // Remainders follow grid order: slot 0 returns the charter, and slot 2, which held the
        // tokens, is empty.
        List<class_1799> remainders = recipe.method_17704(input);
        assertSame(ModItems.TEAM_CHARTER, remainders.get(0).getItem());
        assertTrue(remainders.get(2).method_7960());
    }

    /**
     * Extra items, a lone charter, a blank charter and a roster bound to another team each give no
     * match or an empty result.
     */
    @Test
    void otherGridsGiveNothing() {
        TeamIdentifierTransferRecipe recipe = loadRecipe();
        class_1799 charter = deployedCharter();
        assertFalse(recipe.method_8115(grid(charter, new class_1799(ModItems.TEAM_ROSTER), new class_1799(ModItems.TEAM_JOINING_TOKEN)), w.world));
        assertFalse(recipe.method_8115(grid(charter, new class_1799(ModItems.TEAM_ROSTER), new class_1799(class_1802.field_8407)), w.world));
        assertFalse(recipe.method_8115(grid(charter), w.world));
        assertTrue(recipe.method_8116(grid(new class_1799(ModItems.TEAM_CHARTER), new class_1799(ModItems.TEAM_ROSTER)), null).method_7960());

        class_1799 otherRoster = new class_1799(ModItems.TEAM_ROSTER);
        // A random UUID makes this roster's team differ from the charter's.
        otherRoster.method_57379(ModDataComponentTypes.TEAM_IDENTIFIER, new TeamIdentifierComponent(UUID.randomUUID()));
        assertTrue(recipe.method_8116(grid(charter, otherRoster), null).method_7960());
    }

    @Test
    void washingACharterRemovesItsDyeAndOneWaterLevel() {
        class_2338 pos = new class_2338(0, 64, 0);
        // The cauldron starts at level 3, so one wash can be seen to lower it by one.
        class_2680 full = new class_2680(class_2960.method_60655("minecraft", "water_cauldron"), 3);
        w.world.method_8501(pos, full);
        class_1799 charter = deployedCharter();
        // This is the wash behaviour registered for the charter in class_5620.field_27776; it
        // returns field_5812 and strips field_49644, but given paper it returns field_52423 and
        // keeps the water.
        class_5620 wash = class_5620.field_27776.comp_1982().get(ModItems.TEAM_CHARTER);
        assertSame(class_1269.field_5812, wash.interact(full, w.world, pos, alex, class_1268.field_5808, charter));
        assertNull(charter.method_58694(class_9334.field_49644));
        assertEquals(2, w.world.method_8320(pos).level());

        class_1799 paper = new class_1799(class_1802.field_8407);
        assertSame(class_1269.field_52423, wash.interact(w.world.method_8320(pos), w.world, pos, alex, class_1268.field_5808, paper));
        assertEquals(2, w.world.method_8320(pos).level());
    }

    @Test
    void dataGenerationWritesTheCommittedFiles(@TempDir Path out) throws Exception {
        // runDatagen must name its providers in this order, and every written file must then equal
        // the one at the same relative path under src/main/generated.
        assertEquals(List.of("Model Definitions", "tmadw", "Tags for minecraft:item"), ModLauncher.runDatagen(out));
        // Needs the basedir system property; without it Path.of gets null and throws.
        Path committed = Path.of(System.getProperty("basedir"), "src/main/generated");
        List<Path> written;
        // Files.walk holds directories open until its stream closes, hence the try block;
        // relative, sorted paths let both trees be resolved alike and fail in a stable order.
        try (Stream<Path> files = Files.walk(out)) {
            written = files.filter(Files::isRegularFile).map(out::relativize).sorted().toList();
        }
        // Pins the count, since the loop alone would not notice a committed file that was not
        // written.
        assertEquals(7, written.size());
        for (Path file : written) assertEquals(Files.readString(committed.resolve(file)), Files.readString(out.resolve(file)), file.toString());
    }

    /**
     * Raw types let Object values reach codecs typed by their component, hence the suppressed
     * warnings.
     */
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void everyComponentSurvivesSavingAndSyncing() {
        Map<class_9331<?>, Object> values = Map.ofEntries(
                Map.entry(ModDataComponentTypes.TEAM_IDENTIFIER, new TeamIdentifierComponent(UUID.randomUUID())),
                Map.entry(ModDataComponentTypes.TEAM_DISPLAY_NAME, new TeamDisplayNameComponent(class_2561.method_43470("Reds").method_54663(0xFF0000))),
                Map.entry(ModDataComponentTypes.TEAM_FOUNDED_DATE, TeamFoundedDateComponent.DEFAULT.setFoundedDate()),
                Map.entry(ModDataComponentTypes.TEAM_COLOR, new TeamColorComponent(0x123456)),
                Map.entry(ModDataComponentTypes.TEAM_PREFIX, new TeamPrefixComponent("[R] ")),
                Map.entry(ModDataComponentTypes.TEAM_SUFFIX, new TeamSuffixComponent("!")),
                Map.entry(ModDataComponentTypes.TEAM_FRIENDLY_FIRE_MODE, new FriendlyFireModeComponent(true)),
                Map.entry(ModDataComponentTypes.TEAM_CHANGES_MADE, new TeamChangesMadeComponent(true)),
                Map.entry(ModDataComponentTypes.PLAYER_TO_KICK, new PlayerToKickComponent("Bea")),
                Map.entry(ModDataComponentTypes.TEAM_MEMBER_COUNT, new TeamMemberCountComponent(7)),
                Map.entry(ModDataComponentTypes.TEAM_STATUS, new TeamStatusComponent(false)),
                Map.entry(ModDataComponentTypes.LAST_UPDATED_DATE, LastUpdatedDateComponent.DEFAULT.setUpdatedDate()));
        // Map.ofEntries already rejects duplicate keys; this count fails if one of the twelve
        // entries is dropped.
        assertEquals(12, values.size());
        for (Map.Entry<class_9331<?>, Object> entry : values.entrySet()) {
            class_9331 type = entry.getKey();
            // Each value must survive the codec and then, with a fresh buffer per type, the packet
            // codec; type.toString() names the type that failed.
            assertEquals(entry.getValue(), type.codec().decode(type.codec().encode(entry.getValue())), type.toString());
            class_9129 buf = new class_9129();
            ((class_9139) type.packetCodec()).encode(buf, entry.getValue());
            assertEquals(entry.getValue(), type.packetCodec().decode(buf), type.toString());
        }
        // All twelve components plus a field_49644 value go on one charter, and the whole stack
        // must come back from class_1799.field_48349 with an equal component map.
        class_1799 stack = new class_1799(ModItems.TEAM_CHARTER);
        values.forEach((type, value) -> stack.method_57379((class_9331) type, value));
        stack.method_57379(class_9334.field_49644, new class_9282(0x00FF00));
        class_9129 buf = new class_9129();
        class_1799.field_48349.encode(buf, stack);
        assertEquals(stack.method_57353().asMap(), class_1799.field_48349.decode(buf).method_57353().asMap());
    }
}
