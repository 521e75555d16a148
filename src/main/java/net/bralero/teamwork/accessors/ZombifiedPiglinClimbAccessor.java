/*
 * Declares an integer climb time and a helped-climb flag, each with a getter and a setter.
 */
package net.bralero.teamwork.accessors;

public interface ZombifiedPiglinClimbAccessor {
    boolean teamWork$helpedClimb();

    void teamWork$setClimbTime(int climbTime);

    int teamWork$getClimbTime();
    void teamWork$setHelpedClimb(boolean helpedClimb);
}
