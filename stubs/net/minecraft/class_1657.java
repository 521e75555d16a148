// Stand-in for Minecraft's PlayerEntity: creative and spectator flags.
package net.minecraft;

public class class_1657 extends class_1309 {
    public class_1657(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public boolean creative;
    public boolean spectator;

    public boolean method_68878() {
        return creative;
    }

    @Override
    public boolean method_7325() {
        return spectator;
    }
}
