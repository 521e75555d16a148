// Stand-in for Minecraft's Path: a straight line to one point.
package net.minecraft;

/**
 * A single point, where the game's Path holds a list of nodes.
 */
public record class_11(class_243 target) {
}
