// Stand-in for Minecraft's MinecraftClient: its world and render tick counter.
package net.minecraft;

public class class_310 {
    private static final class_310 instance = new class_310();
    public class_638 field_1687;
    /**
     * Tick progress is always 0 here; in Minecraft it moves between frames.
     */
    public class_9779 renderTickCounter = ignoreFreeze -> 0.0f;

    public static class_310 method_1551() {
        return instance;
    }

    public class_9779 method_61966() {
        return renderTickCounter;
    }
}
