/*
 * Keeps a team member count on an item, with -1 meaning not yet set. The codecs move the int
 * unchanged, and the tooltip shows the count only after it has been set.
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

public record TeamMemberCountComponent(int count) implements class_9299 {
    public static final TeamMemberCountComponent DEFAULT = new TeamMemberCountComponent(-1);

    public TeamMemberCountComponent setTeamMemberCount(int newCount) {
        return new TeamMemberCountComponent(newCount);
    }

    public int getTeamMemberCount() {
        return count;
    }

    public static final Codec<TeamMemberCountComponent> CODEC = Codec.INT.xmap(
            TeamMemberCountComponent::new,
            TeamMemberCountComponent::count
    );

    /**
     * Takes the int codec, then the accessor, then the constructor, which is the reverse of the
     * constructor-first order that method_56432 uses in the string components.
     */
    public static final class_9139<ByteBuf, TeamMemberCountComponent> PACKET_CODEC = class_9139.method_56434(
            class_9135.field_49675,
            TeamMemberCountComponent::count,
            TeamMemberCountComponent::new
    );

    @Override
    public void method_57409(class_1792.class_9635 context, Consumer<class_2561> textConsumer, class_1836 type, class_9473 components) {
        // Zero still shows, so an empty roster reads 0; -1, and any lower value decoded from a
        // negative int, adds no line.
        if (count > -1) {
            textConsumer.accept(
                    class_2561.method_43469("item.tmadw.team_roster.member_count", count));
        }
    }
}
