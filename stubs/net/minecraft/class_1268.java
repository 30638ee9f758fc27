// Stand-in for Minecraft's Hand (intermediary class_1268); only the main hand is held.
package net.minecraft;

public enum class_1268 {
    MAIN_HAND
}
