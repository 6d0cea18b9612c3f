// Stand-in for Minecraft's net.minecraft.server.PlayerManager: the online players; packets sent to them are recorded on each player.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3324 {
    private final List<class_3222> players = new ArrayList<>();

    public void addPlayer(class_3222 player) {
        players.add(player);
        player.method_51469().method_8649(player);
    }

    public class_3222 method_14566(String name) {
        for (class_3222 player : players) {
            if (player.method_5820().equals(name)) return player;
        }
        return null;
    }

    public List<class_3222> method_14571() {
        return players;
    }

    public void method_14581(class_2596<?> packet) {
        for (class_3222 player : players) player.sentPackets.add(packet);
    }

    /** Gives the message to the source's online team mates, not to the source. */
    public void method_14564(class_1657 source, class_2561 message) {
        class_268 team = source.method_5781();
        if (team == null) return;
        for (String name : team.method_1204()) {
            class_3222 player = method_14566(name);
            if (player != null && player != source) player.method_64398(message);
        }
    }
}
