/*
 * Gives every raider a booby-trapped flag held in the entity's synced data tracker. The key is
 * registered once for the class and gets a default of false when the tracker is built. The flag is
 * also copied to and from saved data under "teamworkTrapped" so it survives reloads, and the
 * accessor getter and setter read and write the tracked value.
 */
package net.bralero.teamwork.mixin;

import net.bralero.teamwork.accessors.RaiderEntityAccessor;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3763;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3763.class)
public abstract class RaiderEntityMixin extends class_1588 implements RaiderEntityAccessor {

    protected RaiderEntityMixin(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Unique
    private static final class_2940<Boolean> TRAPPED = class_2945.method_12791(RaiderEntityMixin.class, class_2943.field_13323);

    @Override
    public boolean teamWork$isBoobyTrapped() {
        return this.field_6011.method_12789(TRAPPED);
    }
    @Override
    public void teamWork$setBoobyTrapped(boolean val){
        this.field_6011.method_12778(TRAPPED,val);
    }
    @Inject(method = "readCustomData(Lnet/minecraft/storage/ReadView;)V", at = @At("TAIL"))
    private void readTrapFromNBT(class_11368 view, CallbackInfo ci) {
        // Saved data lacking the key loads as false, meaning not trapped.
        this.teamWork$setBoobyTrapped(view.method_71433("teamworkTrapped", false));
    }
    @Inject(method = "writeCustomData(Lnet/minecraft/storage/WriteView;)V", at = @At("TAIL"))
    private void writeTrapToNBT(class_11372 view, CallbackInfo ci) {
        view.method_71472("teamworkTrapped", this.teamWork$isBoobyTrapped());
    }
    @Inject(method = "initDataTracker", at = @At("TAIL"))
    private void initTrapped(class_2945.class_9222 builder, CallbackInfo ci) {
         // Runs after the vanilla entries are added, so the key exists before any read or write.
         builder.method_56912(TRAPPED, false);
    }
}
