/*
 * Exposes the evoker's trap state to WololoBoobytrapGoal, which sets the trap target and a
 * hand-shake time of 1 on start and clears them to null and 0 on stop.
 */
package net.bralero.teamwork.accessors;

import net.minecraft.class_1309;

public interface EvokerEntityAccessor {
    class_1309 teamWork$getTrapTarget();
    public void teamWork$setHandShakeTime(int time);
    int teamWork$getHandShakeTime();
    void teamWork$setTrapTarget(class_1309 entity);
}
