/*
 * Holds an item's team founding date as a plain string record, with "unfounded" as the unset
 * marker. setFoundedDate stamps today's date, both codecs carry the raw string to saved data and
 * the network, and the tooltip method adds a founded line only once a real date is present.
 */
package net.garvovo.tmadw.component.type;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import java.time.LocalDate;
import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.class_9299;
import net.minecraft.class_9473;

public record TeamFoundedDateComponent(String date) implements class_9299 {
    /**
     * The tooltip tests for this marker by string equality, so a stored "unfounded" decodes back
     * into a value that shows nothing.
     */
    public static final TeamFoundedDateComponent DEFAULT = new TeamFoundedDateComponent("unfounded");

    public TeamFoundedDateComponent setFoundedDate() {
        // Ignores the current value and builds a new record; LocalDate.now() reads the system
        // clock in the default time zone, and toString gives ISO year-month-day form.
        return new TeamFoundedDateComponent(LocalDate.now().toString());
    }

    public String getFoundedDate() {
        return date;
    }

    public static final Codec<TeamFoundedDateComponent> CODEC = Codec.STRING.xmap(
            TeamFoundedDateComponent::new,
            TeamFoundedDateComponent::date
    );

    public static final class_9139<ByteBuf, TeamFoundedDateComponent> PACKET_CODEC = class_9135.field_48554.method_56432(
            TeamFoundedDateComponent::new,
            TeamFoundedDateComponent::date
    );

    @Override
    public void method_57409(class_1792.class_9635 context, Consumer<class_2561> textConsumer, class_1836 type, class_9473 components) {
        if (!date.equals("unfounded")) {
            textConsumer.accept(
                    class_2561.method_43469("item.tmadw.team_charter.tooltip.team_founded", date));
        }
    }
}
