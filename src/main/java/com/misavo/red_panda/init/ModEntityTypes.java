/*
 * Registers the mod's one creature entity type, built from RedPandaEntity's constructor, in a
 * Forge deferred registry under the red_panda namespace.
 */
package com.misavo.red_panda.init;

import com.misavo.red_panda.entity.RedPandaEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityTypes {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "red_panda");

    /**
     * Forge runs this builder supplier when the registry fires, not when the class loads, so
     * RED_PANDA.get() only works after registration.
     */
    public static final RegistryObject<EntityType<RedPandaEntity>> RED_PANDA = ENTITY_TYPES.register("red_panda", () -> EntityType.Builder.m_20704_(RedPandaEntity::new, MobCategory.CREATURE).m_20699_(0.6F, 0.7F).m_20712_("red_panda"));

}
