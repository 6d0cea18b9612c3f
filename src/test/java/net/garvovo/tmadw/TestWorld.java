package net.garvovo.tmadw;

import java.util.List;

import net.fabricmc.loader.stub.ModLauncher;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import net.minecraft.server.MinecraftServer;

/**
 * Starts the mod through the loader stand-in once, then gives each test a fresh server world.
 */
public final class TestWorld {
    public final MinecraftServer server = new MinecraftServer();
    public final class_3218 world = server.getOverworld();

    public TestWorld() {
        ModLauncher.start();
        ModLauncher.checkMixins();
    }

    public class_3222 join(String name) {
        class_3222 player = new class_3222(world, name);
        server.method_3760().addPlayer(player);
        return player;
    }

    /** The translation keys of a message and of everything appended to it, in order. */
    public static String keys(class_2561 text) {
        StringBuilder out = new StringBuilder();
        class_5250 mutable = text.method_27661();
        if (mutable.key() != null) out.append(mutable.key());
        for (class_2561 sibling : mutable.siblings()) {
            String inner = keys(sibling);
            if (!inner.isEmpty()) out.append(out.isEmpty() ? "" : " ").append(inner);
        }
        return out.toString();
    }

    public static List<String> messageKeys(class_1657 player) {
        return player.messages.stream().map(TestWorld::keys).toList();
    }
}
