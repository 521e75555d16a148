// Stand-in for the game's buffered VertexConsumerProvider: records the layers asked for, and each vertex's position and light.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class RecordingVertexConsumers implements class_4597, class_4588 {
    public final List<class_1921> layers = new ArrayList<>();
    public final List<Vector3f> vertices = new ArrayList<>();
    public final List<Integer> lights = new ArrayList<>();

    @Override
    public class_4588 getBuffer(class_1921 layer) {
        layers.add(layer);
        return this;
    }

    @Override
    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        vertices.add(matrix.transformPosition(new Vector3f(x, y, z)));
        return this;
    }

    @Override
    public class_4588 method_60803(int light) {
        lights.add(light);
        return this;
    }

    /**
     * Colour, texture, overlay and normal are dropped here, whereas a real vertex consumer writes
     * them to its buffer.
     */
    @Override public class_4588 method_22915(float red, float green, float blue, float alpha) { return this; }
    @Override public class_4588 method_22913(float u, float v) { return this; }
    @Override public class_4588 method_22922(int overlay) { return this; }
    @Override public class_4588 method_60831(class_4587.class_4665 matrices, float x, float y, float z) { return this; }
}
