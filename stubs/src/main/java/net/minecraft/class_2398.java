// Stand-in for Minecraft's net.minecraft.particle.ParticleTypes: the particles the mod plays.
package net.minecraft;

/**
 * These are plain records keyed by a bare path, not entries registered in the particle registry as
 * in Minecraft.
 */
public final class class_2398 {
    public static final class_2400 field_11205 = new class_2400("crit");
    public static final class_2400 field_11211 = new class_2400("happy_villager");
    public static final class_2400 field_11215 = new class_2400("enchant");
    public static final class_2400 field_11231 = new class_2400("angry_villager");
    public static final class_2400 field_11249 = new class_2400("witch");
    public static final class_2400 field_22248 = new class_2400("crimson_spore");

    private class_2398() {
    }
}
