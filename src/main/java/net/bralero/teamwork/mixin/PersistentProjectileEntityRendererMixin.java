/*
 * Draws one quad as a trail behind a projectile, oriented by yaw and pitch. The quad is
 * 2*SIZE_TRAIL wide at its base and dist long. Its far end sways sideways with the entity's age,
 * and alpha fades from 1 - dist/10 at the base to 0 at the far end.
 */
package net.bralero.teamwork.mixin;

import java.util.function.Consumer;

import net.minecraft.class_1665;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_876;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_876.class)
public class PersistentProjectileEntityRendererMixin <T extends class_1665> {


    @Unique
    private static final float SIZE_TRAIL = 0.3f;
    @Unique
    private static final Vector3f ROTATION_VECTOR = new Vector3f(0.5f, 0.5f, 0.5f).normalize();
    @Unique
    private static final Vector3f TRANSFORM_VECTOR = new Vector3f(-1, -1, 0);
    @Unique
    private static final class_2960 TEXTURE = class_2960.method_60655("teamwork","textures/misc/lines2.png");

    // draws a fading trail quad behind the projectile
    @Unique
    public void renderTrail(class_1665 entity, float dist, float ticks, float yaw, float pitch, class_4587 matrices, class_4597 vertexConsumers, int light) {
        class_4588 vertexConsumer = vertexConsumers.getBuffer(class_1921.method_23580(TEXTURE));
        matrices.method_22903();

        // yaw becomes the Y angle and pitch - 1.57 the X angle of the rotation, tipping the quad's
        // local +y length axis to follow the pitch.
        Consumer<Quaternionf> quaternionfConsumer = this.rot(yaw, 0, pitch-1.57f);
        // An angle of 0 gives the identity quaternion whatever the axis, so the result here comes
        // from the consumer alone.
        Quaternionf rotation = new Quaternionf().setAngleAxis(0, ROTATION_VECTOR.x(), ROTATION_VECTOR.y(), ROTATION_VECTOR.z());
        quaternionfConsumer.accept(rotation);
        rotation.transform(TRANSFORM_VECTOR);
        // offset1 and offset4 form the base at ±0.3 across. offset2 and offset3 form the far end
        // at y = dist, shifted by sin((age - ticks)/16)/8, at most ±0.125, so only the tip sways.
        class_243 offset1 = new class_243(new Vector3f(SIZE_TRAIL, 0, 0).rotate(rotation));
        class_243 offset2 = new class_243(new Vector3f(SIZE_TRAIL + (float)Math.sin((entity.field_6012-ticks)/16f)/8f, dist, 0).rotate(rotation));
        class_243 offset3 = new class_243(new Vector3f(-SIZE_TRAIL + (float)Math.sin((entity.field_6012-ticks)/16f)/8f, dist, 0).rotate(rotation));
        class_243 offset4 = new class_243(new Vector3f(-SIZE_TRAIL, 0, 0).rotate(rotation));

        {
            class_4587.class_4665 entry = matrices.method_23760();
            Matrix4f matrix4f = entry.method_23761();
            entry.method_23762();

            // Base alpha is 1 - dist/10; for example, dist 4 gives 0.6. The far corners use 0, so
            // the trail fades out along its length.
            vertex(matrix4f, entry, vertexConsumer, (float)offset1.field_1352, (float) offset1.field_1351, (float)offset1.field_1350, 0,1,0, 1, 0, light, 1 - dist/10);
            vertex(matrix4f, entry, vertexConsumer, (float)offset2.field_1352, (float) offset2.field_1351, (float)offset2.field_1350, 1,1,0, 1, 0, light, 0);
            vertex(matrix4f, entry, vertexConsumer, (float)offset3.field_1352, (float) offset3.field_1351, (float)offset3.field_1350, 1,0,0, 1, 0, light, 0);
            vertex(matrix4f, entry, vertexConsumer, (float)offset4.field_1352, (float) offset4.field_1351, (float)offset4.field_1350, 0,0,0, 1, 0, light, 1 - dist/10);
        }
        matrices.method_22909();
    }

    @Unique
    public void vertex(Matrix4f positionMatrix, class_4587.class_4665 normalMatrix, class_4588 vertexConsumer, float x, float y, float z, float u, float v, int normalX, int normalZ, int normalY, int light, float a) {
        // Same layout as the ring renderer's vertex(), but with the fixed light value 255; the
        // light parameter is not read.
        vertexConsumer.method_22918(positionMatrix, x, y, z).method_22915(1, 1, 1, a).method_22913(u, v).method_22922(class_4608.field_21444).method_60803(255).method_60831(normalMatrix, normalX, normalY, normalZ);
    }
    /**
     * Returns a consumer that multiplies the given quaternion by a Y-X-Z rotation. rZRot is passed
     * as the X angle and xRot as the Z angle.
     */
    private Consumer<Quaternionf> rot(float yRot, float xRot, float rZRot){
        return (quaternion) -> {
            quaternion.mul(new Quaternionf().rotationYXZ(yRot, rZRot,xRot));
        };
    }
}
