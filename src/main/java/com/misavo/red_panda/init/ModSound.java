/*
 * Registers seven sound events in a Forge deferred registry under the red_panda namespace. One
 * helper creates each of them lazily, and each sound's registry key and sound id use the same
 * string.
 */
package com.misavo.red_panda.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSound {

    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "red_panda");

    /**
     * These initializers depend on static field order. SOUNDS is declared above them, so it is
     * already set when register runs; were it declared below, register would see null.
     */
    public static final RegistryObject<SoundEvent> RED_PANDA_AMBIENT = register("red_panda_ambient");
    public static final RegistryObject<SoundEvent> RED_PANDA_SCREECH = register("red_panda_screech");
    public static final RegistryObject<SoundEvent> RED_PANDA_SLEEP = register("red_panda_sleep");
    public static final RegistryObject<SoundEvent> RED_PANDA_HURT = register("red_panda_hurt");
    public static final RegistryObject<SoundEvent> RED_PANDA_DEATH = register("red_panda_death");
    public static final RegistryObject<SoundEvent> RED_PANDA_EAT = register("red_panda_eat");
    public static final RegistryObject<SoundEvent> RED_PANDA_SNIFF = register("red_panda_sniff");

    /**
     * The name is used twice: as the registry key and inside the SoundEvent's ResourceLocation.
     * For example, red_panda_eat gives red_panda:red_panda_eat for both. The SoundEvent itself is
     * built only when the registry fires.
     */
    private static RegistryObject<SoundEvent> register(String name) { return SOUNDS.register(name, () -> new SoundEvent(new ResourceLocation("red_panda", name))); }

}
