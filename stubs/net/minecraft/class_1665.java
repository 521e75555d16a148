// Stand-in for Minecraft's PersistentProjectileEntity (and ProjectileEntity): flies by its velocity, concrete so that a test can make one.
package net.minecraft;

public class class_1665 extends class_1297 {
    public class_1665(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    protected boolean method_26351() {
        return false;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Velocity stays fixed here; Minecraft arrows slow down and fall.
        method_5784(class_1313.field_6308, method_18798());
    }
}
