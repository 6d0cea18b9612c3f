/*
 * Restores a team's int color when a team is rebuilt from packed data. At the end of method_67454
 * it looks up the ExtraTeamData that TeamMixin stored for the same class_268.class_10743 in
 * TeamPackedAccessor.MAP and copies its intColor onto the rebuilt class_268 through TeamAccessor.
 */
package net.garvovo.tmadw.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import net.garvovo.tmadw.access.TeamAccessor;
import net.garvovo.tmadw.access.TeamPackedAccessor;
import net.garvovo.tmadw.util.ExtraTeamData;
import net.minecraft.class_268;
import net.minecraft.class_269;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_269.class)
public class ScoreboardMixin {
    @Inject(
            method = "method_67454",
            at = @At(value = "TAIL")
    )
    private void appendUnpack(class_268.class_10743 original, CallbackInfo ci, @Local class_268 team){
        final ExtraTeamData extraTeamData = TeamPackedAccessor.MAP.get(original);

        // A packed object with no map entry leaves the rebuilt team's intColor untouched, which is
        // 0, meaning unset, for a fresh instance.
        if(extraTeamData != null) {
            updateTeamIntColor(extraTeamData.intColor(), team);
        }
    }

    @Unique
    private void updateTeamIntColor(int color, class_268 instance) {
        ((TeamAccessor) instance).tmadw$setIntColor(color);
    }
}
