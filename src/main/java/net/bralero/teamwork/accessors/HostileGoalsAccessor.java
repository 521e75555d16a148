/*
 * Lets outside code add a goal with a given priority to a mob; TeamWork calls it on entity load.
 */
package net.bralero.teamwork.accessors;

import net.minecraft.class_1352;

public interface HostileGoalsAccessor {
    public void teamWork$addGoal(int priority, class_1352 goal);
}
