/*
 * Client-side tests for the creative inventory screen class_481 and the Mod Menu config screen. A
 * charter carrying a TEAM_IDENTIFIER cannot be deleted through the delete slot or cleared from the
 * cursor, and each refusal sends the player a message; blank charters go through. The rule still
 * holds after a stack passes through the item stack packet codec. The config screen must show the
 * file path, open the file, and reload it when Done is pressed.
 */
package net.garvovo.tmadw.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.nio.file.Files;
import java.util.List;
import java.util.UUID;

import net.garvovo.tmadw.TestWorld;
import net.garvovo.tmadw.component.ModDataComponentTypes;
import net.garvovo.tmadw.component.type.TeamIdentifierComponent;
import net.garvovo.tmadw.item.ModItems;
import net.fabricmc.loader.stub.ModLauncher;
import net.minecraft.class_156;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_353;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_481;
import net.minecraft.class_746;
import net.minecraft.class_9129;

import org.junit.jupiter.api.Test;

class ClientScreensTest {
    private final TestWorld w = new TestWorld();
    private final class_310 client = class_310.method_1551();
    private final class_746 player = new class_746(client.world, "Alex");

    ClientScreensTest() {
        // Installing Alex as the client's field_1724 player lets the screens find the inventory
        // and message list that the assertions read.
        client.field_1724 = player;
    }

    /**
     * Only the random TEAM_IDENTIFIER separates this stack from a blank charter, which is the case
     * the guards key on.
     */
    private static class_1799 boundCharter() {
        class_1799 charter = new class_1799(ModItems.TEAM_CHARTER);
        charter.method_57379(ModDataComponentTypes.TEAM_IDENTIFIER, new TeamIdentifierComponent(UUID.randomUUID()));
        return charter;
    }

    @Test
    void theCreativeDeleteSlotIsRefusedWhileABoundCharterIsHeld() {
        class_481 screen = new class_481(player);
        client.method_1507(screen);
        player.method_31548().setStack(5, boundCharter());
        // A click on the delete slot with action class_1713.field_7794 would normally clear the
        // inventory; here it is refused, so slot 5 keeps the charter and one message key is
        // recorded.
        screen.method_2383(screen.getDeleteItemSlot(), -1, 0, class_1713.field_7794);
        assertTrue(player.method_31548().getStack(5).method_31574(ModItems.TEAM_CHARTER));
        assertEquals(List.of("message.tmadw.cannot_destroy_inventory_with_charter"), TestWorld.messageKeys(player));

        // The same click with a blank charter in slot 5 empties the slot, so the refusal depends
        // on the identifier.
        player.method_31548().setStack(5, new class_1799(ModItems.TEAM_CHARTER));
        screen.method_2383(screen.getDeleteItemSlot(), -1, 0, class_1713.field_7794);
        assertTrue(player.method_31548().getStack(5).method_7960());
    }

    @Test
    void aBoundCharterCannotBeClearedFromTheCursor() {
        class_481 screen = new class_481(player);
        client.method_1507(screen);
        player.setCreative(true);
        screen.getHandler().method_34254(boundCharter());
        // Setting the cursor to empty is the clear being guarded: the bound charter stays and a
        // message is sent.
        screen.getHandler().method_34254(class_1799.field_8037);
        assertTrue(screen.getHandler().method_34255().method_31574(ModItems.TEAM_CHARTER));
        assertEquals(List.of("message.tmadw.cannot_destroy_charter"), TestWorld.messageKeys(player));

        // With the last click flagged as outside the screen bounds the clear goes through, so the
        // guard applies only to clicks inside the screen.
        screen.setLastClickOutsideBounds(true);
        screen.getHandler().method_34254(class_1799.field_8037);
        assertTrue(screen.getHandler().method_34255().method_7960());

        screen.setLastClickOutsideBounds(false);
        // A blank charter clears from the cursor even with the flag reset.
        screen.getHandler().method_34254(new class_1799(ModItems.TEAM_CHARTER));
        screen.getHandler().method_34254(class_1799.field_8037);
        assertTrue(screen.getHandler().method_34255().method_7960());
    }

    @Test
    void aSyncedBlankCharterIsClearedFromTheCursorAndASyncedBoundOneIsHeld() {
        class_481 screen = new class_481(player);
        client.method_1507(screen);
        player.setCreative(true);
        // A synced blank charter clears silently, with no message, while a synced bound one is
        // held, so the identifier survives the codec.
        screen.getHandler().method_34254(synced(new class_1799(ModItems.TEAM_CHARTER)));
        screen.getHandler().method_34254(class_1799.field_8037);
        assertTrue(screen.getHandler().method_34255().method_7960());
        assertEquals(List.of(), TestWorld.messageKeys(player));

        screen.getHandler().method_34254(synced(boundCharter()));
        screen.getHandler().method_34254(class_1799.field_8037);
        assertTrue(screen.getHandler().method_34255().method_31574(ModItems.TEAM_CHARTER));
    }

    private static class_1799 synced(class_1799 stack) {
        // Encoding and decoding through class_1799.field_48349 with a class_9129 buffer gives a
        // fresh stack as the client would receive it from the server.
        class_9129 buf = new class_9129();
        class_1799.field_48349.encode(buf, stack);
        return class_1799.field_48349.decode(buf);
    }

    @Test
    void theModMenuConfigScreenOpensTheFileAndReloadsItOnDone() throws Exception {
        class_437 parent = new class_437(class_2561.method_43470("Mods")) {
        };
        // The factory comes from the first entrypoint registered under "modmenu", and the mods
        // screen is passed in as the parent.
        class_437 screen = ModLauncher.entrypoints("modmenu", ModMenuApi.class).getFirst().getModConfigScreenFactory().create(parent);
        client.method_1507(screen);
        assertTrue(screen.children.getFirst() instanceof class_353);

        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        // The drawn texts must be exactly the title and two instruction lines, in this order, and
        // the first must contain the config file's path.
        assertEquals(List.of("config.tmadw.title", "config.tmadw.instructions", "config.tmadw.instructions1"),
                context.drawnTexts.stream().map(t -> TestWorld.keys(t.text())).toList());
        assertTrue(context.drawnTexts.getFirst().text().getString().contains(Config.getConfigPath().toString()));

        ((class_4185) screen.children.get(1)).method_25306();
        assertEquals(Config.getConfigPath().toUri(), class_156.method_668().opened.getLast());

        // The file is saved before the edit so the finally block can restore it.
        String saved = Files.readString(Config.getConfigPath());
        try {
            Files.writeString(Config.getConfigPath(), saved.replace("\"name:\"", "\"rename:\""));
            ((class_4185) screen.children.get(2)).method_25306();
            assertSame(parent, client.field_1755);
            assertEquals("rename:", Config.teamCharterNameChangePrefixString);
        } finally {
            // Config is static and shared, so both the file and the fields are restored for later
            // tests.
            Files.writeString(Config.getConfigPath(), saved);
            Config.loadConfigFromFile();
        }
    }
}
