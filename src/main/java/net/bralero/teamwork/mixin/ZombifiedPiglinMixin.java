/*
 * Lets zombified piglins boost each other toward a target above. Each mob tick clears a per-tick
 * helped flag and counts the synced climb time down on the server. When the target is over 1.3
 * higher and under 1.5 away horizontally, it lifts each other alive zombified piglin in its
 * slightly grown box that has not helped this tick.
 */
package net.bralero.teamwork.mixin;

import net.bralero.teamwork.accessors.ZombifiedPiglinClimbAccessor;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1588;
import net.minecraft.class_1590;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1590.class)
public abstract class ZombifiedPiglinMixin extends class_1588 implements ZombifiedPiglinClimbAccessor{

    /**
     * Marks that this piglin pushed others this tick, so later pushers skip it; cleared at the
     * start of its own tick.
     */
    @Unique
    private boolean helpedClimb = false;
    protected ZombifiedPiglinMixin(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }
    @Inject(method = "mobTick", at = @At("HEAD"))
    private void mobTickClimb(CallbackInfo ci){
        teamWork$setHelpedClimb(false);
        if(this.teamWork$getClimbTime() > 0 &&!this.method_37908().method_8608()){
            this.teamWork$setClimbTime(teamWork$getClimbTime()-1);
        }
        if(this.method_5968() != null){
            class_1309 livingEntity = this.method_5968();
            // target is above and horizontally close: push nearby piglins up toward it
            if(livingEntity.method_23318() - this.method_23318() > 1.3 && Math.pow((livingEntity.method_23317()-this.method_23317())*(livingEntity.method_23317()-this.method_23317())+(livingEntity.method_23321()-this.method_23321())*(livingEntity.method_23321() - this.method_23321()),0.5)<1.5){
               for(class_1590 entity : this.method_37908().method_8390(class_1590.class,this.method_5829().method_1009(0.3,0.5,0.3), class_1309::method_5805)){
                   if((entity instanceof ZombifiedPiglinClimbAccessor piglin && (!piglin.teamWork$helpedClimb() && piglin != this))){
                       // Ten ticks of climb state, since the server subtracts one per mob tick.
                       piglin.teamWork$setClimbTime(10);
                       // Moves up 0.25 plus 0.1 times the unit direction to the target with its
                       // vertical part dropped: a target at +1 x and +2 y gives unit (0.447,
                       // 0.894, 0) and a move of (0.045, 0.25, 0).
                       entity.method_5784(class_1313.field_6306, new class_243(0, 0.25, 0).method_1019(livingEntity.method_19538().method_1020(this.method_19538()).method_1029().method_18805(0.1, 0.0, 0.1)));
                       // Keeps horizontal speed but cuts vertical speed to 5%.
                       entity.method_18799(entity.method_18798().method_18805(1.0, 0.05, 1.0));
                       entity.field_6017 = 0;
                   }
                       // The box query also returns this piglin, so the flag is set whenever the
                       // loop runs.
                       this.teamWork$setHelpedClimb(true);

               }
            }
        }
    }
    @Unique
    private static final class_2940<Integer> CLIMB_TIME = class_2945.method_12791(ZombifiedPiglinMixin.class, class_2943.field_13327);

    @Override
    public void teamWork$setClimbTime(int climbTime){
        this.field_6011.method_12778(CLIMB_TIME, climbTime);
    }
    @Override
    public int teamWork$getClimbTime(){
        return this.field_6011.method_12789(CLIMB_TIME);
    }
    @Override
    public boolean teamWork$helpedClimb(){
        return this.helpedClimb;
    }

    @Override
    public void  teamWork$setHelpedClimb(boolean helpedClimb){
        this.helpedClimb = helpedClimb;
    }


    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(CLIMB_TIME,0);
    }
}
