// Stand-in for Minecraft's net.minecraft.world.waypoint.Waypoint: its Config, a style and an optional colour.
package net.minecraft;

import java.util.Optional;

public interface class_11208 {
    /** Waypoint.Config. */
    class class_11209 {
        public static final class_5321<class_11298> DEFAULT_STYLE = new class_5321<>(class_2960.method_60655("minecraft", "waypoint_style_asset"), class_2960.method_60655("minecraft", "default"));
        public class_5321<class_11298> field_60166 = DEFAULT_STYLE;
        public Optional<Integer> field_59791 = Optional.empty();

        public class_11209() {
        }

        private class_11209(class_5321<class_11298> style, Optional<Integer> color) {
            this.field_60166 = style;
            this.field_59791 = color;
        }

        protected class_5321<class_11298> method_71161() {
            return field_60166;
        }

        /** The config coloured by the entity's team's formatting colour, or this one when nothing changes. */
        public class_11209 method_71158(class_1309 entity) {
            class_5321<class_11298> style = method_71161();
            Optional<Integer> color = field_59791.or(() -> Optional.ofNullable(entity.method_5781()).map(team -> team.method_1202().method_532()).map(c -> c == 0 ? -13619152 : c));
            return style == field_60166 && color.isEmpty() ? this : new class_11209(style, color);
        }
    }
}
