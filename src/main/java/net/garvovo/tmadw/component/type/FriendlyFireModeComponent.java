/*
 * Boolean item component recording whether friendly fire is on for a team. It has codecs for save
 * data and network sync, and a tooltip line that picks the on or off translation key.
 */
package net.garvovo.tmadw.component.type;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.class_9299;
import net.minecraft.class_9473;

public record FriendlyFireModeComponent(boolean value) implements class_9299 {
    /**
     * The default is off.
     */
    public static final FriendlyFireModeComponent DEFAULT = new FriendlyFireModeComponent(false);

    /**
     * Records are immutable, so this returns a new instance and ignores the receiver's value;
     * callers must store the result back on the stack.
     */
    public FriendlyFireModeComponent setFriendlyFire(boolean friendlyFire){
        return new FriendlyFireModeComponent(friendlyFire);
    }

    public boolean getFriendlyFire(){
        return value;
    }

    public static final Codec<FriendlyFireModeComponent> CODEC = Codec.BOOL.xmap(FriendlyFireModeComponent::new, FriendlyFireModeComponent::value);
    public static final class_9139<ByteBuf, FriendlyFireModeComponent> PACKET_CODEC = class_9135.field_48547.method_56432(FriendlyFireModeComponent::new, FriendlyFireModeComponent::value);


    /**
     * Adds exactly one tooltip line either way, so false shows a line just as true does.
     */
    public void method_57409(class_1792.class_9635 context, Consumer<class_2561> textConsumer, class_1836 type, class_9473 components) {
        if (value){
            textConsumer.accept(class_2561.method_43471("item.tmadw.team_charter.tooltip.friendly_fire_mode.on"));
        }
        else {
            textConsumer.accept(class_2561.method_43471("item.tmadw.team_charter.tooltip.friendly_fire_mode.off"));
        }
    }
}
