/*
 * Declares the two item tags, in the tmadw namespace, that the transfer recipe uses to tell source
 * stacks from target stacks.
 */
package net.garvovo.tmadw.util;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class ModTags {

    public static class Items {
        public static final class_6862<class_1792> HAS_TEAM_IDENTIFIER = createItemTag("has_team_identifier");
        public static final class_6862<class_1792> TEAM_IDENTIFIER_TARGET = createItemTag("team_identifier_target");

        private static class_6862<class_1792> createItemTag(String name) {
            // Each key is created in the registry named by class_7924.field_41197, with the given
            // path under tmadw.
            return class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("tmadw", name));
        }
    }
}
