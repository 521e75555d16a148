/*
 * Gives every living entity a speedBoost countdown. While it is positive, it scales the value
 * returned for movement speed, and it drops by one at the head of each tick. Separately, a raider
 * flagged as booby-trapped spawns 25 fang entities in five curling arms when it dies, but only
 * where method_8608() is false.
 */
package net.bralero.teamwork.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.bralero.teamwork.accessors.LivingEntityBonusSpeedAccessor;
import net.bralero.teamwork.accessors.RaiderEntityAccessor;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1669;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3763;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin extends class_1297 implements LivingEntityBonusSpeedAccessor {

    /**
     * Measured in ticks; 0 means no bonus, and the tick handler below never takes it below 0.
     */
    private int speedBoost = 0;

    @Shadow @NotNull public abstract class_1799 method_59958();

    @Shadow public abstract float method_6029();

    @Override
    public int teamWork$getSpeedTime() {
        return speedBoost;
    }

    @Override
    public void teamWork$setSpeedTime(int speedBoost) {
        this.speedBoost = speedBoost;
    }
    @ModifyReturnValue(method = "getMovementSpeed()F", at = @At("RETURN"))
    private float speedy(float original) {
        // The multiplier is 1 + speedBoost/15: 0 leaves the speed unchanged, 15 doubles it and 30
        // triples it.
        return original * ((speedBoost/15f) + 1);
    }

    @Inject(method = "tick()V", at = @At(value = "HEAD"))
    private void speedTick(CallbackInfo ci){
        if(teamWork$getSpeedTime() > 0){
            // At the last boosted tick (value 1), method_29239() is called on method_31483() if
            // that is non-null, just before the counter reaches 0.
            if(teamWork$getSpeedTime() == 1 && this.method_31483() != null){
                this.method_31483().method_29239();
            }

            // The decrement comes after the check, so the value 1 is seen exactly once.
            teamWork$setSpeedTime(teamWork$getSpeedTime()-1);
        }
    }

    // a booby-trapped raider leaves rings of evoker fangs when it dies
    @Inject(method = "Lnet/minecraft/entity/LivingEntity;onDeath(Lnet/minecraft/entity/damage/DamageSource;)V", at = @At(value = "HEAD"))
    private void boobytrapDied(class_1282 damageSource, CallbackInfo ci) {
        // The cast through Object is needed because the mixin class does not itself extend
        // class_3763. The method_8608() check keeps the fangs from being created where it returns
        // true.
        if(((Object)this) instanceof class_3763 raiderEntity && raiderEntity instanceof RaiderEntityAccessor r && (r.teamWork$isBoobyTrapped() && !method_37908().method_8608())) {
            // i picks one of five arms spaced 3.14/2.5 (about 1.256 rad) apart. j runs from 1 to 5
            // as the distance, and adding j/8 rad makes each arm curl.
            for (int i = 0; i < 5; ++i)
                for (int j = 1; j < 6; ++j) {
                    // For example, i = 1 and j = 2 give an angle of 1.256 + 0.25 = 1.506, and a
                    // length-2 offset at that angle from the entity's position.
                    class_243 vec3d = new class_243(1, 0 ,0).method_1024(i * 3.14f / 2.5f + j / (8.0f)).method_1021(j).method_1019(this.method_19538());
                    // The yaw matches the arm angle, the sixth argument grows as 6*j (6 to 30)
                    // with distance, and no owner is given.
                    class_1669 fangsEntity = new class_1669(this.method_37908(), vec3d.method_10216(), vec3d.method_10214(), vec3d.method_10215(), i * 3.14f / 2.5f + j / (8.0f), 6 * j, null);
                    this.method_37908().method_8649(fangsEntity);
                }
        }
    }
    public LivingEntityMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }
}
