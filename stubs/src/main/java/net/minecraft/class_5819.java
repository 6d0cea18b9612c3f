// Stand-in for Minecraft's net.minecraft.util.math.random.Random, on java.util.Random.
package net.minecraft;

import java.util.Random;

public final class class_5819 {
    private final Random random = new Random();

    public static class_5819 method_43047() {
        return new class_5819();
    }

    /** Inclusive of both ends. */
    public int method_39332(int min, int max) {
        return min + random.nextInt(max - min + 1);
    }

    public double method_43058() {
        return random.nextDouble();
    }

    public double method_43059() {
        return random.nextGaussian();
    }
}
