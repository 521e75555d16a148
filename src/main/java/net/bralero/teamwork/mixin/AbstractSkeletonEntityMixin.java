/*
 * Runs at the start of each tickMovement of the mixed-in skeleton class. While method_5968() is
 * non-null, it moves every other living skeleton found in a small box around this one a fixed step
 * sideways. The step is perpendicular to the horizontal line toward that target, on the side where
 * the neighbour already stands.
 */
package net.bralero.teamwork.mixin;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1547;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1547.class)
public abstract class AbstractSkeletonEntityMixin extends class_1588 {
    protected AbstractSkeletonEntityMixin(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "tickMovement", at = @At(value = "HEAD"))
    private void tickMore(CallbackInfo ci){

    // nudge crowding skeletons sideways, relative to the direction of the target
    if(this.method_5968() != null)
        for(class_1547 abstractSkeletonEntity : this.method_37908().method_8390(class_1547.class, this.method_5829().method_1009(1,0.3,1),class_1309::method_5805)){
            // The query box also contains this skeleton, so it is skipped here.
            if(abstractSkeletonEntity != (Object) this){
                // Both directions have y zeroed before normalising, so height differences between
                // the entities do not tilt the yaw angles.
                class_243 targetDir = method_5968().method_19538().method_1020(this.method_19538()).method_18805(1,0,1).method_1029();
                class_243 dir = abstractSkeletonEntity.method_19538().method_1020(this.method_19538()).method_18805(1,0,1).method_1029();
                // atan2(x, z) measures yaw from +z; for example, a target lying straight along +x
                // gives about 1.57.
                float targetYaw = (float) Math.atan2(targetDir.method_10216(), targetDir.method_10215());
                float neighbourYaw = (float) Math.atan2(dir.method_10216(), dir.method_10215());
                // dir is reused: a unit +z vector turned by the target yaw, which is the flattened
                // target direction rebuilt from the angle.
                dir = new class_243(0,0,1).method_1024(targetYaw);

                // The sign of sin(neighbourYaw - targetYaw) tells which side of the target line
                // the neighbour is on. The quarter turn (±1.57) is chosen from it, so neighbours
                // on opposite sides get opposite pushes.
                if(Math.sin(neighbourYaw - targetYaw) > 0) dir = dir.method_1024(1.57f);
                else dir = dir.method_1024(-1.57f);
                // The neighbour moves 0.15 along the sideways unit vector once per tick for as
                // long as the crowding lasts.
                abstractSkeletonEntity.method_5784(class_1313.field_6306,dir.method_1021(0.15));
            }
        }
    }
}
