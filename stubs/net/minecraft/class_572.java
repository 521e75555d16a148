// Stand-in for Minecraft's BipedEntityModel: its two arms.
package net.minecraft;

public abstract class class_572<T extends class_10042> extends class_583<T> {
    public final class_630 field_27433 = new class_630();
    public final class_630 field_3401 = new class_630();

    /**
     * Ignores root, unlike Minecraft, which takes both arms from its children.
     */
    protected class_572(class_630 root) {
    }
}
