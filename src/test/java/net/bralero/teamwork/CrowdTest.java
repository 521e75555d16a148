/*
 * Checks three crowd interactions, each after a single world tick: a skeleton with a target
 * pushing a neighbour sideways of its line to that target, a breeze bending an arrow in flight
 * towards its target, and a zombified piglin below its target lifting the piglin it touches and
 * giving that piglin a climb time that then falls each tick.
 */
package net.bralero.teamwork;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.bralero.teamwork.accessors.ZombifiedPiglinClimbAccessor;
import net.minecraft.class_1299;
import net.minecraft.class_1547;
import net.minecraft.class_1590;
import net.minecraft.class_1665;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import org.junit.jupiter.api.Test;

class CrowdTest {
    @Test
    void aSkeletonWithATargetPushesItsNeighbourSidewaysOfTheLineToTheTarget() {
        class_3218 world = new class_3218();
        class_1547 skeleton = class_1299.SKELETON.spawn(world, 0, 0, 0);
        class_1547 neighbour = class_1299.SKELETON.spawn(world, 0.5, 0, 0.2);
        skeleton.setTarget(class_1299.PLAYER.create(world, 0, 0, 10));
        world.tick();
        // The neighbour at (0.5, 0.2) moves 0.15 along x, across the skeleton's line to a target
        // straight down +z, while its z and the skeleton's x stay unchanged.
        assertEquals(0.65, neighbour.method_23317(), 1e-3);
        assertEquals(0.2, neighbour.method_23321(), 1e-3);
        assertEquals(0, skeleton.method_23317());

        // A mirrored layout, with the neighbour at (-0.5, -0.2) and the target towards -z, must
        // push it the other way, to x -0.65.
        class_3218 wrapped = new class_3218();
        class_1547 behind = class_1299.SKELETON.spawn(wrapped, 0, 0, 0);
        class_1547 beside = class_1299.SKELETON.spawn(wrapped, -0.5, 0, -0.2);
        behind.setTarget(class_1299.PLAYER.create(wrapped, 0.5, 0, -10));
        wrapped.tick();
        assertEquals(-0.65, beside.method_23317(), 1e-2);
    }

    @Test
    void aBreezeBendsAFlyingArrowTowardsItsTargetWithTwoGustsATick() {
        class_3218 world = new class_3218();
        class_1299.BREEZE.spawn(world, 0, 0, 3).setTarget(class_1299.PLAYER.create(world, 10, -(1.8f * 0.7f), 0));
        class_1665 arrow = class_1299.ARROW.spawn(world, 0, 0, 0);
        arrow.method_18799(new class_243(0, 0, 1));
        world.tick();
        // From velocity (0, 0, 1), one tick must give x 0.17 times 1.3, y 0 and z 0.83, with
        // particle counts of that effect summing to 2.
        assertEquals(0.17 * 1.3, arrow.method_18798().field_1352, 1e-6);
        assertEquals(0, arrow.method_18798().field_1351, 1e-6);
        assertEquals(0.83, arrow.method_18798().field_1350, 1e-6);
        assertEquals(2, world.particles.stream().filter(particle -> particle.effect() == class_2398.field_50252).mapToInt(particle -> particle.count()).sum());
    }

    @Test
    void aZombifiedPiglinBelowItsTargetLiftsTheOneTouchingItWhoseClimbTimeThenCountsDown() {
        class_3218 world = new class_3218();
        class_1590 lifted = class_1299.ZOMBIFIED_PIGLIN.spawn(world, 0.5, 0, 0);
        class_1590 climber = class_1299.ZOMBIFIED_PIGLIN.spawn(world, 0, 0, 0);
        climber.setTarget(class_1299.PLAYER.create(world, 1, 2, 0));
        lifted.method_18799(new class_243(0.1, -1, 0));
        lifted.field_6017 = 3;
        world.tick();
        // The lifted piglin rises to y 0.25, shifts 0.1/√5 along x, ends with y velocity -0.05 and
        // fall distance 0, while the climber stays at y 0.
        assertEquals(0.25, lifted.method_23318(), 1e-9);
        assertEquals(0.5 + 0.1 / Math.sqrt(5), lifted.method_23317(), 1e-9);
        assertEquals(-0.05, lifted.method_18798().field_1351, 1e-9);
        assertEquals(0, lifted.field_6017);
        assertEquals(0, climber.method_23318());
        assertEquals(10, ((ZombifiedPiglinClimbAccessor) lifted).teamWork$getClimbTime());
        // With the target cleared, two ticks bring the lifted piglin's climb time from 10 to 8.
        climber.setTarget(null);
        world.tick();
        world.tick();
        assertEquals(8, ((ZombifiedPiglinClimbAccessor) lifted).teamWork$getClimbTime());
    }
}
