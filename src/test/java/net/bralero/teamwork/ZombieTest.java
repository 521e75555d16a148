/*
 * Tests zombies taking pigs as mounts: a zombie whose target is far walks to a pig and rides it,
 * which gives the pig bonus speed; the search for a mount runs only under set conditions and
 * repeats after twenty ticks; and the bonus speed raises the mount's movement speed, counts down
 * and drops the rider when it runs out. The mount tests start the world clock at 100 and count
 * their ticks from there.
 */
package net.bralero.teamwork;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.bralero.teamwork.accessors.HostileBonusTargetAccessor;
import net.bralero.teamwork.accessors.LivingEntityBonusSpeedAccessor;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1452;
import net.minecraft.class_1642;
import net.minecraft.class_3218;
import org.junit.jupiter.api.Test;

class ZombieTest {
    private static LivingEntityBonusSpeedAccessor bonus(class_1309 entity) {
        return (LivingEntityBonusSpeedAccessor) entity;
    }

    private static class_1309 mountSought(class_1642 zombie) {
        return ((HostileBonusTargetAccessor) zombie).teamWork$getNewTarget();
    }

    private static void tick(class_3218 world, int ticks) {
        for (int tick = 0; tick < ticks; tick++) {
            world.tick();
        }
    }

    private static class_3218 worldAtTime100() {
        class_3218 world = new class_3218();
        world.time = 100;
        return world;
    }

    private static class_1642 zombieWithTargetAt(class_3218 world, double targetDistance) {
        class_1642 zombie = class_1299.ZOMBIE.spawn(world, 0, 0, 0);
        zombie.setTarget(class_1299.PLAYER.create(world, 0, 0, targetDistance));
        return zombie;
    }

    @Test
    void aZombieWithAFarTargetWalksToAPigMountsItAndSpeedsItUp() {
        class_3218 world = worldAtTime100();
        class_1642 zombie = zombieWithTargetAt(world, 16);
        class_1452 pig = class_1299.PIG.spawn(world, 6, 0, 0);
        // Starting 6 blocks from the pig, the zombie is unmounted after 11 ticks and riding after
        // the 12th, when the pig's bonus speed already reads 69.
        tick(world, 11);
        assertNull(zombie.method_5854());
        tick(world, 1);
        assertSame(pig, zombie.method_5854());
        assertEquals(69, bonus(pig).teamWork$getSpeedTime());
    }

    @Test
    void aZombieLooksForAMountOnlyWhenItsTargetIsFarItRidesNothingAndTwentyTicksHavePassed() {
        class_3218 world = worldAtTime100();
        // A target 15 away is too near to look for a mount and 20 is far enough; the zombie put on
        // a pig before the first tick seeks none.
        class_1642 nearTarget = zombieWithTargetAt(world, 15);
        class_1642 riding = zombieWithTargetAt(world, 20);
        riding.method_5804(class_1299.PIG.create(world, 0, 0, 0));
        class_1452 first = class_1299.PIG.spawn(world, 6, 0, 0);
        class_1642 looking = zombieWithTargetAt(world, 20);
        tick(world, 1);
        assertNull(mountSought(nearTarget));
        assertNull(mountSought(riding));
        assertSame(first, mountSought(looking));

        // After the first pig is killed and a second added, 19 ticks still show the dead pig as
        // sought and the 20th switches to the new one.
        first.kill(new class_1282());
        class_1452 second = class_1299.PIG.spawn(world, -6, 0, 0);
        tick(world, 19);
        assertSame(first, mountSought(looking));
        tick(world, 1);
        assertSame(second, mountSought(looking));
    }

    @Test
    void bonusSpeedMultipliesMovementSpeedCountsDownAndDropsTheRiderOnItsLastTick() {
        class_3218 world = new class_3218();
        class_1452 pig = class_1299.PIG.spawn(world, 0, 0, 0);
        class_1642 rider = class_1299.ZOMBIE.create(world, 0, 0, 0);
        rider.method_5804(pig);
        // The pig's movement speed of 0.25 doubles to 0.5 while bonus time is set and is back to
        // 0.25 once the time reaches 0.
        assertEquals(0.25f, pig.method_6029());
        bonus(pig).teamWork$setSpeedTime(15);
        assertEquals(0.5f, pig.method_6029(), 1e-6);
        // From 15, 14 ticks leave 1 with the rider still on; the tick that reaches 0 also
        // dismounts it.
        tick(world, 14);
        assertEquals(1, bonus(pig).teamWork$getSpeedTime());
        assertSame(pig, rider.method_5854());
        tick(world, 1);
        assertEquals(0, bonus(pig).teamWork$getSpeedTime());
        assertNull(rider.method_5854());
        assertEquals(0.25f, pig.method_6029());
    }
}
