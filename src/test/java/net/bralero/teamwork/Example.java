package net.bralero.teamwork;

import net.bralero.teamwork.accessors.LivingEntityBonusSpeedAccessor;
import net.bralero.teamwork.accessors.RaiderEntityAccessor;
import net.minecraft.class_1299;
import net.minecraft.class_1452;
import net.minecraft.class_1564;
import net.minecraft.class_1642;
import net.minecraft.class_3218;
import net.minecraft.class_3763;

/**
 * Does the game's part, run with the stand-in loader: a server world with an evoker beside a raider,
 * and a zombie with a far target and a pig near it, ticked for two seconds.
 */
public class Example {
    public static void main(String[] args) {
        class_3218 world = new class_3218();
        // Starts the clock at 100, as the zombie tests do.
        world.time = 100;
        class_1564 evoker = class_1299.EVOKER.spawn(world, 0, 0, 0);
        class_3763 pillager = class_1299.PILLAGER.spawn(world, 3, 0, 0);
        // The zombie's target is 40 blocks away along z, and the pig is 4 blocks from the zombie.
        class_1642 zombie = class_1299.ZOMBIE.spawn(world, 0, 0, 20);
        class_1452 pig = class_1299.PIG.spawn(world, 4, 0, 20);
        zombie.setTarget(class_1299.PLAYER.create(world, 0, 0, 60));
        for (int tick = 1; tick <= 40; tick++) {
            world.tick();
            // Prints every 10 ticks, four lines over the 40.
            if (tick % 10 == 0) {
                System.out.printf("tick %d: pillager trapped %b; zombie at x %.2f, riding the pig %b; pig bonus speed %d ticks%n", tick,
                        ((RaiderEntityAccessor) pillager).teamWork$isBoobyTrapped(), zombie.method_23317(), zombie.method_5854() == pig,
                        ((LivingEntityBonusSpeedAccessor) pig).teamWork$getSpeedTime());
            }
        }
    }
}
