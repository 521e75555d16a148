/*
 * Declares a getter and a setter for an integer climb time.
 */
package net.bralero.teamwork.accessors;

public interface PiglinEntityRenderstateAccessor {
    int teamWork$getClimbTime();
    void teamWork$setClimbTime(int climbTime);
}
