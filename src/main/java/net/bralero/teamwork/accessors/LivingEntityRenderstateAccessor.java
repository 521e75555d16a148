/*
 * Declares a getter and a setter for each of two boolean flags, booby-trapped and target-trapping.
 */
package net.bralero.teamwork.accessors;

public interface LivingEntityRenderstateAccessor {
    public boolean teamWork$isBoobyTrapped();
    public void teamWork$setBoobyTrapped(boolean trapped);

    public boolean teamWork$isTargetTrapping();
    public void teamWork$setTargetTrapping(boolean targetTrapping);
}
