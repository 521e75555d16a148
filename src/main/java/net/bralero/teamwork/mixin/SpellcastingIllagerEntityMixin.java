/*
 * Draws two tinted particles at a spellcasting illager's hands, on the client only. At the head of
 * each tick, it acts only for instances that implement the evoker accessor and whose hand-shake
 * time is exactly 1. It takes a hand direction from body rotation plus a small sway and spawns one
 * particle on each side of the body.
 */
package net.bralero.teamwork.mixin;

import net.bralero.teamwork.accessors.EvokerEntityAccessor;
import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1617;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3532;
import net.minecraft.class_9381;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1617.class)
public abstract class SpellcastingIllagerEntityMixin extends class_1588 {



    @Shadow public abstract boolean method_7137();

    protected SpellcastingIllagerEntityMixin(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void tickCastedTrap(CallbackInfo ci){
        // tinted particles at both hands on the client while the hand-shake timer is at 1
        if(this.method_37908().field_9236 && this instanceof EvokerEntityAccessor evoker && evoker.teamWork$getHandShakeTime() == 1) {
            final float redValue = 0.4f;
            final float greenValue = 0.8f;
            final float blueValue = 0.4f;
            // Yaw in radians plus a wobble of at most 0.25, driven by age times 0.6662.
            float handAngle = this.field_6283 * (float) (Math.PI / 180.0) + class_3532.method_15362(this.field_6012 * 0.6662F) * 0.25F;
            float cos = class_3532.method_15362(handAngle);
            float sin = class_3532.method_15374(handAngle);
            // Height and reach scale with the entity: at scale 1 that is 1.8 up and 0.6 out, so at
            // angle 0 (cos 1, sin 0) the particles land at x ± 0.6.
            double handHeight = this.method_55693()*1.8;
            double handReach = this.method_55693()*0.6;
            this.method_37908().method_8406(class_9381.method_58255(class_2398.field_11226, redValue, greenValue, blueValue), this.method_23317() + cos * handReach, this.method_23318()+handHeight, this.method_23321() + sin * handReach, 0, 0, 0);
            // Mirrors the first spawn through the body centre.
            this.method_37908().method_8406(class_9381.method_58255(class_2398.field_11226, redValue, greenValue, blueValue), this.method_23317() - cos * handReach, this.method_23318()+handHeight, this.method_23321() - sin * handReach, 0, 0, 0);


        }
    }

}
