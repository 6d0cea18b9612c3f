/*
 * Declares the packet type for the team item effect and registers that packet's payload id and
 * codec with Fabric's server-to-client play registry. The s2c helper puts each id under the tmadw
 * namespace, with class_2598.field_11942 as the side.
 */
package net.garvovo.tmadw.network;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2596;
import net.minecraft.class_2598;
import net.minecraft.class_2602;
import net.minecraft.class_2960;
import net.minecraft.class_9145;

public class ModNetworkRegistry {
    private static <T extends class_2596<class_2602>> class_9145<T> s2c(String id) {
        return new class_9145<>(class_2598.field_11942, class_2960.method_60655("tmadw", id));
    }

    public static final class_9145<TeamItemEffectS2CPacket> TOKEN_EFFECT_PACKET = s2c("token_effect_packet");

    public static void registerNetworkHandling() {
        PayloadTypeRegistry.playS2C().register(TeamItemEffectS2CPacket.ID, TeamItemEffectS2CPacket.CODEC);
    }
}
