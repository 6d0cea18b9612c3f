// Stand-in for Minecraft's net.minecraft.particle.ParticleEffect.
package net.minecraft;

public interface class_2394 {
}
