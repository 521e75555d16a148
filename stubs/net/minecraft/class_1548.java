// Stand-in for Minecraft's CreeperEntity: a 30 tick fuse that runs while ignited, then the creeper explodes (is removed).
package net.minecraft;

public class class_1548 extends class_1588 {
    private int field_7227;
    private int lastFuseTime;
    private final int fuseTime = 30;
    private boolean ignited;

    public class_1548(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public void ignite() {
        ignited = true;
    }

    /**
     * Derived from ignited alone, while Minecraft keeps fuse speed as tracked data that its swell
     * goal also sets.
     */
    public int method_7007() {
        return ignited ? 1 : -1;
    }

    public float method_7003(float tickDelta) {
        return (lastFuseTime + (field_7227 - lastFuseTime) * tickDelta) / (fuseTime - 2);
    }

    @Override
    public void method_5773() {
        if (method_5805()) {
            lastFuseTime = field_7227;
            field_7227 = Math.max(0, field_7227 + method_7007());
            if (field_7227 >= fuseTime) {
                field_7227 = fuseTime;
                removed = true;
            }
        }
        super.method_5773();
    }
}
