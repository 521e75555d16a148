// Stand-in for Minecraft's LivingEntity: tick then tickMovement, movement speed, body yaw, and death.
package net.minecraft;

public class class_1309 extends class_1297 {
    public float field_6283;
    public float movementSpeed = 0.25f;

    protected class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        method_6007();
    }

    /**
     * Empty in this stub, while Minecraft's tickMovement runs travel, gravity and friction.
     */
    public void method_6007() {
    }

    public float method_6029() {
        return movementSpeed;
    }

    public float method_55693() {
        return 1.0f;
    }

    public void method_6104(class_1268 hand) {
    }

    public class_1799 method_59958() {
        return null;
    }

    public void method_6078(class_1282 damageSource) {
    }

    public void kill(class_1282 damageSource) {
        method_6078(damageSource);
        removed = true;
    }
}
