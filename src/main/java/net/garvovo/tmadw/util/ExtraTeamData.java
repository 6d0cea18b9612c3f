/*
 * Holds one int and maps it to and from a plain integer through CODEC.
 */
package net.garvovo.tmadw.util;

import com.mojang.serialization.Codec;

public record ExtraTeamData(int intColor) {
    public static final Codec<ExtraTeamData> CODEC = Codec.INT.xmap(ExtraTeamData::new, ExtraTeamData::intColor);
}
