// Stand-in for Minecraft's net.minecraft.network.packet.s2c.play.TeamS2CPacket: a team's name, whether it is added or updated, and its values.
package net.minecraft;

import java.util.Optional;

public class class_5900 implements class_2596<class_2602> {
    private static final class_9145<class_5900> TYPE = new class_9145<>(class_2598.field_11942, class_2960.method_60655("minecraft", "set_player_team"));
    private final String teamName;
    private final boolean add;
    private final Optional<class_5902> team;

    public class_5900(String teamName, boolean add, Optional<class_5902> team) {
        this.teamName = teamName;
        this.add = add;
        this.team = team;
    }

    /** The packet that adds or updates a team on clients. */
    public static class_5900 updateTeam(class_268 team, boolean add) {
        // Carries no member names in this stub; Minecraft's packet also lists the team's players
        // when it adds a team.
        return new class_5900(team.getName(), add, Optional.of(new class_5902(team)));
    }

    public String getTeamName() {
        return teamName;
    }

    public boolean isAdd() {
        return add;
    }

    public Optional<class_5902> getTeam() {
        return team;
    }

    /**
     * Writes two booleans for add and presence in this stub; Minecraft writes one mode byte and,
     * where the mode needs it, the team's player list.
     */
    public void write(class_9129 buf) {
        class_9135.field_48554.encode(buf, teamName);
        buf.writeBoolean(add);
        buf.writeBoolean(team.isPresent());
        team.ifPresent(t -> t.method_34182(buf));
    }

    public static class_5900 read(class_9129 buf) {
        String name = class_9135.field_48554.decode(buf);
        boolean add = buf.readBoolean();
        return new class_5900(name, add, buf.readBoolean() ? Optional.of(new class_5902(buf)) : Optional.empty());
    }

    @Override
    public class_9145<class_5900> method_65080() {
        return TYPE;
    }

    @Override
    public void method_65081(class_2602 listener) {
        listener.method_11099(this);
    }

    /** TeamS2CPacket.SerializableTeam: the team values that travel to clients. */
    public static class class_5902 {
        private final class_2561 displayName;
        private final class_2561 prefix;
        private final class_2561 suffix;
        private final class_124 color;
        /**
         * Only friendly fire is kept in this stub; Minecraft also sends whether teammates see
         * invisible members, the name tag visibility and the collision rule.
         */
        private final boolean friendlyFire;

        public class_5902(class_268 team) {
            this.displayName = team.method_1140();
            this.prefix = team.method_1144();
            this.suffix = team.method_1136();
            this.color = team.method_1202();
            this.friendlyFire = team.method_1205();
        }

        public class_5902(class_9129 buf) {
            this.displayName = class_8824.field_49668.decode(buf);
            this.prefix = class_8824.field_49668.decode(buf);
            this.suffix = class_8824.field_49668.decode(buf);
            this.color = class_124.valueOf(class_9135.field_48554.decode(buf));
            this.friendlyFire = buf.readBoolean();
        }

        public void method_34182(class_9129 buf) {
            class_8824.field_49668.encode(buf, displayName);
            class_8824.field_49668.encode(buf, prefix);
            class_8824.field_49668.encode(buf, suffix);
            class_9135.field_48554.encode(buf, color.name());
            buf.writeBoolean(friendlyFire);
        }

        public class_2561 getDisplayName() {
            return displayName;
        }

        public class_2561 getPrefix() {
            return prefix;
        }

        public class_2561 getSuffix() {
            return suffix;
        }

        public class_124 getColor() {
            return color;
        }

        public boolean isFriendlyFire() {
            return friendlyFire;
        }
    }
}
