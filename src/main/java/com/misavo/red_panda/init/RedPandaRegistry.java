/*
 * Connects the red panda entity type to Forge's mod event bus: during entity type registration it
 * sets the panda's ground spawn placement and rule check, and during attribute creation it
 * supplies the panda's attribute set.
 */
package com.misavo.red_panda.init;

import com.misavo.red_panda.entity.RedPandaEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, modid = "red_panda")
public class RedPandaRegistry {

    public RedPandaRegistry() {

    }

    @SubscribeEvent
    public static void registerAnimals(RegistryEvent.Register<EntityType<?>> event) {
        // Spawn heights come from the top motion-blocking block, ignoring leaves, and each
        // candidate spot must pass checkRedPandaEntitySpawnRules.
        SpawnPlacements.m_21754_(ModEntityTypes.RED_PANDA.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, RedPandaEntity::checkRedPandaEntitySpawnRules);

    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // The builder from createAttributes goes through method_26866, and the result is stored
        // for the red panda type.
        event.put(ModEntityTypes.RED_PANDA.get(), RedPandaEntity.createAttributes().method_26866());
    }


}
