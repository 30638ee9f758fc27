// Stand-in for Minecraft's Biome: what a biome spawns is built in ModifiableBiomeInfo.BiomeInfo.Builder.
package net.minecraft.world.level.biome;

/**
 * Empty here; Minecraft's Biome holds climate and generation settings.
 */
public class Biome {
}
