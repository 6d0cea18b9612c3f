/*
 * String item component naming a player to remove from a team, with "none" meaning no player is
 * set. Both codecs map the record to and from a plain string, and the tooltip adds lines only when
 * a name is set.
 */
package net.garvovo.tmadw.component.type;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import java.util.function.Consumer;

import net.garvovo.tmadw.component.ModDataComponentTypes;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.class_9299;
import net.minecraft.class_9473;

public record PlayerToKickComponent(String player) implements class_9299 {
    public static final PlayerToKickComponent DEFAULT = new PlayerToKickComponent("none");

    /**
     * Returns a new record and leaves the receiver unchanged, so the caller must write the result
     * back to the stack.
     */
    public PlayerToKickComponent setPlayerToKick(String playerToKick){
        return new PlayerToKickComponent(playerToKick);
    }

    public String getPlayerToKick(){
        return player;
    }

    public static final Codec<PlayerToKickComponent> CODEC = Codec.STRING.xmap(PlayerToKickComponent::new, PlayerToKickComponent::player);
    public static final class_9139<ByteBuf, PlayerToKickComponent> PACKET_CODEC = class_9135.field_48554.method_56432(PlayerToKickComponent::new, PlayerToKickComponent::player);

    public void method_57409(class_1792.class_9635 context, Consumer<class_2561> textConsumer, class_1836 type, class_9473 components) {
        // Names other than "none" produce two lines. The second reads the team display name from
        // the same stack and flattens it to plain text, so the stack is expected to carry that
        // component too.
        if (!player.equals("none")){
            textConsumer.accept(class_2561.method_43469("item.tmadw.team_departing_token.tooltip.player_to_kick", player).method_27695(class_124.field_1080, class_124.field_1056));
            textConsumer.accept(class_2561.method_43469("item.tmadw.team_departing_token.tooltip.player_to_kick1", components.method_58694(ModDataComponentTypes.TEAM_DISPLAY_NAME).getDisplayName().getString()).method_27695(class_124.field_1080, class_124.field_1056));
        }
    }
}
