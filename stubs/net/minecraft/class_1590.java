// Stand-in for Minecraft's ZombifiedPiglinEntity.
package net.minecraft;

public class class_1590 extends class_1642 {
    public class_1590(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Adds no anger handling, unlike Minecraft's mobTick.
     */
    @Override
    protected void method_5958(class_3218 world) {
        super.method_5958(world);
    }
}
