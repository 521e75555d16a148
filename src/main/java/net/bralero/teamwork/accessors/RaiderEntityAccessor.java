/*
 * Stores a booby-trapped flag on a raider; WololoBoobytrapGoal skips raiders that are already
 * flagged and sets the flag when its spell lands.
 */
package net.bralero.teamwork.accessors;

public interface RaiderEntityAccessor {
    public void teamWork$setBoobyTrapped(boolean trap);
    public boolean teamWork$isBoobyTrapped();
}
