/*
 * Makes a mob whose target is far away find a nearby animal, walk to it and mount it, reusing
 * melee-attack pathing where the attack is the mount. method_6264 stores the first living
 * class_10730, class_1452 or class_1472 in the search box through HostileBonusTargetAccessor.
 * method_6269 then starts the saved path, and method_6268 re-paths to that stored animal and tries
 * attack on every tick. attack mounts the animal and calls method_6270 to stop navigation. Because
 * the animal is stored on the mob and not in a field, method_6266 and method_6268 read it back
 * through the accessor.
 */
package net.bralero.teamwork.goals;

import com.google.common.collect.Lists;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

import net.bralero.teamwork.accessors.HostileBonusTargetAccessor;
import net.bralero.teamwork.accessors.LivingEntityBonusSpeedAccessor;
import net.minecraft.class_10730;
import net.minecraft.class_11;
import net.minecraft.class_1268;
import net.minecraft.class_1301;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1352;
import net.minecraft.class_1429;
import net.minecraft.class_1452;
import net.minecraft.class_1472;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_4051;

public class MeleeRideGoal extends class_1352 {
    protected final class_1314 mob;
    protected class_1309 target;
    /**
     * Accepts entities in the 16.0 range that are instances of one of the three classes and pass
     * method_5805; getTargets drops every other class_1429 it finds.
     */
    private final class_4051 ridablePredicate = class_4051.method_36626().method_18418(16.0)
            .method_18420((livingEntity, serverWorld) -> {
                if ((livingEntity instanceof class_10730 || livingEntity instanceof class_1452 || livingEntity instanceof class_1472) && livingEntity.method_5805()) {
                    return true;
                }
                return false;
            });
    private final double speed;
    private final boolean pauseWhenMobIdle;
    private class_11 path;
    private double targetX;
    private double targetY;
    private double targetZ;
    private int updateCountdownTicks;
    private int cooldown;
    private final int attackIntervalTicks = 20;
    /**
     * Game time of the last successful search; it starts at 0, so the first search needs world
     * time of 20 or more.
     */
    private long lastUpdateTime;
    private static final long MOUNT_SEARCH_INTERVAL = 20L;

    public MeleeRideGoal(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
        this.mob = mob;
        this.speed = speed;
        this.pauseWhenMobIdle = pauseWhenMobIdle;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    public boolean method_6264() {
        HostileBonusTargetAccessor accessor = (HostileBonusTargetAccessor) this.mob;
        // only look for a mount when the current target is far away
        if (this.mob.method_5968() != null && !(this.mob.method_5968().method_5739(this.mob) < 16f)) {
            long now = this.mob.method_37908().method_8510();

            // A mob that is already riding something (method_5854 non-null) never searches.
            if (mob.method_5854() != null) {
                return false;
            }
            // Throttles searches: with lastUpdateTime at 100, a check at time 110 fails and one at
            // 120 proceeds. lastUpdateTime only moves when a candidate is found, so empty searches
            // do not restart the wait.
            if (now - lastUpdateTime < MOUNT_SEARCH_INTERVAL) {
                return false;
            }
            List<class_1309> list = List.of();
            if (this.mob.method_37908() instanceof class_3218 serverWorld) {
                // The box is the mob's bounding box grown by 16 horizontally and 4 vertically; on
                // a world that is not a class_3218 the list stays empty and the method returns
                // false.
                list = this.getTargets(serverWorld, class_1429.class, ridablePredicate, mob, this.mob.method_5829().method_1009(16, 4.0, 16));
            }
            if (list.isEmpty()) {
                return false;
            }
            // Takes the first match in the order method_8390 returned it, and stores it on the mob
            // so later ticks and the other methods see it.
            accessor.teamWork$setNewTarget(list.getFirst());
            this.lastUpdateTime = now;
            class_1309 livingEntity = accessor.teamWork$getNewTarget();
            if (livingEntity == null) {
                return false;
            } else if (!livingEntity.method_5805()) {
                return false;
            } else {
                // Saves a path for method_6269 to start. If there is none, the goal still starts
                // when method_42150 accepts the animal, and method_6269 then receives a null path.
                this.path = this.mob.method_5942().method_6349(livingEntity, 0);
                if (this.path != null) {
                    return true;
                } else {
                    return this.mob.method_42150(livingEntity);
                }
            }
        }
        return false;
    }

    /**
     * Fetches every entityClass entity in the box, then keeps those that targetPredicate accepts
     * for targetingEntity; the result is a new list, empty when none pass.
     */
    private List<class_1309> getTargets(class_3218 world, Class entityClass, class_4051 targetPredicate, class_1309 targetingEntity, class_238 box) {
        List<class_1309> list = world.method_8390(entityClass, box, (livingEntity) -> {
            return true;
        });
        List<class_1309> list2 = Lists.newArrayList();
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            class_1309 livingEntity = (class_1309) iterator.next();
            if (targetPredicate.method_18419(world, targetingEntity, livingEntity)) {
                list2.add(livingEntity);
            }
        }

        return list2;
    }

    /**
     * Continues while the stored animal exists and is alive. With pauseWhenMobIdle false, it
     * continues only while method_6357 is false. Otherwise it stops once the squared distance from
     * method_18412 is under method_18413 squared, and for class_1657 it also checks method_7325
     * and method_68878.
     */
    public boolean method_6266() {
        HostileBonusTargetAccessor accessor = (HostileBonusTargetAccessor) this.mob;
        class_1309 livingEntity = accessor.teamWork$getNewTarget();
        if (livingEntity == null) {
            return false;
        } else if (!livingEntity.method_5805()) {
            return false;
        } else if (!this.pauseWhenMobIdle) {
            return !this.mob.method_5942().method_6357();
        } else if (this.mob.method_18412().method_10262(livingEntity.method_24515()) < this.mob.method_18413() * this.mob.method_18413()) {
            return false;
        } else {
            return !(livingEntity instanceof class_1657) || !livingEntity.method_7325() && !((class_1657) livingEntity).method_68878();
        }
    }

    /**
     * Zeroing both counters lets the very first tick re-path and attempt the mount.
     */
    public void method_6269() {
        this.mob.method_5942().method_6334(this.path, this.speed);
        this.mob.method_19540(true);
        this.updateCountdownTicks = 0;
        this.cooldown = 0;
    }

    public void method_6270() {
        HostileBonusTargetAccessor accessor = (HostileBonusTargetAccessor) this.mob;
        class_1309 livingEntity = accessor.teamWork$getNewTarget();
        // The stored animal is only cleared when class_1301.field_6156 rejects it, so a candidate
        // that is still valid survives a stop.
        if (!class_1301.field_6156.test(livingEntity)) {
            accessor.teamWork$setNewTarget(null);
        }

        this.mob.method_19540(false);
        this.mob.method_5942().method_6340();
    }

    public boolean method_38846() {
        return true;
    }

    public void method_6268() {
        HostileBonusTargetAccessor accessor = (HostileBonusTargetAccessor) this.mob;
        class_1309 livingEntity = accessor.teamWork$getNewTarget();
        // Does nothing while no animal is stored.
        if (livingEntity != null) {
            this.mob.method_5988().method_6226(livingEntity, 30.0F, 30.0F);
            this.updateCountdownTicks = Math.max(this.updateCountdownTicks - 1, 0);
            // Re-paths only when the countdown is at 0 and one of three things holds: no point has
            // been recorded yet (all three coordinates 0.0), method_5649 to the recorded point is
            // at least 1.0, or a 0.05 random roll hits. Unless pauseWhenMobIdle is set,
            // method_6369 must also accept the animal.
            if ((this.pauseWhenMobIdle || this.mob.method_5985().method_6369(livingEntity)) && this.updateCountdownTicks <= 0 && (this.targetX == 0.0 && this.targetY == 0.0 && this.targetZ == 0.0 || livingEntity.method_5649(this.targetX, this.targetY, this.targetZ) >= 1.0 || (this.mob.method_59922().method_43057() < 0.05F))) {
                this.targetX = livingEntity.method_23317();
                this.targetY = livingEntity.method_23318();
                this.targetZ = livingEntity.method_23321();
                // The delay is 4 plus method_43048(7). d above 1024 adds 10 and d above 256 adds
                // 5, so d = 400 adds 5. A failed method_6335 call adds 15 more, for a delay of at
                // least 24 before method_38847.
                this.updateCountdownTicks = 4 + this.mob.method_59922().method_43048(7);
                double d = this.mob.method_5858(livingEntity);
                if (d > 1024.0) {
                    this.updateCountdownTicks += 10;
                } else if (d > 256.0) {
                    this.updateCountdownTicks += 5;
                }

                if (!this.mob.method_5942().method_6335(livingEntity, this.speed)) {
                    this.updateCountdownTicks += 15;
                }

                this.updateCountdownTicks = this.method_38847(this.updateCountdownTicks);
            }

            // The cooldown drops on every tick whether or not a re-path happened, and a mount
            // attempt is made on every tick.
            this.cooldown = Math.max(this.cooldown - 1, 0);
            this.attack(livingEntity);
        }
    }

    protected void attack(class_1309 target) {
        if (this.canAttack(target)) {
            this.resetCooldown();
            this.mob.method_6104(class_1268.field_5808);
            // Only an animal that implements LivingEntityBonusSpeedAccessor gets the 70 speed
            // time; the mount happens either way.
            if (target instanceof LivingEntityBonusSpeedAccessor livingEntityBonusSpeedAccessor){
                livingEntityBonusSpeedAccessor.teamWork$setSpeedTime(70);
            }
            // mounts the reached animal
            this.mob.method_5804(target);
            // Stopping here clears navigation straight after mounting, and the method_5854 check
            // then keeps method_6264 from searching again.
            method_6270();
        }
    }

    protected void resetCooldown() {
        this.cooldown = this.method_38847(this.attackIntervalTicks);
    }

    protected boolean isCooledDown() {
        return this.cooldown <= 0;
    }

    protected boolean canAttack(class_1309 target) {
        // Needs a cooldown of 0 or less and acceptance from both method_42150 and method_6369;
        // method_6269 sets the cooldown to 0, so a mob that is already in reach can mount at once.
        return this.isCooledDown() && this.mob.method_42150(target) && this.mob.method_5985().method_6369(target);
    }

    protected int getCooldown() {
        return this.cooldown;
    }

    protected int getMaxCooldown() {
        return this.method_38847(this.attackIntervalTicks);
    }
}
