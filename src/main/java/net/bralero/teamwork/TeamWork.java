/*
 * Adds extra AI goals to entities as they load on the server, using the HostileGoalsAccessor
 * interface. The single ENTITY_LOAD callback tests the loaded entity against three classes in
 * turn. For each match it hands a goal and a priority to teamWork$addGoal. The checks are
 * independent, so an entity that passes several of them receives each of those goals.
 */
package net.bralero.teamwork;

import net.bralero.teamwork.accessors.HostileGoalsAccessor;
import net.bralero.teamwork.goals.MeleeRideGoal;
import net.bralero.teamwork.goals.WololoBoobytrapGoal;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_1338;
import net.minecraft.class_1548;
import net.minecraft.class_1564;
import net.minecraft.class_1588;
import net.minecraft.class_1642;

public class TeamWork implements ModInitializer {

    @Override
    public void onInitialize() {
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            // Goals are only attached when method_8608 returns false; otherwise the callback does
            // nothing.
            if (!world.method_8608()) {
                // hostile mobs flee from creepers that are about to explode
                if(entity instanceof class_1588 hostile && hostile instanceof HostileGoalsAccessor hostileGoals){
                    // The lambda limits this goal to class_1548 instances whose method_7003(0.0F)
                    // is above 0.2, so 0.2 itself does not count; any other entity makes it return
                    // false.
                    hostileGoals.teamWork$addGoal(1, new class_1338(hostile, class_1548.class, 7.0F, 1.0, 1.8, livingEntity -> {
                        if(livingEntity instanceof class_1548 creeperEntity && creeperEntity.method_7003(0.0F) > 0.2){
                            return true;
                        }
                        return false;
                    }));
                }
                if (entity instanceof class_1564 evokerEntity && evokerEntity instanceof HostileGoalsAccessor hostileGoals) {
                    hostileGoals.teamWork$addGoal(2, new WololoBoobytrapGoal(evokerEntity));
                }
                if (entity instanceof class_1642 zombieEntity && zombieEntity instanceof HostileGoalsAccessor hostileGoals) {
                    // pauseWhenMobIdle is false here, so MeleeRideGoal.method_6266 keeps running
                    // while navigation is busy rather than checking distance.
                    hostileGoals.teamWork$addGoal(1, new MeleeRideGoal(zombieEntity, 1.5, false));
                }
            }
        });
    }
}
