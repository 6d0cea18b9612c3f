/*
 * Int item component for a team color, saved with a color codec and synced as a plain int. Its
 * tooltip never reads its own rgb. It shows the stack's vanilla dye color when present, otherwise
 * DEFAULT for charters tied to a team, and nothing for a stack with neither.
 */
package net.garvovo.tmadw.component.type;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import java.util.Locale;
import java.util.function.Consumer;

import net.garvovo.tmadw.component.ModDataComponentTypes;
import net.minecraft.class_1792;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_5699;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.class_9299;
import net.minecraft.class_9334;
import net.minecraft.class_9473;

public record TeamColorComponent(int rgb) implements class_9299 {
    /**
     * -6265536 is 0xFFA06540 as an unsigned int. The tooltip fallback shows this same color.
     */
    public static final TeamColorComponent DEFAULT = new TeamColorComponent(-6265536);

    /**
     * Returns a new record; store it back on the stack for the change to take effect.
     */
    public TeamColorComponent setTeamColor(int newColor){
        return new TeamColorComponent(newColor);
    }

    public int getTeamColor(){
        return rgb;
    }

    public static final Codec<TeamColorComponent> CODEC = class_5699.field_54067.xmap(TeamColorComponent::new, TeamColorComponent::rgb);
    public static final class_9139<ByteBuf, TeamColorComponent> PACKET_CODEC = class_9139.method_56434(class_9135.field_49675, TeamColorComponent::rgb, TeamColorComponent::new);

    public void method_57409(class_1792.class_9635 context, Consumer<class_2561> textConsumer, class_1836 type, class_9473 components) {
        // The dye color is printed as six uppercase hex digits, so 0x3A7F00 becomes #3A7F00, and
        // the value text is tinted with it. The fallback masks off the top byte, so 0xFFA06540 &
        // 0xFFFFFF prints as #A06540.
        if (components.method_58694(class_9334.field_49644) != null){
            textConsumer.accept(class_2561.method_43471("item.tmadw.team_charter.tooltip.team_color").method_10852(class_2561.method_43469("item.tmadw.team_charter.tooltip.team_color.value", String.format(Locale.ROOT, "#%06X", components.method_58694(class_9334.field_49644).comp_2384())).method_54663(components.method_58694(class_9334.field_49644).comp_2384())));
        } else if (components.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER) != TeamIdentifierComponent.DEFAULT){
            // Undyed charters of an existing team show the default team color
            textConsumer.accept(class_2561.method_43471("item.tmadw.team_charter.tooltip.team_color").method_10852(class_2561.method_43469("item.tmadw.team_charter.tooltip.team_color.value", String.format(Locale.ROOT, "#%06X", DEFAULT.rgb() & 0xFFFFFF)).method_54663(DEFAULT.rgb())));
        }
    }
}
