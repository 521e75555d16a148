// Stand-in for Minecraft's EntityNavigation: walks a straight path at getMovementSpeed() x speed a tick, idle when arrived.
package net.minecraft;

public class class_1408 {
    private final class_1314 mob;
    private class_11 path;
    private double speed;

    public class_1408(class_1314 mob) {
        this.mob = mob;
    }

    /**
     * Ignores distance and blocks, unlike Minecraft's pathfinding. The path ends where the entity
     * stands now, so a moving entity is not followed.
     */
    public class_11 method_6349(class_1297 entity, int distance) {
        return new class_11(entity.method_19538());
    }

    public boolean method_6334(class_11 path, double speed) {
        this.path = path;
        this.speed = speed;
        return path != null;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        return method_6334(method_6349(entity, 0), speed);
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void method_6340() {
        path = null;
    }

    public boolean method_6357() {
        return path == null;
    }

    public void tick() {
        if (path != null) {
            class_243 rest = path.target().method_1020(mob.method_19538());
            double step = mob.method_6029() * speed;
            if (rest.method_1033() <= step) {
                path = null;
            } else {
                rest = rest.method_1029().method_1021(step);
            }
            mob.method_5784(class_1313.field_6308, rest);
        }
    }
}
