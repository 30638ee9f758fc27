// Stand-in for Minecraft's SoundEvent; the mod's sounds are net.minecraft.sounds.SoundEvent.
package net.minecraft;

public class class_3414 {
}
