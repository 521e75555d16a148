// Stand-in for Minecraft's MobEntity and PathAwareEntity: goals, navigation, target and mobTick on the server.
package net.minecraft;

public abstract class class_1314 extends class_1309 {
    public final class_1355 field_6201 = new class_1355();
    private final class_1408 navigation = new class_1408(this);
    private final class_1333 lookControl = new class_1333();
    private final class_1413 visibilityCache = new class_1413();
    private class_1309 target;

    protected class_1314(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_6007() {
        super.method_6007();
        // Only the goal selector, navigation and mobTick run here. Minecraft's tickNewAi also
        // ticks the target selector and the move, look and jump controls.
        if (method_37908() instanceof class_3218 world) {
            field_6201.tick();
            navigation.tick();
            method_5958(world);
        }
    }

    protected void method_5958(class_3218 world) {
    }

    public class_1309 method_5968() { return target; }
    public void setTarget(class_1309 target) { this.target = target; }
    public void method_19540(boolean attacking) { }
    public class_1408 method_5942() { return navigation; }
    public class_1333 method_5988() { return lookControl; }
    public class_1413 method_5985() { return visibilityCache; }
    public class_2338 method_18412() { return method_24515(); }
    public int method_18413() { return -1; }

    public boolean method_42150(class_1309 target) {
        return method_5858(target) <= 4.0;
    }
}
