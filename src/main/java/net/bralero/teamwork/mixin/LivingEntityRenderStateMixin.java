/*
 * Adds three fields to every render state of the mixed-in class. isTrapped and climbTicks are
 * refilled by LivingEntityRendererMixin on each state update and read when drawing.
 * isTargetTrapping is not set by that update and changes only through its setter.
 */
package net.bralero.teamwork.mixin;

import net.bralero.teamwork.accessors.LivingEntityRenderstateAccessor;
import net.bralero.teamwork.accessors.PiglinEntityRenderstateAccessor;
import net.minecraft.class_10042;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_10042.class)
public class LivingEntityRenderStateMixin implements LivingEntityRenderstateAccessor, PiglinEntityRenderstateAccessor{
    private boolean isTrapped = false;
    private boolean isTargetTrapping = false;
    private int climbTicks = 0;

    @Override
    public boolean teamWork$isBoobyTrapped() {
        return isTrapped;
    }

    @Override
    public void teamWork$setBoobyTrapped(boolean trap) {
        isTrapped = trap;
    }

    @Override
    public boolean teamWork$isTargetTrapping() {
        return isTargetTrapping;
    }

    @Override
    public void teamWork$setTargetTrapping(boolean targetTrapping) {
        isTargetTrapping = targetTrapping;
    }
    @Override
    public int teamWork$getClimbTime() {
        return climbTicks;
    }

    @Override
    public void teamWork$setClimbTime(int climbTime) {
        climbTicks = climbTime;
    }
}
