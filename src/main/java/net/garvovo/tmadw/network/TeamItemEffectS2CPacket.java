/*
 * Record that carries one stack value from server to client under the id
 * tmadw:token_effect_packet. It acts both as a packet, whose type is
 * ModNetworkRegistry.TOKEN_EFFECT_PACKET, and as a custom payload keyed by ID, and the two ids use
 * the same string. method_65081 and handlePacket both pass contents to the same call on
 * class_310's field_1773.
 */
package net.garvovo.tmadw.network;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9145;

public record TeamItemEffectS2CPacket(class_1799 contents) implements class_2596<class_2602>, class_8710 {
	public static final class_8710.class_9154<TeamItemEffectS2CPacket> ID = new class_8710.class_9154<>(class_2960.method_60655("tmadw", "token_effect_packet"));

	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}

	public class_9145<? extends class_2596<class_2602>> method_65080() {
		return ModNetworkRegistry.TOKEN_EFFECT_PACKET;
	}

	@Override
	public void method_65081(class_2602 listener) {
		class_310.method_1551().field_1773.method_3189(contents);
	}

	public void handlePacket(ClientPlayNetworking.Context context) {
		class_310.method_1551().field_1773.method_3189(contents);
	}


	/**
	 * CODEC writes the single contents field with class_1799.field_48349 and rebuilds the record
	 * through its constructor.
	 */
	public static final class_9139<class_9129, TeamItemEffectS2CPacket> CODEC = class_9139.method_56434(
			class_1799.field_48349, TeamItemEffectS2CPacket::contents, TeamItemEffectS2CPacket::new
	);

}
