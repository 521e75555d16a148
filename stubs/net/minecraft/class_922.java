// Stand-in for Minecraft's LivingEntityRenderer: fills a render state from its entity, and renders it (no model is drawn here).
package net.minecraft;

public class class_922<T extends class_1309, S extends class_10042, M extends class_583<S>> {
    public void method_62355(T entity, S state, float tickDelta) {
        // Only the age is filled; Minecraft fills much more of the state.
        state.field_53450 = entity.field_6012 + tickDelta;
    }

    public void method_4054(S state, class_4587 matrices, class_4597 vertexConsumers, int light) {
    }
}
