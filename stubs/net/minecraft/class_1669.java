// Stand-in for Minecraft's EvokerFangsEntity: where it stands and how long it waits to bite.
package net.minecraft;

public class class_1669 extends class_1297 {
    public final int warmup;

    /**
     * Owner and yaw are ignored here; Minecraft keeps both.
     */
    public class_1669(class_1937 world, double x, double y, double z, float yaw, int warmup, class_1309 owner) {
        super(class_1299.EVOKER_FANGS, world);
        setPosition(x, y, z);
        this.warmup = warmup;
    }
}
