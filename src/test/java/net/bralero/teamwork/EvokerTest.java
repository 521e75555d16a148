/*
 * Tests the booby trap an evoker puts on another raider: an idle evoker picks a nearby raider and
 * starts a hand-shake time, and twenty ticks later the raider is marked trapped; on the client a
 * shaking evoker emits particles at its hands; a trapped raider's death spawns fangs in rings; and
 * the trapped flag goes through save and load. The helpers read and write the mod's state by
 * casting game entities to the accessor interfaces, so every cast needs the mod's mixins applied
 * to those classes first.
 */
package net.bralero.teamwork;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import net.bralero.teamwork.accessors.EvokerEntityAccessor;
import net.bralero.teamwork.accessors.RaiderEntityAccessor;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1564;
import net.minecraft.class_1669;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3763;
import net.minecraft.class_638;
import net.minecraft.class_9381;
import org.junit.jupiter.api.Test;

class EvokerTest {
    private static boolean trapped(class_3763 raider) {
        return ((RaiderEntityAccessor) raider).teamWork$isBoobyTrapped();
    }

    private static void setTrapped(class_3763 raider) {
        ((RaiderEntityAccessor) raider).teamWork$setBoobyTrapped(true);
    }

    /**
     * Picks the entities of the fang type out of the world's entity list, in list order.
     */
    private static List<class_1669> fangs(class_3218 world) {
        return world.entities.stream().filter(class_1669.class::isInstance).map(class_1669.class::cast).toList();
    }

    private static int handShake(class_1564 evoker) {
        return ((EvokerEntityAccessor) evoker).teamWork$getHandShakeTime();
    }

    @Test
    void anIdleEvokerTrapsANearbyRaiderTwentyTicksAfterShakingItsHands() {
        class_3218 world = new class_3218();
        class_1564 evoker = class_1299.EVOKER.spawn(world, 0, 0, 0);
        class_3763 raider = class_1299.PILLAGER.spawn(world, 10, 0, 0);
        world.tick();
        // One tick already starts the shake at 1 and fixes the pillager 10 blocks away as the trap
        // target.
        assertEquals(1, handShake(evoker));
        assertSame(raider, ((EvokerEntityAccessor) evoker).teamWork$getTrapTarget());
        // 19 more ticks leave the raider untrapped and the next one traps it, so the trap lands on
        // the twentieth tick after the shake starts.
        for (int tick = 0; tick < 19; tick++) {
            world.tick();
        }
        assertFalse(trapped(raider));
        world.tick();
        assertTrue(trapped(raider));
        // Trapping gives exactly one particle entry, 15 particles of that effect at the raider's
        // eye height, and resets the shake time to 0.
        assertEquals(1, world.particles.size());
        assertSame(class_2398.field_17741, world.particles.getFirst().effect());
        assertEquals(15, world.particles.getFirst().count());
        assertEquals(raider.method_23320(), world.particles.getFirst().pos().field_1351);
        assertEquals(0, handShake(evoker));
    }

    @Test
    void noTrapForAnEvokerWithATargetNorOfATrappedRaiderNorOfTheEvokerItself() {
        // One world per exclusion: an evoker that has its own target, a raider that is already
        // trapped, and an evoker with no raider near it, which after 25 ticks has neither started
        // a shake nor trapped itself.
        class_3218 targeting = new class_3218();
        class_1564 evoker = class_1299.EVOKER.spawn(targeting, 0, 0, 0);
        class_1299.PILLAGER.spawn(targeting, 3, 0, 0);
        evoker.setTarget(class_1299.PLAYER.create(targeting, 0, 0, 5));
        targeting.tick();
        assertEquals(0, handShake(evoker));

        class_3218 trappedAlready = new class_3218();
        evoker = class_1299.EVOKER.spawn(trappedAlready, 0, 0, 0);
        setTrapped(class_1299.PILLAGER.spawn(trappedAlready, 3, 0, 0));
        trappedAlready.tick();
        assertEquals(0, handShake(evoker));

        class_3218 alone = new class_3218();
        evoker = class_1299.EVOKER.spawn(alone, 0, 0, 0);
        for (int tick = 0; tick < 25; tick++) {
            alone.tick();
        }
        assertEquals(0, handShake(evoker));
        assertFalse(trapped(evoker));
    }

    @Test
    void onTheClientAnEvokerShakingItsHandsEmitsTwoTintedParticlesATickAtThem() {
        class_638 world = new class_638();
        class_1564 evoker = class_1299.EVOKER.spawn(world, 0, 0, 0);
        // With no shake time the client tick emits nothing; with the shake time forced to 1, a
        // single tick emits two particles.
        world.tick();
        assertEquals(List.of(), world.particles);
        ((EvokerEntityAccessor) evoker).teamWork$setHandShakeTime(1);
        world.tick();
        assertEquals(2, world.particles.size());
        for (class_1937.Particle particle : world.particles) {
            assertEquals(class_9381.method_58255(class_2398.field_11226, 0.4f, 0.8f, 0.4f), particle.effect());
            // The evoker stands at the origin, so each particle must sit at height 1.8 and 0.6
            // from its vertical axis.
            assertEquals(1.8, particle.pos().field_1351, 1e-6);
            assertEquals(0.6, Math.hypot(particle.pos().field_1352, particle.pos().field_1350), 1e-6);
        }
    }

    @Test
    void aTrappedRaidersDeathSpawnsTwentyFiveFangsInFiveCurlingSpokesAndAnUntrappedOnesNone() {
        class_3218 world = new class_3218();
        // The untrapped pillager 50 blocks away dies first and leaves no fangs, so all 25 counted
        // below come from the trapped one.
        class_1299.PILLAGER.spawn(world, 50, 0, 0).kill(new class_1282());
        assertEquals(List.of(), fangs(world));
        class_3763 raider = class_1299.PILLAGER.spawn(world, 0, 0, 0);
        setTrapped(raider);
        raider.kill(new class_1282());
        List<class_1669> fangs = fangs(world);
        assertEquals(25, fangs.size());
        // Ring r holds five fangs with warmup 6r at distance r from the origin; for ring 3 that is
        // five fangs with warmup 18 at distance 3.
        for (int ring = 1; ring <= 5; ring++) {
            int warmup = 6 * ring;
            List<class_1669> inRing = fangs.stream().filter(fang -> fang.warmup == warmup).toList();
            assertEquals(5, inRing.size());
            for (class_1669 fang : inRing) {
                assertEquals(warmup / 6.0, Math.hypot(fang.method_23317(), fang.method_23321()), 1e-5);
            }
        }
    }

    @Test
    void theTrappedFlagIsSavedAndLoadedAndASaveWithoutItLoadsUntrapped() {
        class_3218 world = new class_3218();
        class_3763 raider = class_1299.PILLAGER.create(world, 0, 0, 0);
        setTrapped(raider);
        Map<String, Object> saved = raider.save();
        // The flag is the only saved entry, under teamworkTrapped; loading an empty map afterwards
        // must turn it off on an entity that had it on.
        assertEquals(Map.of("teamworkTrapped", true), saved);
        class_3763 loaded = class_1299.PILLAGER.create(world, 0, 0, 0);
        loaded.load(saved);
        assertTrue(trapped(loaded));
        loaded.load(Map.of());
        assertFalse(trapped(loaded));
    }
}
