// Stand-in for Minecraft's ItemStackParticleEffect.
package net.minecraft;

public record class_2392(String type, class_1799 stack) {
}
