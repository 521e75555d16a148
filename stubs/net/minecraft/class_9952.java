// Stand-in for Minecraft's ZombifiedPiglinEntityModel (and PiglinBaseEntityModel): its own pose holds both arms forward.
package net.minecraft;

public class class_9952 extends class_572<class_10088> {
    public class_9952(class_630 root) {
        super(root);
    }

    public void method_62125(class_10088 state) {
        // Fixed pitch that ignores state; Minecraft's arm pose changes with it.
        field_27433.field_3654 = -1.5f;
        field_3401.field_3654 = -1.5f;
    }
}
