/*
 * Sends the team int color inside class_5900.class_5902. The team constructor copies the color
 * from the class_268. method_34182 appends it to the buffer, and the buffer constructor reads it
 * back.
 */
package net.garvovo.tmadw.mixin;

import net.garvovo.tmadw.access.SerializableTeamAccessor;
import net.garvovo.tmadw.access.TeamAccessor;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_268;
import net.minecraft.class_5900;
import net.minecraft.class_9129;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_5900.class_5902.class)
public abstract class TeamS2CPacketMixin implements class_2596<class_2602>, SerializableTeamAccessor{
    @Unique
    private int intColor;

    @Override
    public int tmadw$getIntColor() {
        return intColor;
    }

    @Inject(at = @At(value = "TAIL"), method = "<init>(Lnet/minecraft/class_268;)V")
    private void tmadw$Init(class_268 team, CallbackInfo ci){
        this.intColor = ((TeamAccessor) team).tmadw$getIntColor();
    }

    /**
     * Runs at TAIL, so the int is read after every original field. The write at the end of
     * method_34182 must mirror this with the same encoding, or the two sides read misaligned data.
     */
    @Inject(at = @At(value = "TAIL"), method = "<init>(Lnet/minecraft/class_9129;)V")
    private void tmadw$Buf(class_9129 buf, CallbackInfo ci){
        this.intColor = buf.method_10816();
    }

    @Inject(at = @At(value = "TAIL"), method = "method_34182")
    private void tmadw$Write(class_9129 buf, CallbackInfo ci){
        buf.method_10804(intColor);
    }
}
