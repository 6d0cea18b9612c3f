// Stand-in for Minecraft's net.minecraft.server.world.ServerWorld: a world of a server, sharing its scoreboard; particles are recorded.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public record SpawnedParticles(class_2394 particle, double x, double y, double z, int count) {
    }

    public final List<SpawnedParticles> particles = new ArrayList<>();
    private final MinecraftServer server;

    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public class_2995 method_14170() {
        return server.getScoreboard();
    }

    @Override
    public class_269 method_8428() {
        return method_14170();
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    /**
     * The game sends the particles to nearby players and returns how many got them; here nothing
     * is sent, and the call is only recorded and count returned.
     */
    public int method_65096(class_2394 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        particles.add(new SpawnedParticles(particle, x, y, z, count));
        return count;
    }
}
