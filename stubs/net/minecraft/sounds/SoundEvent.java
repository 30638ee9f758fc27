// Stand-in for Minecraft's SoundEvent (Mojang name); the entity code sees it as class_3414.
package net.minecraft.sounds;

import net.minecraft.class_3414;
import net.minecraft.resources.ResourceLocation;

public class SoundEvent extends class_3414 {
    final ResourceLocation location;

    public SoundEvent(ResourceLocation location) {
        this.location = location;
    }
}
