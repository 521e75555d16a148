/*
 * On the client, the end of each render-state update copies two values into the state: the climb
 * time from class_1590 entities and the booby-trap flag from raiders. Both are reset first, so a
 * value from an earlier update is never carried over. After each render, a state flagged as
 * trapped gets an animated band of eight textured quads drawn around the entity.
 */
package net.bralero.teamwork.mixin;

import net.bralero.teamwork.accessors.LivingEntityRenderstateAccessor;
import net.bralero.teamwork.accessors.PiglinEntityRenderstateAccessor;
import net.bralero.teamwork.accessors.RaiderEntityAccessor;
import net.bralero.teamwork.accessors.ZombifiedPiglinClimbAccessor;
import net.minecraft.class_10042;
import net.minecraft.class_1309;
import net.minecraft.class_1590;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_583;
import net.minecraft.class_922;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_922.class)
public class LivingEntityRendererMixin <T extends class_1309, S extends class_10042, M extends class_583<S>>{

    @Unique
    private static final class_2960 TEXTURE = class_2960.method_60655("teamwork","textures/misc/lines.png");

    @Inject (method = "render(Lnet/minecraft/client/render/entity/state/LivingEntityRenderState;Lnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;I)V", at = @At(value = "TAIL"))
    private void renderTrap(S livingEntityRenderState, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, CallbackInfo ci){
        // Needs both the flag and a non-null method_61966() from the client instance;
        // method_60637(false) supplies the partial tick passed on.
        if(livingEntityRenderState instanceof LivingEntityRenderstateAccessor a && (a.teamWork$isBoobyTrapped() && class_310.method_1551().method_61966() != null))
            renderCylinder(class_310.method_1551().method_61966().method_60637(false),matrixStack,vertexConsumerProvider);
    }

    // draws a wavy ring of quads around the entity
    @Unique
    public void renderCylinder(float tickDelta, class_4587 matrices, class_4597 vertexConsumers) {
        // A single buffer for the lines texture serves all eight quads.
        class_4588 vertexConsumer = vertexConsumers.getBuffer(class_1921.method_23580(TEXTURE));

        // Stays 0 when field_1687 is null, so the animation then depends only on tickDelta.
        int timed = 0;
        if(class_310.method_1551().field_1687 != null)
            timed = (int) class_310.method_1551().field_1687.method_8510();

        // There are eight segments of 0.785 rad (about π/4) each, giving 8 × 0.785 ≈ 6.28, a full
        // circle of radius 0.7.
        for(int i = 0; i < 8; i++){
            float alpha = 1;
            // The height wobble is ±1/16, with each segment's phase advancing by π/4. sinus2 uses
            // i+1, the same phase the next segment uses for its start, so neighbouring quads meet
            // at the same height.
            float sinus = ((float)Math.sin((timed-tickDelta)/8.0f + i/4.0f*3.14f))/16f;
            float sinus2 = ((float)Math.sin((timed-tickDelta)/8.0f + (i+1)/4.0f*3.14f))/16f;

            double range = 0.7f;
            float angle = 0.785f * i;
            float angle2 = 0.785f * (i + 1);
            // Corner directions sit at angles i and i+1; for example, i = 2 gives 1.57 and 2.355
            // rad.
            Vector3f offset = new class_243(range, 0, 0).method_1024(angle).method_46409();
            Vector3f offset2 = new class_243(range, 0, 0).method_1024(angle2).method_46409();

            matrices.method_22903();
            class_4587.class_4665 entry = matrices.method_23760();
            Matrix4f matrix4f = entry.method_23761();
            entry.method_23762();
            // The texture scrolls by age/64: at timed = 64 with tickDelta 0, u is shifted by one
            // full texture width.
            float age = timed + tickDelta;
            age /= 64f;
            // The quad spans y 0.8 to 1.5 plus the wobble. Corners go bottom-start, bottom-end,
            // top-end, top-start, with u 0 to 1 across and v 1 at the bottom, 0 at the top.
            vertex(matrix4f, entry, vertexConsumer, offset.x, 0.8f + sinus, offset.z, 0f + age, 1f,0, -1, 0, i, alpha);
            vertex(matrix4f, entry, vertexConsumer, offset2.x, 0.8f + sinus2, offset2.z, 1f + age, 1f,0, -1, 0, i, alpha);
            vertex(matrix4f, entry, vertexConsumer, offset2.x, 1.5f + sinus2, offset2.z, 1f + age, 0f,0, -1, 0, i, alpha);
            vertex(matrix4f, entry, vertexConsumer, offset.x,  1.5f + sinus, offset.z,   0f + age, 0f,0, -1, 0, i, alpha);
            matrices.method_22909();
        }
    }
    @Inject(method = "Lnet/minecraft/client/render/entity/LivingEntityRenderer;updateRenderState(Lnet/minecraft/entity/LivingEntity;Lnet/minecraft/client/render/entity/state/LivingEntityRenderState;F)V", at = @At(value = "TAIL"))
    private void renderStateUpdate(T livingEntity, S livingEntityRenderState, float tickDelta, CallbackInfo ci){
        // Climb time is reset to 0, then overwritten only for class_1590 entities that implement
        // ZombifiedPiglinClimbAccessor.
        if(livingEntityRenderState instanceof PiglinEntityRenderstateAccessor p){
            p.teamWork$setClimbTime(0);
            if(livingEntity instanceof class_1590 && livingEntity instanceof ZombifiedPiglinClimbAccessor z){
                p.teamWork$setClimbTime(z.teamWork$getClimbTime());
            }
        }
        if(livingEntityRenderState instanceof LivingEntityRenderstateAccessor a){
            // Cleared first so a state only shows the trap while the current entity reports it.
            a.teamWork$setBoobyTrapped(false);
            if(livingEntity instanceof RaiderEntityAccessor r  && r.teamWork$isBoobyTrapped()){
                a.teamWork$setBoobyTrapped(true);
            }
        }
    }

    /**
     * Writes one vertex: the position through positionMatrix, white with alpha a, texture u/v, the
     * class_4608.field_21444 overlay, a fixed light value 15728640, and the normal through
     * normalMatrix. The light parameter is not read.
     */
    @Unique
    public void vertex(Matrix4f positionMatrix, class_4587.class_4665 normalMatrix, class_4588 vertexConsumer, float x, float y, float z, float u, float v, int normalX, int normalZ, int normalY, int light, float a) {
        vertexConsumer.method_22918(positionMatrix, x, y, z).method_22915(1, 1, 1, a).method_22913(u, v).method_22922(class_4608.field_21444).method_60803(15728640).method_60831(normalMatrix, normalX, normalY, normalZ);
    }
}
