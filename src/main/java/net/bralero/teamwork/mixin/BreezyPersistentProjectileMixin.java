/*
 * At the head of every tick of the mixed-in projectile, it looks for living class_8949 entities
 * near the projectile and takes the first one found. If that entity is closer than 10 and has a
 * target, the projectile's velocity is bent toward a point partway up that target and slightly
 * sped up. On a class_3218 world it also emits particles at the projectile on each steered tick.
 */
package net.bralero.teamwork.mixin;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1665;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_8949;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1665.class)
public abstract class BreezyPersistentProjectileMixin extends class_1297{
    @Shadow protected abstract boolean method_26351();

    @Shadow public abstract void method_5773();

    protected BreezyPersistentProjectileMixin(class_1299<? extends class_1297> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "tick()V", at = @At(value = "HEAD"))
    private void tickRedirect(CallbackInfo ci){

        // The box is grown by 9 on every side, and the distance check below uses 10. A match must
        // therefore be within 9 along each axis and under 10 in straight-line distance.
        List<class_8949> list = method_37908().method_8390(class_8949.class,this.method_5829().method_1014(9),class_1297::method_5805);
        if(list.isEmpty()){
            return;
        }
        // Only the first entity in the list steers; when several are nearby, the list order
        // decides which one.
        class_8949 entity = list.get(0);
        if(entity != null && entity.method_5739(this) < 10){
            // steer flying projectiles towards the breeze's target
            if(entity.method_5968() != null && !this.method_24828() && this.method_18798().method_1033() > 0.2){
                // The desired vector points from the projectile to the target's position, raised
                // by 0.7 times the target's method_17682(). It is normalised and scaled to 1.3
                // times the current speed, so a speed of 1.0 gives a desired length of 1.3.
                class_243 dir = entity.method_5968().method_19538().method_1031(0,entity.method_5968().method_17682()*0.7f,0).method_1020(this.method_19538()).method_1029().method_1021(this.method_18798().method_1033()*1.3);
                // Only a 0.17 share of the desired vector is mixed in each tick, so the turn is
                // spread over many ticks.
                this.method_18799(this.method_18798().method_35590(dir, 0.17));
                // Without a class_3218 world the velocity is still changed, but no particles are
                // sent. Two particles are spawned with a 0.05 spread and zero speed.
                if (method_37908() instanceof class_3218 serverWorld) {
                    serverWorld.method_65096(class_2398.field_50252, this.method_23317(), this.method_23318(), this.method_23321(), 2,0.05,0.05,0.05,0);
                }
            }
        }

    }
}
