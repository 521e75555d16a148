/*
 * Spawns one mob of each listed type into a fresh server world and checks which goals it receives,
 * as a map from each goal's class to its priority.
 */
package net.bralero.teamwork;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;
import java.util.stream.Collectors;
import net.bralero.teamwork.goals.MeleeRideGoal;
import net.bralero.teamwork.goals.WololoBoobytrapGoal;
import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1338;
import net.minecraft.class_3218;
import org.junit.jupiter.api.Test;

class LoadingTest {
    /**
     * Collectors.toMap throws on a duplicate key, so two goals of the same class on one mob make
     * this helper fail instead of counting them.
     */
    private static Map<Class<?>, Integer> goalsOnLoad(class_1299<? extends class_1314> type) {
        class_3218 world = new class_3218();
        return type.spawn(world, 0, 0, 0).field_6201.priorities.entrySet().stream().collect(Collectors.toMap(entry -> entry.getKey().getClass(), Map.Entry::getValue));
    }

    @Test
    void spawningIntoAServerWorldGivesEachHostileItsGoals() {
        // Each hostile keeps class_1338 at priority 1; the evoker, zombie and zombified piglin
        // each add one of the mod's goals.
        assertEquals(Map.of(class_1338.class, 1), goalsOnLoad(class_1299.SKELETON));
        assertEquals(Map.of(class_1338.class, 1, WololoBoobytrapGoal.class, 2), goalsOnLoad(class_1299.EVOKER));
        assertEquals(Map.of(class_1338.class, 1, MeleeRideGoal.class, 1), goalsOnLoad(class_1299.ZOMBIE));
        assertEquals(Map.of(class_1338.class, 1, MeleeRideGoal.class, 1), goalsOnLoad(class_1299.ZOMBIFIED_PIGLIN));
        assertEquals(Map.of(), goalsOnLoad(class_1299.PIG));
    }
}
