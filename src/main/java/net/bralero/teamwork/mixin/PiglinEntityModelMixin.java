/*
 * Poses the zombified piglin model's arms for climbing: once the model's own angle setup ends, a
 * render state with climb time above zero gets both arm rotations replaced by a raised, swaying
 * pose.
 */
package net.bralero.teamwork.mixin;

import net.bralero.teamwork.accessors.PiglinEntityRenderstateAccessor;
import net.minecraft.class_10088;
import net.minecraft.class_572;
import net.minecraft.class_630;
import net.minecraft.class_9952;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_9952.class)
public abstract class PiglinEntityModelMixin<T extends class_10088> extends class_572<T>{

    public PiglinEntityModelMixin(class_630 root) {
        super(root);
    }

    /**
     * Tail injection lets these values override the ones the model just set.
     */
    @Inject(method = "Lnet/minecraft/client/render/entity/model/ZombifiedPiglinEntityModel;setAngles(Lnet/minecraft/client/render/entity/state/ZombifiedPiglinEntityRenderState;)V", at = @At("TAIL"))
    private void setZombAngles(class_10088 piglinEntityRenderState, CallbackInfo ci) {
        float limbSwing = piglinEntityRenderState.field_53450;
        // raise both arms overhead and sway them while climbing
        if(piglinEntityRenderState instanceof PiglinEntityRenderstateAccessor piglinState && piglinState.teamWork$getClimbTime() > 0){
            // Each arm centres near 3.58 and adds 0.3 times the sine of limbSwing/12; the right
            // arm negates the sine, so at sine 1 the arms read 3.88 and 3.28 and swing in
            // opposition.
            this.field_27433.field_3654 = (float) (Math.sin(limbSwing/12)*0.3f)+(3.5814157f);
            this.field_3401.field_3654 = (float) -(Math.sin(limbSwing/12)*0.3f)+(3.5814157f);
        }
    }
}
