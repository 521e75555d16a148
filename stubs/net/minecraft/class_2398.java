// Stand-in for Minecraft's ParticleTypes: the four the mod uses.
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_11202 = new class_2400();
    public static final class_2396<class_9381> field_11226 = new class_2396<>();
    public static final class_2400 field_17741 = new class_2400();
    public static final class_2400 field_50252 = new class_2400();
}
