/*
 * Gives every instance of the mixed-in hostile class two hooks used through accessors. One adds a
 * goal to field_6201 at a chosen priority. The other stores and reads an extra living-entity
 * reference, which starts null and is replaced only by its setter.
 */
package net.bralero.teamwork.mixin;

import net.bralero.teamwork.accessors.HostileBonusTargetAccessor;
import net.bralero.teamwork.accessors.HostileGoalsAccessor;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1352;
import net.minecraft.class_1588;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_1588.class)
public abstract class HostileEntityMixin extends class_1314 implements HostileGoalsAccessor, HostileBonusTargetAccessor {

    @Override
    public void teamWork$addGoal(int priority, class_1352 goal) {
        // The priority is passed through unchanged; whatever ordering it carries is applied by
        // field_6201.
        this.field_6201.method_6277(priority, goal);
    }

    @Override
    public class_1309 teamWork$getNewTarget() {
        return otherTarget;
    }

    @Override
    public void teamWork$setNewTarget(class_1309 livingEntity) {
        this.otherTarget = livingEntity;
    }

    protected HostileEntityMixin(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Unique
    private class_1309 otherTarget;

}
