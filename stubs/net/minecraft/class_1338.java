// Stand-in for Minecraft's FleeEntityGoal: runs 16 blocks straight away from the nearest matching entity within its distance, fast when within 7.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.function.Predicate;

public class class_1338<T extends class_1309> extends class_1352 {
    private final class_1314 mob;
    private final Class<T> fleeFromType;
    private final float distance;
    private final double slowSpeed;
    private final double fastSpeed;
    private final class_4051 withinRangePredicate;
    private T fleeFrom;

    public class_1338(class_1314 mob, Class<T> fleeFromType, float distance, double slowSpeed, double fastSpeed, Predicate<class_1309> inclusionSelector) {
        this.mob = mob;
        this.fleeFromType = fleeFromType;
        this.distance = distance;
        this.slowSpeed = slowSpeed;
        this.fastSpeed = fastSpeed;
        this.withinRangePredicate = class_4051.method_36626().method_18418(distance).method_18420((entity, world) -> inclusionSelector.test(entity));
        method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        if (!(mob.method_37908() instanceof class_3218 world)) {
            return false;
        }
        fleeFrom = world.method_8390(fleeFromType, mob.method_5829().method_1009(distance, 3.0, distance), entity -> withinRangePredicate.method_18419(world, mob, entity))
                .stream().min(Comparator.comparingDouble(mob::method_5858)).orElse(null);
        return fleeFrom != null;
    }

    @Override
    public boolean method_6266() {
        return !mob.method_5942().method_6357();
    }

    @Override
    public void method_6269() {
        // Minecraft picks a random reachable spot away from the threat and won't start without
        // one. This stub starts on any match and heads 16 blocks straight away. If both stand at
        // one point, the direction normalizes to zero and the target is the mob's own position.
        class_243 away = mob.method_19538().method_1020(fleeFrom.method_19538()).method_18805(1, 0, 1).method_1029().method_1021(16);
        mob.method_5942().method_6334(new class_11(mob.method_19538().method_1019(away)), slowSpeed);
    }

    @Override
    public void method_6268() {
        mob.method_5942().setSpeed(mob.method_5858(fleeFrom) < 49.0 ? fastSpeed : slowSpeed);
    }
}
