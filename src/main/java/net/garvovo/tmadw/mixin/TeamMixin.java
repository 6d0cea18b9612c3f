/*
 * Adds an int color to class_268. It saves the color alongside packed teams, uses it when
 * decorating names, and exposes it through TeamAccessor. ScoreboardMixin, TeamS2CPacketMixin and
 * WaypointConfigMixin all read or write the color through the tmadw$ accessors.
 */
package net.garvovo.tmadw.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.garvovo.tmadw.access.TeamAccessor;
import net.garvovo.tmadw.access.TeamPackedAccessor;
import net.garvovo.tmadw.util.ExtraTeamData;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_268;
import net.minecraft.class_5250;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_268.class)
public abstract class TeamMixin implements TeamAccessor {
    @Shadow private class_2561 field_1418;
    @Shadow private class_2561 field_1419;
    @Shadow public abstract class_124 method_1202();
    /**
     * 0 means unset. New teams therefore show no custom color until tmadw$setIntColor is called.
     */
    @Unique public int intColor;

    // Remember the int color for the packed team so it can be restored when unpacked
    @ModifyReturnValue(
            method = "method_67448",
            at = @At(value = "RETURN")
    )
    private class_268.class_10743 appendPacked(class_268.class_10743 original) {
        // Keyed by the returned packed object itself, so ScoreboardMixin must receive that same
        // instance for the lookup to succeed.
        TeamPackedAccessor.MAP.put(original, new ExtraTeamData(intColor));
        return original;
    }

    /**
     * Replaces method_1198 completely with prefix, then name, then suffix. Any formatting other
     * than field_1070 takes precedence. Otherwise intColor is applied, unless it is 0 (unset).
     */
    @Inject(at = @At("HEAD"), method = "method_1198", cancellable = true)
    private void updatedDecorateName(class_2561 name, CallbackInfoReturnable<class_5250> cir) {
        // Builds fresh text on every call from the two shadowed fields and the given name.
        class_5250 mutableText = class_2561.method_43473().method_10852(field_1418).method_10852(name).method_10852(field_1419);
        class_124 formatting = method_1202();
        if (formatting != class_124.field_1070) {
            cir.setReturnValue(mutableText.method_27692(formatting));
        } else {
            // Example: with formatting field_1070 and intColor 16711680, the text gets
            // method_54663(16711680). With intColor 0, it is returned unstyled.
            cir.setReturnValue(intColor == 0 ? mutableText : mutableText.method_54663(intColor));
        }
    }

    @Override
    public void tmadw$setIntColor(int color){
        this.intColor = color;
    }

    @Override
    public int tmadw$getIntColor(){
        return this.intColor;
    }

    /**
     * Pure delegation to the interface defaults, so TeamAccessor decides how extra data is stored.
     */
    @Override
    public void tmadw$setExtraTeamData(ExtraTeamData data) {
        TeamAccessor.super.tmadw$setExtraTeamData(data);
    }

    @Override
    public ExtraTeamData tmadw$getExtraTeamData() {
        return TeamAccessor.super.tmadw$getExtraTeamData();
    }
}
