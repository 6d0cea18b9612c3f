/*
 * Shares one static WeakHashMap from class_268.class_10743 keys to extra team data; entries drop
 * out once their key is otherwise unreachable.
 */
package net.garvovo.tmadw.access;

import java.util.Map;
import java.util.WeakHashMap;

import net.garvovo.tmadw.util.ExtraTeamData;
import net.minecraft.class_268;

public interface TeamPackedAccessor {
    Map<class_268.class_10743, ExtraTeamData> MAP = new WeakHashMap<>();

}
