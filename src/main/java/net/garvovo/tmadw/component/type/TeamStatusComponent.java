/*
 * Records whether a team is active or disbanded on an item, defaulting to active. The codecs carry
 * the boolean unchanged. The tooltip reads two other components from the same item's component map
 * and labels the status only once both are set, turning the flag into one of two localized words.
 */
package net.garvovo.tmadw.component.type;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import java.util.function.Consumer;

import net.garvovo.tmadw.component.ModDataComponentTypes;
import net.minecraft.class_1792;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.class_9299;
import net.minecraft.class_9473;

public record TeamStatusComponent(boolean status) implements class_9299 {
    /**
     * Holds true, so any record taken from DEFAULT reads as active until setTeamStatus(false)
     * produces a replacement.
     */
    public static final TeamStatusComponent DEFAULT = new TeamStatusComponent(true);

    public TeamStatusComponent setTeamStatus(boolean newStatus) {
        return new TeamStatusComponent(newStatus);
    }

    public boolean getTeamStatus() {
        return status;
    }

    public static final Codec<TeamStatusComponent> CODEC = Codec.BOOL.xmap(
            TeamStatusComponent::new,
            TeamStatusComponent::status
    );

    /**
     * Built from the boolean codec field_48547 with the accessor before the constructor, the same
     * form the member count component uses.
     */
    public static final class_9139<ByteBuf, TeamStatusComponent> PACKET_CODEC = class_9139.method_56434(
            class_9135.field_48547,
                    TeamStatusComponent::status,
                    TeamStatusComponent::new
    );

    @Override
    public void method_57409(class_1792.class_9635 context, Consumer<class_2561> textConsumer, class_1836 type, class_9473 components) {
        // The status line needs both a team identifier and a last-updated date other than their
        // DEFAULT values. With either one missing, nothing is shown.
        if (!components.method_58695(ModDataComponentTypes.TEAM_IDENTIFIER, TeamIdentifierComponent.DEFAULT).equals(TeamIdentifierComponent.DEFAULT)
                && !components.method_58695(ModDataComponentTypes.LAST_UPDATED_DATE, LastUpdatedDateComponent.DEFAULT).equals(LastUpdatedDateComponent.DEFAULT)) {
            // Each status word is turned into a plain string with getString before it fills the
            // outer key's argument: true picks the active key and false picks the disbanded key.
            textConsumer.accept(
                    class_2561.method_43469("item.tmadw.team_roster.tooltip.team_status",
                            status ?
                            class_2561.method_43471("item.tmadw.team_roster.tooltip.team_status_active").getString() :
                            class_2561.method_43471("item.tmadw.team_roster.tooltip.team_status_disbanded").getString()));
        }
    }
}
