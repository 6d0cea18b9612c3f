/*
 * Client-side mixin on class_634. When method_11099 handles team data from a packet, it copies the
 * team's integer color from the packet's serialized team onto the local class_268 team.
 */
package net.garvovo.tmadw.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import java.util.function.Consumer;

import net.garvovo.tmadw.access.SerializableTeamAccessor;
import net.garvovo.tmadw.access.TeamAccessor;
import net.minecraft.class_2535;
import net.minecraft.class_2602;
import net.minecraft.class_268;
import net.minecraft.class_310;
import net.minecraft.class_5900;
import net.minecraft.class_634;
import net.minecraft.class_7633;
import net.minecraft.class_8673;
import net.minecraft.class_8675;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(class_634.class)
public abstract class ClientPlayNetworkHandlerMixin extends class_8673 implements class_2602, class_7633 {

    @Shadow public abstract void method_11099(class_5900 packet);

    protected ClientPlayNetworkHandlerMixin(class_310 client, class_2535 connection, class_8675 connectionState) {
        super(client, connection, connectionState);
    }

    @ModifyArg(method = "method_11099", at = @At(value = "INVOKE", target = "Ljava/util/Optional;ifPresent(Ljava/util/function/Consumer;)V"))
    private Consumer<class_5900.class_5902> copyIntColor(Consumer<class_5900.class_5902> action, @Local class_268 team) {
        return action.andThen(serializableTeam -> ((TeamAccessor)team).tmadw$setIntColor(((SerializableTeamAccessor)serializableTeam).tmadw$getIntColor()));
    }

}
