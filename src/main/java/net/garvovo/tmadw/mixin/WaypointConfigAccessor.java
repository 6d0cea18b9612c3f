/*
 * Exposes the class_11208.class_11209 constructor as a static factory via a Mixin invoker. The
 * throwing body only runs if the mixin was not applied.
 */
package net.garvovo.tmadw.mixin;

import java.util.Optional;

import net.minecraft.class_11208;
import net.minecraft.class_11298;
import net.minecraft.class_5321;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_11208.class_11209.class)
public interface WaypointConfigAccessor {
	@Invoker("<init>")
	static class_11208.class_11209 createConfig(class_5321<class_11298> style, Optional<Integer> color) {
		throw new UnsupportedOperationException();
	}
}
