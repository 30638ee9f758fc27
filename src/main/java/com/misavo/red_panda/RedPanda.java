/*
 * Sets up the mod. The constructor registers the deferred registers for entity types, items,
 * sounds and the biome modifier serializer on the mod event bus, and subscribes a common-setup
 * listener. That listener later ties the red panda entity type to ground placement, a heightmap
 * and its spawn check. A static creative tab built from the egg item is also declared.
 */
package com.misavo.red_panda;

import com.misavo.red_panda.biomeModifiers.RedPandaSpawn;
import com.misavo.red_panda.entity.RedPandaEntity;
import com.misavo.red_panda.init.ModEntityTypes;
import com.misavo.red_panda.init.ModItems;
import com.misavo.red_panda.init.ModSound;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;

@Mod("red_panda")
public class RedPanda {
    public static final Logger LOGGER = LogManager.getLogger();
    public static final String MOD_ID = "red_panda";

    public RedPanda() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.addListener(this::setupCommon);

        // Adds the serializer entry before this register is attached to the mod bus further down.
        RedPandaSpawn.BIOME_MODIFIER_SERIALIZERS_DEFERRED.register("red_panda_spawn", RedPandaSpawn.RedPandaBiomeModifier::makeCodec);

        ModEntityTypes.ENTITY_TYPES.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModSound.SOUNDS.register(modEventBus);
        RedPandaSpawn.BIOME_MODIFIER_SERIALIZERS_DEFERRED.register(modEventBus);

        // Subscribes this instance to the game-wide Forge bus, which is separate from the mod bus
        // used above.
        MinecraftForge.EVENT_BUS.register(this);
    }

    public void setupCommon(final FMLCommonSetupEvent event) {
        // The work is queued through enqueueWork, so RED_PANDA.get() is resolved only when the
        // work runs, after entity types are registered.
        event.enqueueWork(() -> {
            SpawnPlacements.m_21754_(
                    ModEntityTypes.RED_PANDA.get(),
                    SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    RedPandaEntity::checkRedPandaEntitySpawnRules);
        });
    }

    public static final CreativeModeTab TAB = new CreativeModeTab("red_pandaTab") {
        @NotNull
        @Override
        public ItemStack m_6976_() {
            // Builds a new stack of the egg item on each call.
            return new ItemStack(ModItems.RED_PANDA_EGG.get());
        }
    };
}
