/*
 * Ticks a server world to check two creeper behaviours: a zombie moving away from an ignited
 * creeper but not from an idle one, and an ignited creeper with a neighbour beside it holding its
 * fuse while a lone one explodes. Every scenario builds a fresh world and ticks it an exact number
 * of times, so the assertions depend on those counts.
 */
package net.bralero.teamwork;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1299;
import net.minecraft.class_1548;
import net.minecraft.class_1642;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import org.junit.jupiter.api.Test;

class CreeperTest {
    /**
     * Puts a creeper at the origin and a zombie 4 blocks along x, ignites the creeper only when
     * asked, runs 20 ticks and returns the zombie's final x.
     */
    private static double zombieXAfterASecondBeside(boolean ignited) {
        class_3218 world = new class_3218();
        class_1548 creeper = class_1299.CREEPER.spawn(world, 0, 0, 0);
        class_1642 zombie = class_1299.ZOMBIE.spawn(world, 4, 0, 0);
        if (ignited) {
            creeper.ignite();
        }
        for (int tick = 0; tick < 20; tick++) {
            world.tick();
        }
        return zombie.method_23317();
    }

    @Test
    void hostilesFleeFromABurningCreeperButNotFromAnIdleOne() {
        // Ignited, the zombie must pass x 8, more than 4 blocks beyond its start; idle, it must
        // still be exactly at x 4.
        assertTrue(zombieXAfterASecondBeside(true) > 8);
        assertEquals(4, zombieXAfterASecondBeside(false));
    }

    @Test
    void aCrowdedCreeperHoldsItsFuseWhileOneAloneExplodesOnTime() {
        class_3218 world = new class_3218();
        class_1548 crowded = class_1299.CREEPER.spawn(world, 0, 0, 0);
        class_1548 alone = class_1299.CREEPER.spawn(world, 20, 0, 0);
        // a neighbour with no goals of its own stays beside the creeper, 1 up
        world.entities.add(class_1299.SKELETON.create(world, 1.5, 1, 0));
        crowded.ignite();
        alone.ignite();
        // After 29 ticks the lone creeper is still alive and the 30th removes it, which pins its
        // fuse at exactly 30 ticks.
        for (int tick = 0; tick < 29; tick++) {
            world.tick();
        }
        assertTrue(alone.method_5805());
        world.tick();
        assertFalse(alone.method_5805());
        for (int tick = 0; tick < 30; tick++) {
            world.tick();
        }
        assertTrue(crowded.method_5805());
        assertEquals(12 / 28f, crowded.method_7003(0));
        assertEquals(47, world.particles.stream().filter(particle -> particle.effect() == class_2398.field_11202).count());
    }
}
