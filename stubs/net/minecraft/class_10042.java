// Stand-in for Minecraft's LivingEntityRenderState (and EntityRenderState).
package net.minecraft;

public class class_10042 {
    public float field_53450;
}
