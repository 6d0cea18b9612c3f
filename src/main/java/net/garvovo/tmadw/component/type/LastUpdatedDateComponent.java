/*
 * String item component holding when a team roster was last updated, with "never" as the marker
 * for no update yet. The tooltip shows the date once one is set. It adds a hint to use the item
 * for an update only when the stack's team status and team identifier both pass the checks below.
 */
package net.garvovo.tmadw.component.type;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import java.time.Instant;
import java.util.Date;
import java.util.Objects;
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

public record LastUpdatedDateComponent(String date) implements class_9299 {
    public static final LastUpdatedDateComponent DEFAULT = new LastUpdatedDateComponent("never");

    /**
     * Ignores the current value and stamps the present moment via Date.toString, so the stored
     * text uses the JVM's default time zone and Date's fixed English layout rather than a
     * parseable timestamp.
     */
    public LastUpdatedDateComponent setUpdatedDate(){
        return new LastUpdatedDateComponent(String.valueOf(Date.from(Instant.now())));
    }

    public String getUpdatedDate(){
        return date;
    }

    public static final Codec<LastUpdatedDateComponent> CODEC = Codec.STRING.xmap(LastUpdatedDateComponent::new, LastUpdatedDateComponent::date);
    public static final class_9139<ByteBuf, LastUpdatedDateComponent> PACKET_CODEC = class_9135.field_48554.method_56432(LastUpdatedDateComponent::new, LastUpdatedDateComponent::date);

    public void method_57409(class_1792.class_9635 context, Consumer<class_2561> textConsumer, class_1836 type, class_9473 components) {
        if (!date.equals("never")) {
            textConsumer.accept(class_2561.method_43469("item.tmadw.team_roster.tooltip.last_updated", date));
        }
        // The hint needs a status unequal to TeamStatusComponent.DEFAULT.setTeamStatus(false); an
        // absent status also passes, since Objects.equals(null, x) is false. It then needs a team
        // identifier other than the DEFAULT instance.
        if (!Objects.equals(components.method_58694(ModDataComponentTypes.TEAM_STATUS), TeamStatusComponent.DEFAULT.setTeamStatus(false))) {
            if (components.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER) != TeamIdentifierComponent.DEFAULT){
                textConsumer.accept(class_2561.method_43471("item.tmadw.team_roster.tooltip.use_to_update").method_27695(class_124.field_1080, class_124.field_1056));
            }
        }
    }

}
