// Stand-in for Minecraft's ProjectileEntityRenderer.
package net.minecraft;

public abstract class class_876 {
}
