// Stand-in for Minecraft's SpellcastingIllagerEntity: casting while its spell ticks last.
package net.minecraft;

public abstract class class_1617 extends class_3763 {
    protected class_1617(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public int spellTicks;

    public boolean method_7137() {
        return spellTicks > 0;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (spellTicks > 0) {
            spellTicks--;
        }
    }
}
