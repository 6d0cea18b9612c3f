// Stand-in for Minecraft's net.minecraft.scoreboard.Team: display name, prefix, suffix, colour, friendly fire and member names.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class class_268 extends class_270 {
    private final String name;
    private final Set<String> playerList = new LinkedHashSet<>();
    private class_2561 displayName;
    private class_2561 field_1418 = class_2561.method_43473();
    private class_2561 field_1419 = class_2561.method_43473();
    private boolean friendlyFire = true;
    private class_124 color = class_124.field_1070;

    /**
     * The game's team holds its scoreboard and each setter reports the change to it; this stub
     * holds none, so setters only store values.
     */
    public class_268(String name) {
        this.name = name;
        this.displayName = class_2561.method_43470(name);
    }

    public String getName() {
        return name;
    }

    Set<String> players() {
        return playerList;
    }

    public void method_1135(boolean friendlyFire) {
        this.friendlyFire = friendlyFire;
    }

    public class_2561 method_1136() {
        return field_1419;
    }

    /**
     * The game rejects a null display name by throwing; this stub stores null.
     */
    public void method_1137(class_2561 displayName) {
        this.displayName = displayName;
    }

    public void method_1138(class_2561 prefix) {
        this.field_1418 = prefix == null ? class_2561.method_43473() : prefix;
    }

    public void method_1139(class_2561 suffix) {
        this.field_1419 = suffix == null ? class_2561.method_43473() : suffix;
    }

    public class_2561 method_1140() {
        return displayName;
    }

    public class_2561 method_1144() {
        return field_1418;
    }

    public void setColor(class_124 color) {
        this.color = color;
    }

    @Override
    public class_5250 method_1198(class_2561 name) {
        class_5250 decorated = class_2561.method_43473().method_10852(field_1418).method_10852(name).method_10852(field_1419);
        if (color != class_124.field_1070) decorated.method_27692(color);
        return decorated;
    }

    @Override
    public class_124 method_1202() {
        return color;
    }

    @Override
    public Collection<String> method_1204() {
        return playerList;
    }

    @Override
    public boolean method_1205() {
        return friendlyFire;
    }

    public class_10743 method_67448() {
        return new class_10743(name, displayName, color, friendlyFire, field_1418, field_1419, List.copyOf(playerList));
    }

    /** Team.Packed: a team's values as they are saved with the scoreboard. */
    public record class_10743(String comp_3651, class_2561 comp_3652, class_124 comp_3653, boolean comp_3654,
                              class_2561 comp_3656, class_2561 comp_3657, List<String> comp_3661) {
    }
}
