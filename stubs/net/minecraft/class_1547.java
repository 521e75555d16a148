// Stand-in for Minecraft's AbstractSkeletonEntity, concrete here so that a test can make one.
package net.minecraft;

public class class_1547 extends class_1588 {
    public class_1547(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_6007() {
        super.method_6007();
    }
}
