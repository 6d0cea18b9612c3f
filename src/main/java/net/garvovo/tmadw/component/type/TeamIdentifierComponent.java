/*
 * Stores an item's team UUID as an immutable record, with DEFAULT marking an item that has no
 * team. Both codecs map the UUID through the same constructor and accessor pair, and the tooltip
 * prints the id only when type.method_8035() is true.
 */
package net.garvovo.tmadw.component.type;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_4844;
import net.minecraft.class_9139;
import net.minecraft.class_9299;
import net.minecraft.class_9473;

public record TeamIdentifierComponent(UUID uuid) implements class_9299 {
    /**
     * TeamStatusComponent compares against this value, so an item carrying exactly this id counts
     * as having no team there.
     */
    public static final TeamIdentifierComponent DEFAULT = new TeamIdentifierComponent(UUID.fromString("00000000-0000-0000-0000-000000000000"));

    public TeamIdentifierComponent setIdentifier(UUID identifier) {
        // Record fields are final, so this returns a new record and leaves this one unchanged; the
        // caller has to store the result.
        return new TeamIdentifierComponent(identifier);
    }

    public UUID getIdentifier() {
        return uuid;
    }

    public static final Codec<TeamIdentifierComponent> CODEC = class_4844.field_40825.xmap(
            TeamIdentifierComponent::new,
            TeamIdentifierComponent::uuid
    );

    public static final class_9139<ByteBuf, TeamIdentifierComponent> PACKET_CODEC = class_4844.field_48453.method_56432(
            TeamIdentifierComponent::new,
            TeamIdentifierComponent::uuid
    );

    @Override
    public void method_57409(class_1792.class_9635 context, Consumer<class_2561> textConsumer, class_1836 type, class_9473 components) {
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43469("item.tmadw.team_items.tooltip.team_id_advanced", uuid.toString()));
        }
    }
}
