// Stand-in for Minecraft's EntityModel (and Model).
package net.minecraft;

public abstract class class_583<S> {
}
