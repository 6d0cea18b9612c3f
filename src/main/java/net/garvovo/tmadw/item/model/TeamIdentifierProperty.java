/*
 * Client-only record that reads an item stack's team identifier component and yields it as a
 * string. TYPE pairs a map codec with VALUE_CODEC, which encodes the string results; the map codec
 * decodes the record's UUID from the tmadw:team_identifier field. ModSelectProperties registers
 * that TYPE under the same id. The UUID stored in the record is never consulted when computing the
 * value, because method_65676 reads the stack's own component.
 */
package net.garvovo.tmadw.item.model;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.PrimitiveCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.UUID;

import net.garvovo.tmadw.component.ModDataComponentTypes;
import net.garvovo.tmadw.component.type.TeamIdentifierComponent;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10494;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_4844;
import net.minecraft.class_638;
import net.minecraft.class_811;

import org.jetbrains.annotations.Nullable;

@Environment(value= EnvType.CLIENT)
public record TeamIdentifierProperty(UUID identifier) implements class_10494<String> {

    public static final PrimitiveCodec<String> VALUE_CODEC = Codec.STRING;
    public static final class_10494.class_10495<TeamIdentifierProperty, String> TYPE;

    @Override
    public class_10494.class_10495<TeamIdentifierProperty, String> method_65674() {
        return TYPE;
    }

    @Override
    @Nullable
    public String method_65676(class_1799 stack, @Nullable class_638 world, @Nullable class_1309 user, int seed, class_811 displayContext) {
        // Returns null when the stack has no TEAM_IDENTIFIER component. Otherwise it returns the
        // UUID's hyphenated text, so a stack still holding the default identifier yields the
        // default UUID's text, not null.
        return stack.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER) != null ? stack.method_58694(ModDataComponentTypes.TEAM_IDENTIFIER).getIdentifier().toString() : null;
    }

    public Codec<String> method_67287() {
        return VALUE_CODEC;
    }

    public UUID getIdentifier() {
        return this.identifier;
    }

    static {
        // The tmadw:team_identifier field is optional; when it is absent, the default team
        // identifier is used so decoding still succeeds.
        TYPE = class_10494.class_10495.method_65686(RecordCodecBuilder.mapCodec(instance -> instance.group(class_4844.field_40825.optionalFieldOf("tmadw:team_identifier", TeamIdentifierComponent.DEFAULT.getIdentifier()).forGetter(TeamIdentifierProperty::getIdentifier)).apply(instance, TeamIdentifierProperty::new)), VALUE_CODEC);
    }

}
