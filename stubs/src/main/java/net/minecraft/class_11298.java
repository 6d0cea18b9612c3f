// Stand-in for Minecraft's net.minecraft.world.waypoint.WaypointStyle (only named by registry keys).
package net.minecraft;

public final class class_11298 {
    private class_11298() {
    }
}
