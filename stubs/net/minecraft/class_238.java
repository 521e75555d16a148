// Stand-in for Minecraft's Box: an axis-aligned box between two corners.
package net.minecraft;

/**
 * Keeps the corners as given, while Minecraft's Box sorts each axis into min and max.
 */
public record class_238(class_243 min, class_243 max) {
    public class_238 method_1009(double x, double y, double z) {
        return new class_238(min.method_1031(-x, -y, -z), max.method_1031(x, y, z));
    }

    public class_238 method_1014(double value) {
        return method_1009(value, value, value);
    }

    public boolean intersects(class_238 other) {
        return min.field_1352 < other.max.field_1352 && max.field_1352 > other.min.field_1352
                && min.field_1351 < other.max.field_1351 && max.field_1351 > other.min.field_1351
                && min.field_1350 < other.max.field_1350 && max.field_1350 > other.min.field_1350;
    }
}
