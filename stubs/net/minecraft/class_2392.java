// Stand-in for Minecraft's ItemStackParticleEffect (intermediary class_2392).
package net.minecraft;

public record class_2392(String type, class_1799 stack) {
}
