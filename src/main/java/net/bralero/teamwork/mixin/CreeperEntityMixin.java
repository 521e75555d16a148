/*
 * Runs at the head of every tick of the mixed-in creeper. Once field_7227 is above 12 and the
 * entity is alive, it checks for other living hostiles in a box around itself. If any are found,
 * it subtracts method_7007() from field_7227 and shows a particle, holding the counter back while
 * company is near.
 */
package net.bralero.teamwork.mixin;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1548;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_2398;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1548.class)
public abstract class CreeperEntityMixin extends class_1588 {
    @Shadow private int field_7227;

    @Shadow public abstract int method_7007();

    protected CreeperEntityMixin(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }
    // while other hostiles are close, the fuse is held back
    @Inject(method = "Lnet/minecraft/entity/mob/CreeperEntity;tick()V", at = @At(value = "HEAD"))
    private void notFuseActually(CallbackInfo ci){
        // At 12 or below the counter is never touched, so it can always climb to 13 before any
        // holding back starts.
        if (this.method_5805() && field_7227 > 12) {
            int i = 0;
            // The box is grown 2 horizontally and 1 vertically. The query also returns this
            // entity, which the check below excludes from the count.
            for (class_1588 hostileEntity : this.method_37908().method_8390(class_1588.class, this.method_5829().method_1009(2, 1,2), class_1309::method_5805))
                if (hostileEntity != this) i++;
            if(i > 0){
                // The particle's height is jittered by (random - 0.5)/3, that is, within ±1/6 of
                // the base height.
                this.method_37908().method_8406(class_2398.field_11202, this.method_23322(1), this.method_23320()+(Math.random()-0.5)/3, this.method_23325(1), 0.0f, 0.3D, 0.0f);
                // The subtraction happens once per tick however many neighbours there are; three
                // neighbours subtract exactly as much as one.
                field_7227 -= method_7007();
            }
        }
    }
}
