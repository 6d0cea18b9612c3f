/*
 * Startup tests that build a TestWorld for each test, since JUnit makes a new instance per test
 * method, and then check what the mod and client entrypoints registered. The checks cover registry
 * entries under the tmadw namespace, the config file round trip, the client's select property,
 * tooltip listener and packet receiver, and whether the mixins applied. The config test changes
 * static Config state and the file on disk, so it restores both before it ends.
 */
package net.garvovo.tmadw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.util.UUID;

import net.garvovo.tmadw.access.TeamAccessor;
import net.garvovo.tmadw.component.ModDataComponentTypes;
import net.garvovo.tmadw.component.type.TeamIdentifierComponent;
import net.garvovo.tmadw.config.Config;
import net.garvovo.tmadw.item.ModItemGroups;
import net.garvovo.tmadw.item.ModItems;
import net.garvovo.tmadw.item.model.TeamIdentifierProperty;
import net.garvovo.tmadw.network.TeamItemEffectS2CPacket;
import net.garvovo.tmadw.recipe.ModRecipes;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.stub.MixinAgent;
import net.minecraft.class_10493;
import net.minecraft.class_10494;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_268;
import net.minecraft.class_2960;
import net.minecraft.class_5250;
import net.minecraft.class_5620;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class ModStartTest {
    private final TestWorld world = new TestWorld();

    /**
     * Every lookup goes through this tmadw-namespaced id, so each check proves the registered name
     * as well as the object.
     */
    private static class_2960 id(String path) {
        return class_2960.method_60655("tmadw", path);
    }

    @Test
    void modStartRegistersEverythingUnderTmadwIds() {
        // assertSame requires the registry to hold the very instance stored in ModItems, not just
        // an equal one.
        assertSame(ModItems.TEAM_CHARTER, class_7923.field_41178.get(id("team_charter")));
        assertSame(ModItems.TEAM_JOINING_TOKEN, class_7923.field_41178.get(id("team_joining_token")));
        assertSame(ModItems.TEAM_DEPARTING_TOKEN, class_7923.field_41178.get(id("team_departing_token")));
        assertSame(ModItems.TEAM_ROSTER, class_7923.field_41178.get(id("team_roster")));
        assertSame(ModItemGroups.TMADW_ITEM_GROUP, class_7923.field_44687.get(id("tmadw_item_group")));
        // Counts every data component type in the tmadw namespace; the number must be exactly 12,
        // so adding or removing a component type means updating it.
        assertEquals(12, class_7923.field_49658.getIds().stream().filter(i -> i.method_12836().equals("tmadw")).count());
        assertSame(ModDataComponentTypes.LAST_UPDATED_DATE, class_7923.field_49658.get(id("last_updated")));
        assertSame(ModRecipes.TEAM_IDENTIFIER_TRANSFER_RECIPE_SERIALIZER, class_7923.field_41189.get(id("team_identifier_transfer")));
        assertNotNull(PayloadTypeRegistry.playS2C().codec(TeamItemEffectS2CPacket.ID));
        // Requires the map reached through class_5620.field_27776 to hold an entry keyed by the
        // charter item.
        assertNotNull(class_5620.field_27776.comp_1982().get(ModItems.TEAM_CHARTER));
    }

    @Test
    void configIsWrittenWithDefaultsAndKeepsChangedValues() throws Exception {
        // Deleting the file first forces loadConfig down the path where no file exists.
        Files.deleteIfExists(Config.getConfigPath());
        // With no file present, loadConfig is expected to write one that holds the default values
        // read back below.
        TeamworkMakesADreamWorkMod.loadConfig();
        JsonObject written = JsonParser.parseString(Files.readString(Config.getConfigPath())).getAsJsonObject();
        assertEquals("name:", written.get("teamCharterNameChangePrefixString").getAsString());
        assertEquals("revert", written.get("teamRevokingTokenRevertString").getAsString());

        try {
            // This file holds only one key. It shows that a partial file changes that one field,
            // and that loadConfig rewrites the file with the rest at their defaults, as the
            // "prefix:" check proves.
            Files.writeString(Config.getConfigPath(), "{\"teamRevokingTokenPlayerChangePrefixString\": \"remove:\"}");
            TeamworkMakesADreamWorkMod.loadConfig();
            JsonObject rewritten = JsonParser.parseString(Files.readString(Config.getConfigPath())).getAsJsonObject();
            assertEquals("remove:", Config.teamRevokingTokenPlayerChangePrefixString);
            assertEquals("remove:", rewritten.get("teamRevokingTokenPlayerChangePrefixString").getAsString());
            assertEquals("prefix:", rewritten.get("teamCharterPrefixChangePrefixString").getAsString());
        } finally {
            // Config fields are static and shared by every test, so the default is restored both
            // in memory and on disk even if an assertion fails.
            Config.teamRevokingTokenPlayerChangePrefixString = "kick:";
            Config.writeConfigToFile();
        }
    }

    @Test
    void clientStartRegistersTheSelectPropertyTooltipCallbackAndReceiver() {
        class_10494.class_10495<?, ?> type = class_10493.field_55421.get(id("team_identifier"));
        assertSame(TeamIdentifierProperty.TYPE, type);
        UUID team = UUID.randomUUID();
        JsonObject json = new JsonObject();
        // The codec reads the team UUID from the namespaced key "tmadw:team_identifier" in the
        // property's JSON.
        json.addProperty("tmadw:team_identifier", team.toString());
        TeamIdentifierProperty property = TeamIdentifierProperty.TYPE.switchCodec().decode(json);
        assertEquals(team, property.getIdentifier());

        class_1799 charter = new class_1799(ModItems.TEAM_CHARTER);
        charter.method_57379(ModDataComponentTypes.TEAM_IDENTIFIER, new TeamIdentifierComponent(team));
        // The property returns the stack's TEAM_IDENTIFIER UUID as a string, which is the value
        // that model cases are matched against.
        assertEquals(team.toString(), property.method_65676(charter, null, null, 0, null));
        assertTrue(ItemTooltipCallback.EVENT.listenerCount() > 0);
        assertTrue(ClientPlayNetworking.hasReceiver(TeamItemEffectS2CPacket.ID));
    }

    @Test
    void mixinsApplyInThisJvm() {
        class_268 team = world.world.method_14170().method_1171("mixin-check");
        ((TeamAccessor) team).tmadw$setIntColor(0x123456);
        class_5250 name = team.method_1198(class_2561.method_43470("Alex"));
        // The decorated name carries 0x123456 only when the team mixin feeds the integer colour
        // into method_1198.
        assertEquals(0x123456, name.color());
        // MixinAgent.FAILURES collects errors from applying mixins; the assertion message prints
        // them.
        assertTrue(MixinAgent.FAILURES.isEmpty(), MixinAgent.FAILURES.toString());
    }
}
