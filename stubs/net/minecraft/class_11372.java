// Stand-in for Minecraft's WriteView: writes a saved entity.
package net.minecraft;

public interface class_11372 {
    void method_71472(String key, boolean value);
}
