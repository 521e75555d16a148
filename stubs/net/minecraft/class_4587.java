// Stand-in for Minecraft's MatrixStack: a stack of position and normal matrices.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>(List.of(new class_4665(new Matrix4f(), new Matrix3f())));

    public void method_22903() {
        stack.push(new class_4665(new Matrix4f(stack.peek().method_23761()), new Matrix3f(stack.peek().method_23762())));
    }

    public void method_22909() {
        stack.pop();
    }

    public class_4665 method_23760() {
        return stack.peek();
    }

    public record class_4665(Matrix4f method_23761, Matrix3f method_23762) {
    }
}
