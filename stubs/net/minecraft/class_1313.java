// Stand-in for Minecraft's MovementType: SELF and SHULKER_BOX.
package net.minecraft;

public enum class_1313 {
    field_6308, field_6306
}
