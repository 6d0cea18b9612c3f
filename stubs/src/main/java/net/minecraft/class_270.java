// Stand-in for Minecraft's net.minecraft.scoreboard.AbstractTeam.
package net.minecraft;

import java.util.Collection;

public abstract class class_270 {
    public abstract class_5250 method_1198(class_2561 name);

    public abstract class_124 method_1202();

    public abstract Collection<String> method_1204();

    public abstract boolean method_1205();
}
