// Stand-in for Minecraft's net.minecraft.world.World: its entities, block states, scoreboard and the sounds played in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 {
    public record PlayedSound(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    public final List<PlayedSound> sounds = new ArrayList<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final boolean client;

    protected class_1937(boolean client) {
        this.client = client;
    }

    public abstract class_269 method_8428();

    public MinecraftServer method_8503() {
        return null;
    }

    public boolean method_8608() {
        return client;
    }

    public int method_31605() {
        // Fixed here, where the game takes the height from the dimension type.
        return 384;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    void removeEntity(class_1297 entity) {
        entities.remove(entity);
    }

    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (entity != except && box.contains(entity.method_23317(), entity.method_23318(), entity.method_23321())) found.add(entity);
        }
        return found;
    }

    /**
     * Always true here, skipping the game's bounds check and neighbour updates.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        return true;
    }

    public class_2680 method_8320(class_2338 pos) {
        // Unset positions give null here, where the game gives air.
        return blocks.get(pos);
    }

    public void method_43128(class_1297 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new PlayedSound(x, y, z, sound, category, volume, pitch));
    }

    public void method_60511(class_1297 source, double x, double y, double z, class_6880<class_3414> sound, class_3419 category, float volume, float pitch) {
        method_43128(source, x, y, z, sound.value(), category, volume, pitch);
    }
}
