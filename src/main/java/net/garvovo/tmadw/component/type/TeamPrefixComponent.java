/*
 * Carries a team name prefix on an item as a string record, with an empty DEFAULT. The codecs send
 * the string unchanged, and the tooltip adds a prefix line for any non-blank value.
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

public record TeamPrefixComponent(String prefix) implements class_9299 {
    public static final TeamPrefixComponent DEFAULT = new TeamPrefixComponent("");

    public TeamPrefixComponent setPrefix(String prefix) {
        return new TeamPrefixComponent(prefix);
    }

    public String getPrefix() {
        return prefix;
    }

    public static final Codec<TeamPrefixComponent> CODEC = Codec.STRING.xmap(
            TeamPrefixComponent::new,
            TeamPrefixComponent::prefix
    );

    public static final class_9139<ByteBuf, TeamPrefixComponent> PACKET_CODEC = class_9135.field_48554.method_56432(
            TeamPrefixComponent::new,
            TeamPrefixComponent::prefix
    );

    @Override
    public void method_57409(class_1792.class_9635 context, Consumer<class_2561> textConsumer, class_1836 type, class_9473 components) {
        // isBlank hides both the empty DEFAULT and whitespace-only values such as "  ", so a
        // prefix made only of spaces never produces a tooltip line.
        if (!prefix.isBlank()) {
            textConsumer.accept(
                    class_2561.method_43469("item.tmadw.team_charter.tooltip.team_prefix", prefix));
        }
    }
}
