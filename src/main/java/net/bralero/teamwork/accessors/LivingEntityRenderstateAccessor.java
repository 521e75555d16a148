package net.bralero.teamwork.accessors;

/**
 * Booby trap flags on a living entity.
 */
public interface LivingEntityRenderstateAccessor {
    public boolean teamWork$isBoobyTrapped();
    public void teamWork$setBoobyTrapped(boolean bl);

    public boolean teamWork$isTargetTrapping();
    public void teamWork$isTargetTrapping(boolean bl);
}
