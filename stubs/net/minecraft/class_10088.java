// Stand-in for Minecraft's ZombifiedPiglinEntityRenderState (and BipedEntityRenderState).
package net.minecraft;

public class class_10088 extends class_10042 {
}
