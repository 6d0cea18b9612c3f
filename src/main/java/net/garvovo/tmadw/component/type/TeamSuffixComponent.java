/*
 * Carries a team name suffix on an item as a string record, with an empty DEFAULT. The codecs pass
 * the string through as-is, and the tooltip adds a suffix line whenever the value holds a
 * non-space character.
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

public record TeamSuffixComponent(String suffix) implements class_9299 {
    public static final TeamSuffixComponent DEFAULT = new TeamSuffixComponent("");

    public TeamSuffixComponent setSuffix(String suffix) {
        return new TeamSuffixComponent(suffix);
    }

    public String getSuffix() {
        return suffix;
    }

    public static final Codec<TeamSuffixComponent> CODEC = Codec.STRING.xmap(
            TeamSuffixComponent::new,
            TeamSuffixComponent::suffix
    );

    public static final class_9139<ByteBuf, TeamSuffixComponent> PACKET_CODEC = class_9135.field_48554.method_56432(
            TeamSuffixComponent::new,
            TeamSuffixComponent::suffix
    );

    @Override
    public void method_57409(class_1792.class_9635 context, Consumer<class_2561> textConsumer, class_1836 type, class_9473 components) {
        // Empty and whitespace-only suffixes are both skipped, so a value such as "  " stays off
        // the tooltip just like DEFAULT does.
        if (!suffix.isBlank()) {
            textConsumer.accept(
                    class_2561.method_43469("item.tmadw.team_charter.tooltip.team_suffix", suffix));
        }
    }
}
