/*
 * Gives the mixed-in evoker class two values reachable through EvokerEntityAccessor. The handshake
 * time is kept in field_6011 under a HAND_TIME key registered by this class with a default of 0.
 * The trap target is a plain instance field that starts null and is changed only by its setter.
 */
package net.bralero.teamwork.mixin;

import net.bralero.teamwork.accessors.EvokerEntityAccessor;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1564;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_1564.class)
public abstract class EvokerEntityMixin extends class_1588 implements EvokerEntityAccessor {

    protected EvokerEntityMixin(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }
    @Override
    public int teamWork$getHandShakeTime() {
        // This read works only because method_5693 below registers HAND_TIME for every instance.
        return this.field_6011.method_12789(HAND_TIME);
    }
    @Override
    public void teamWork$setHandShakeTime(int time) {
        this.field_6011.method_12778(HAND_TIME,time);
    }

    @Override
    public class_1309 teamWork$getTrapTarget() {
        return trapTarget;
    }

    @Override
    public void teamWork$setTrapTarget(class_1309 livingEntity) {
        this.trapTarget = livingEntity;
    }

    @Unique
    private class_1309 trapTarget;
    @Unique
    private static final class_2940<Integer> HAND_TIME = class_2945.method_12791(EvokerEntityMixin.class, class_2943.field_13327);
    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // Calls super so the inherited entries stay registered, then adds HAND_TIME with 0 as its
        // starting value.
        super.method_5693(builder);
        builder.method_56912(HAND_TIME, 0);
    }
}
