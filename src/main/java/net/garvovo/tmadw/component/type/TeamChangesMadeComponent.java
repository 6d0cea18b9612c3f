/*
 * Boolean item component flagging that changes have been made to a team charter, saved and synced
 * as a plain boolean. Only a true value adds a tooltip line, so unchanged charters show nothing
 * extra.
 */
package net.garvovo.tmadw.component.type;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import java.util.function.Consumer;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.class_9299;
import net.minecraft.class_9473;

public record TeamChangesMadeComponent(boolean value) implements class_9299 {
    public static final TeamChangesMadeComponent DEFAULT = new TeamChangesMadeComponent(false);

    /**
     * Returns a new record; the receiver stays unchanged, so the result must be written back to
     * the stack.
     */
    public TeamChangesMadeComponent setTeamChanged(boolean teamChanged){
        return new TeamChangesMadeComponent(teamChanged);
    }

    public boolean getTeamChanged(){
        return value;
    }

    public static final Codec<TeamChangesMadeComponent> CODEC = Codec.BOOL.xmap(TeamChangesMadeComponent::new, TeamChangesMadeComponent::value);
    public static final class_9139<ByteBuf, TeamChangesMadeComponent> PACKET_CODEC = class_9135.field_48547.method_56432(TeamChangesMadeComponent::new, TeamChangesMadeComponent::value);


    /**
     * False emits nothing, unlike the friendly fire component, which shows a line for both values.
     */
    public void method_57409(class_1792.class_9635 context, Consumer<class_2561> textConsumer, class_1836 type, class_9473 components) {
        if (value){
            textConsumer.accept(class_2561.method_43471("item.tmadw.team_charter.tooltip.changed").method_27695(class_124.field_1080, class_124.field_1056));
        }
    }
}
