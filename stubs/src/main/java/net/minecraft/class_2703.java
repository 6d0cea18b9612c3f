// Stand-in for Minecraft's net.minecraft.network.packet.s2c.play.PlayerListS2CPacket: the actions and the players' names it updates.
package net.minecraft;

import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

public class class_2703 implements class_2596<class_2602> {
    private static final class_9145<class_2703> TYPE = new class_9145<>(class_2598.field_11942, class_2960.method_60655("minecraft", "player_info_update"));
    private final EnumSet<class_5893> actions;
    private final List<String> players;

    public class_2703(EnumSet<class_5893> actions, Collection<class_3222> players) {
        this.actions = EnumSet.copyOf(actions);
        this.players = players.stream().map(class_1297::method_5820).toList();
    }

    public class_2703(class_5893 action, class_3222 player) {
        this(EnumSet.of(action), List.of(player));
    }

    public EnumSet<class_5893> actions() {
        return actions;
    }

    public List<String> players() {
        return players;
    }

    @Override
    public class_9145<class_2703> method_65080() {
        return TYPE;
    }

    /**
     * Does nothing here, where the game hands the packet to the listener's player list handler.
     */
    @Override
    public void method_65081(class_2602 listener) {
    }

    /** PlayerListS2CPacket.Action. */
    public enum class_5893 {
        field_29139
    }
}
