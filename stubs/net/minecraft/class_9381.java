// Stand-in for Minecraft's TintedParticleEffect: a particle type with a colour.
package net.minecraft;

public record class_9381(class_2396<class_9381> type, float red, float green, float blue) implements class_2394 {
    public static class_9381 method_58255(class_2396<class_9381> type, float red, float green, float blue) {
        return new class_9381(type, red, green, blue);
    }
}
