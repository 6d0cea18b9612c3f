/*
 * Exposes an int color through one tmadw$-prefixed getter, with no setter.
 */
package net.garvovo.tmadw.access;

public interface SerializableTeamAccessor {
    int tmadw$getIntColor();
}
