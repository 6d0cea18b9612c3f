// Stand-in for Minecraft's net.minecraft.client.network.ClientPlayNetworkHandler: applies team packets to the client world's scoreboard.
package net.minecraft;

public class class_634 extends class_8673 implements class_2602, class_7633 {
    private final class_638 world;

    public class_634(class_310 client, class_638 world) {
        super(client, new class_2535(), new class_8675());
        this.world = world;
    }

    @Override
    public void method_11099(class_5900 packet) {
        class_269 scoreboard = world.method_8428();
        // Only adds or updates in this stub; Minecraft's handler also removes teams and adds or
        // removes their players.
        class_268 team = packet.isAdd() ? scoreboard.method_1171(packet.getTeamName()) : scoreboard.method_1153(packet.getTeamName());
        if (team == null) return;
        packet.getTeam().ifPresent(serializableTeam -> {
            team.method_1137(serializableTeam.getDisplayName());
            team.setColor(serializableTeam.getColor());
            team.method_1135(serializableTeam.isFriendlyFire());
            team.method_1138(serializableTeam.getPrefix());
            team.method_1139(serializableTeam.getSuffix());
        });
    }
}
