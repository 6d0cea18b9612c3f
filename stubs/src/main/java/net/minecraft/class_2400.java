// Stand-in for Minecraft's net.minecraft.particle.SimpleParticleType.
package net.minecraft;

public record class_2400(String id) implements class_2394 {
}
