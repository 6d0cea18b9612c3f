// Stand-in for Minecraft's net.minecraft.server.MinecraftServer: one world, its scoreboard and its player manager.
package net.minecraft.server;

import net.minecraft.class_2995;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_2995 scoreboard = new class_2995();
    private final class_3324 playerManager = new class_3324();
    /**
     * The game's server holds a world for each dimension; this stub has only this one.
     */
    private final class_3218 overworld = new class_3218(this);

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_2995 getScoreboard() {
        return scoreboard;
    }

    public class_3218 getOverworld() {
        return overworld;
    }
}
