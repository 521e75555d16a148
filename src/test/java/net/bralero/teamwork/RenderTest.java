/*
 * Runs two renderer passes without a window, each filling a render state from an entity and then
 * either drawing that state or posing a model from it. The raider case records the vertices a
 * trapped raider adds and checks that an untrapped one adds none; the piglin case checks the arm
 * angles a climb time produces.
 */
package net.bralero.teamwork;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;
import java.util.List;
import net.bralero.teamwork.accessors.RaiderEntityAccessor;
import net.bralero.teamwork.accessors.ZombifiedPiglinClimbAccessor;
import net.minecraft.RecordingVertexConsumers;
import net.minecraft.class_10042;
import net.minecraft.class_10088;
import net.minecraft.class_1299;
import net.minecraft.class_1590;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3763;
import net.minecraft.class_4587;
import net.minecraft.class_583;
import net.minecraft.class_630;
import net.minecraft.class_638;
import net.minecraft.class_922;
import net.minecraft.class_9952;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class RenderTest {
    @Test
    void aTrappedRaiderIsDrawnWithARingOfEightWavyFullBrightQuadsAndAnUntrappedOneWithout() {
        class_922<class_3763, class_10042, class_583<class_10042>> renderer = new class_922<>();
        class_3763 raider = class_1299.PILLAGER.create(new class_638(), 0, 0, 0);
        class_10042 state = new class_10042();
        ((RaiderEntityAccessor) raider).teamWork$setBoobyTrapped(true);
        RecordingVertexConsumers trapped = new RecordingVertexConsumers();
        // The draw call takes only the state, so the state is refilled from the raider after each
        // change of the trapped flag, before drawing.
        renderer.method_62355(raider, state, 0);
        renderer.method_4054(state, new class_4587(), trapped, 0);
        // One layer with the mod's lines texture is asked for, and 32 vertices make eight quads of
        // four, all with the light value the test name calls full bright.
        assertEquals(List.of(class_1921.method_23580(class_2960.method_60655("teamwork", "textures/misc/lines.png"))), trapped.layers);
        assertEquals(32, trapped.vertices.size());
        assertEquals(Collections.nCopies(32, 15728640), trapped.lights);
        // Each vertex lies 0.7 from the vertical axis, with a height within 0.35 plus 1/16 of
        // 1.15, so between about 0.74 and 1.56.
        for (Vector3f vertex : trapped.vertices) {
            assertEquals(0.7, Math.hypot(vertex.x, vertex.z), 1e-5);
            assertEquals(1.15, vertex.y, 0.35 + 1 / 16.0 + 1e-6);
        }

        ((RaiderEntityAccessor) raider).teamWork$setBoobyTrapped(false);
        RecordingVertexConsumers untrapped = new RecordingVertexConsumers();
        renderer.method_62355(raider, state, 0);
        renderer.method_4054(state, new class_4587(), untrapped, 0);
        assertEquals(List.of(), untrapped.vertices);
    }

    @Test
    void aClimbingZombifiedPiglinRaisesBothArmsSwayingAndOtherwiseKeepsTheModelsPose() {
        class_922<class_1590, class_10088, class_9952> renderer = new class_922<>();
        class_9952 model = new class_9952(new class_630());
        class_10088 state = new class_10088();
        class_1590 piglin = class_1299.ZOMBIFIED_PIGLIN.create(new class_638(), 0, 0, 0);
        piglin.field_6012 = 30;
        ((ZombifiedPiglinClimbAccessor) piglin).teamWork$setClimbTime(5);
        renderer.method_62355(piglin, state, 0.5f);
        model.method_62125(state);
        // The sway is computed from the state's field_53450, filled from a piglin aged 30 with
        // tick delta 0.5, rather than written as a fixed number.
        double sway = Math.sin(state.field_53450 / 12) * 0.3;
        // Climb time 5 raises both arms to about 3.58, one plus and one minus the sway, so they
        // swing in opposite phase; with climb time 0 both keep the model's own -1.5.
        assertEquals(3.5814157 + sway, model.field_27433.field_3654, 1e-5);
        assertEquals(3.5814157 - sway, model.field_3401.field_3654, 1e-5);

        ((ZombifiedPiglinClimbAccessor) piglin).teamWork$setClimbTime(0);
        renderer.method_62355(piglin, state, 0.5f);
        model.method_62125(state);
        assertEquals(-1.5f, model.field_27433.field_3654);
        assertEquals(-1.5f, model.field_3401.field_3654);
    }
}
