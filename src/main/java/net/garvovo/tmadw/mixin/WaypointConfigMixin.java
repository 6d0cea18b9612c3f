/*
 * Replaces method_71158 entirely. It works out a style key and an optional color for the tracked
 * entity. It then returns this config unchanged, or a new one built through
 * WaypointConfigAccessor.
 */
package net.garvovo.tmadw.mixin;

import java.util.Optional;

import net.garvovo.tmadw.access.TeamAccessor;
import net.minecraft.class_11208;
import net.minecraft.class_11298;
import net.minecraft.class_1309;
import net.minecraft.class_5321;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_11208.class_11209.class)
public abstract class WaypointConfigMixin {

	@Shadow public class_5321<class_11298> field_60166;
	@Shadow protected abstract class_5321<class_11298> method_71161();
	@Shadow public Optional<Integer> field_59791;

	@Inject(
		at = @At("HEAD"),
		method = "method_71158",
		cancellable = true
	)
	private void updatedWithTeamColorOf(class_1309 trackedEntity, CallbackInfoReturnable<class_11208.class_11209> cir) {
		// For the color, an existing field_59791 wins. Otherwise the entity's method_5781 team
		// supplies one, and no team yields an empty Optional. A resulting color of 0 is replaced
		// by -13619152.
		class_5321<class_11298> registryKey = this.method_71161();
		// Prefer the team's int color, falling back to its formatting color
		Optional<Integer> optional = this.field_59791.or(() -> Optional.ofNullable(trackedEntity.method_5781()).map(team -> ((TeamAccessor)team).tmadw$getIntColor() != 0 ? Integer.valueOf(((TeamAccessor)team).tmadw$getIntColor()) : team.method_1202().method_532()).map(color -> color == 0 ? -13619152 : color));

		// The key is compared by reference. This config is reused only when the style key is
		// field_60166 and no color was found. Any color, even an existing field_59791, produces a
		// new instance.
		if(registryKey == field_60166 && optional.isEmpty()){
			cir.setReturnValue((class_11208.class_11209) (Object) this);
		}
		else{
			cir.setReturnValue(WaypointConfigAccessor.createConfig(registryKey, optional));
		}
	}
}
