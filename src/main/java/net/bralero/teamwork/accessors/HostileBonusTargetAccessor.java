/*
 * Holds a second target on the mob, apart from method_5968, where MeleeRideGoal keeps the animal
 * it is heading to mount.
 */
package net.bralero.teamwork.accessors;

import net.minecraft.class_1309;

public interface HostileBonusTargetAccessor {
    public class_1309 teamWork$getNewTarget();
    public void teamWork$setNewTarget(class_1309 entity);
}
