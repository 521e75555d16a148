// Stand-in for Minecraft's BreezeEntity.
package net.minecraft;

public class class_8949 extends class_1588 {
    public class_8949(class_1299<?> type, class_1937 world) {
        super(type, world);
    }
}
