// Stand-in for Minecraft's TargetPredicate: fails for the tester itself, a dead target, one too far, or one the predicate refuses.
package net.minecraft;

public class class_4051 {
    private double baseMaxDistance = -1.0;
    private class_10254 predicate;

    public static class_4051 method_36626() {
        return new class_4051();
    }

    public class_4051 method_18418(double baseMaxDistance) {
        this.baseMaxDistance = baseMaxDistance;
        return this;
    }

    public class_4051 method_18420(class_10254 predicate) {
        this.predicate = predicate;
        return this;
    }

    public boolean method_18419(class_3218 world, class_1309 tester, class_1309 target) {
        // No visibility, team or attackable checks here, unlike Minecraft.
        return tester != target && target.method_5805() && (predicate == null || predicate.method_18303(target, world))
                && (tester == null || baseMaxDistance < 0 || tester.method_5858(target) <= baseMaxDistance * baseMaxDistance);
    }

    public interface class_10254 {
        boolean method_18303(class_1309 entity, class_3218 world);
    }
}
