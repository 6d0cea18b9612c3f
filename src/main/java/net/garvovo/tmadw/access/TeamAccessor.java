/*
 * Adds int color access and extra team data to a team class; the extra-data defaults throw
 * AssertionError unless a mixin overrides them.
 */
package net.garvovo.tmadw.access;

import net.garvovo.tmadw.util.ExtraTeamData;

public interface TeamAccessor {
    void tmadw$setIntColor(int intColor);

    int tmadw$getIntColor();

    default ExtraTeamData tmadw$getExtraTeamData() {
        throw new AssertionError("Implemented in mixin");
    }
    default void tmadw$setExtraTeamData(ExtraTeamData extraTeamData){
        throw new AssertionError("Implemented in mixin");
    }

}
