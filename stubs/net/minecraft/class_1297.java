// Stand-in for Minecraft's Entity: position, box, velocity, riding, tracked data and saving, without physics.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private class_243 pos = new class_243(0, 0, 0);
    private class_243 velocity = new class_243(0, 0, 0);
    private class_1297 vehicle;
    private final List<class_1297> passengers = new ArrayList<>();
    private final class_5819 random = class_5819.create();
    public boolean removed;
    protected final class_2945 field_6011;
    public int field_6012;
    public double field_6017;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        this.field_6011 = builder.build();
    }

    protected void method_5693(class_2945.class_9222 builder) {
    }

    public void method_5773() {
        field_6012++;
    }

    public class_1937 method_37908() { return world; }
    public class_243 method_19538() { return pos; }
    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public double method_23320() { return pos.field_1351 + method_17682() * 0.85; }
    public double method_23322(double widthScale) { return method_23317() + type.width() * (random.method_43057() - 0.5) * widthScale; }
    public double method_23325(double widthScale) { return method_23321() + type.width() * (random.method_43057() - 0.5) * widthScale; }
    public float method_17682() { return type.height(); }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350)); }
    public class_5819 method_59922() { return random; }

    public void setPosition(double x, double y, double z) {
        pos = new class_243(x, y, z);
    }

    public class_238 method_5829() {
        double half = type.width() / 2;
        return new class_238(pos.method_1031(-half, 0, -half), pos.method_1031(half, type.height(), half));
    }

    /**
     * Adds the movement straight to the position, unlike Minecraft, which clips it against block
     * and entity collisions.
     */
    public void method_5784(class_1313 movementType, class_243 movement) {
        pos = pos.method_1019(movement);
    }

    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    /**
     * Always false in this stub, unlike Minecraft, where it reports whether the entity rests on a
     * block.
     */
    public boolean method_24828() { return false; }

    public double method_5649(double x, double y, double z) {
        double dx = x - pos.field_1352, dy = y - pos.field_1351, dz = z - pos.field_1350;
        return dx * dx + dy * dy + dz * dz;
    }
    public double method_5858(class_1297 other) { return method_5649(other.method_23317(), other.method_23318(), other.method_23321()); }
    public float method_5739(class_1297 other) { return (float) Math.sqrt(method_5858(other)); }

    public boolean method_5805() { return !removed; }
    public boolean method_7325() { return false; }

    public boolean method_5804(class_1297 vehicle) {
        if (vehicle == this || this.vehicle != null) {
            return false;
        }
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void method_29239() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    public class_1297 method_5854() { return vehicle; }
    public class_1297 method_31483() { return passengers.isEmpty() ? null : passengers.getFirst(); }

    protected void method_5749(class_11368 view) {
    }

    protected void method_5652(class_11372 view) {
    }

    public Map<String, Object> save() {
        Map<String, Object> data = new HashMap<>();
        method_5652(data::put);
        return data;
    }

    public void load(Map<String, Object> data) {
        method_5749((key, fallback) -> (Boolean) data.getOrDefault(key, fallback));
    }
}
