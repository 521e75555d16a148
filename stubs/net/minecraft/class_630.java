// Stand-in for Minecraft's ModelPart: its pitch.
package net.minecraft;

public class class_630 {
    public float field_3654;
}
