// Stand-in for Minecraft's Hand; only the main hand is held.
package net.minecraft;

public enum class_1268 {
    MAIN_HAND
}
