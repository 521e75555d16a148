// Stand-in for Minecraft's RaiderEntity (and PatrolEntity), concrete here so that a test can make one.
package net.minecraft;

public class class_3763 extends class_1588 {
    public class_3763(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
    }

    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
    }

    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
    }
}
