/*
 * Carries an integer speed time on a living entity; MeleeRideGoal sets it to 70 on the animal it
 * mounts.
 */
package net.bralero.teamwork.accessors;

public interface LivingEntityBonusSpeedAccessor {
    void teamWork$setSpeedTime(int speedTime);

    int teamWork$getSpeedTime();
}
