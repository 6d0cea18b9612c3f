/*
 * Text item component holding a team's display name, saved with a text codec and synced with a
 * text packet codec. The tooltip always adds one line, passing the name as plain text to a
 * translation key, so any styling on the name is dropped there.
 */
package net.garvovo.tmadw.component.type;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import java.util.function.Consumer;

import net.garvovo.tmadw.util.TeamUtilities;
import net.minecraft.class_1792;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_8824;
import net.minecraft.class_9139;
import net.minecraft.class_9299;
import net.minecraft.class_9473;

public record TeamDisplayNameComponent (class_2561 displayName) implements class_9299 {
    /**
     * Evaluated once when the class is initialized, so every use of DEFAULT shares the one name
     * generateTeamName returned then; a fresh name needs a direct call.
     */
    public static final TeamDisplayNameComponent DEFAULT = new TeamDisplayNameComponent(TeamUtilities.generateTeamName());


    /**
     * Returns a new record; the receiver keeps its old name.
     */
    public TeamDisplayNameComponent setDisplayName(class_2561 newName){
        return new TeamDisplayNameComponent(newName);
    }
    public class_2561 getDisplayName(){
        return displayName;
    }

    public static final Codec<TeamDisplayNameComponent> CODEC = class_8824.field_46597.xmap(TeamDisplayNameComponent::new, TeamDisplayNameComponent::displayName);
    public static final class_9139<ByteBuf, TeamDisplayNameComponent> PACKET_CODEC = class_8824.field_49668.method_56432(TeamDisplayNameComponent::new, TeamDisplayNameComponent::displayName);

    public void method_57409(class_1792.class_9635 context, Consumer<class_2561> textConsumer, class_1836 type, class_9473 components) {
        textConsumer.accept(class_2561.method_43469("item.tmadw.team_items.team_name", displayName.getString()));
    }
}
