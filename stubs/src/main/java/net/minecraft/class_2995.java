// Stand-in for Minecraft's net.minecraft.scoreboard.ServerScoreboard.
package net.minecraft;

public class class_2995 extends class_269 {
}
