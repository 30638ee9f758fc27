/*
 * Defines a Forge biome modifier that reads one spawner entry from data and adds it to the mob
 * spawn settings of each biome it is applied to, using a codec built around a single "spawn"
 * field.
 */
package com.misavo.red_panda.biomeModifiers;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ModifiableBiomeInfo;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RedPandaSpawn {
    public static final DeferredRegister<Codec<? extends BiomeModifier>> BIOME_MODIFIER_SERIALIZERS_DEFERRED =
            DeferredRegister.create(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, "red_panda");

    public record RedPandaBiomeModifier(MobSpawnSettings.SpawnerData spawn) implements BiomeModifier {
        /**
         * This is looked up by name rather than owning a codec, so get() fails unless a codec is
         * registered as red_panda:red_panda_spawn.
         */
        private static final RegistryObject<Codec<? extends BiomeModifier>> SERIALIZER = RegistryObject.create(
                new ResourceLocation("red_panda", "red_panda_spawn"),
                ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, "red_panda");

        public static Codec<RedPandaBiomeModifier> makeCodec() {
            // Each call builds a new codec that decodes the "spawn" object with f_48403_ into the
            // record constructor and encodes it back through spawn().
            return RecordCodecBuilder.create(builder -> builder.group(
                            MobSpawnSettings.SpawnerData.f_48403_.fieldOf("spawn").forGetter(RedPandaBiomeModifier::spawn))
                    .apply(builder, RedPandaBiomeModifier::new));
        }

        @Override
        public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
            // This acts only in the ADD phase, so the entry is inserted once per biome and not
            // again in later phases.
            if (phase == Phase.ADD) {
                // The entry is filed under whatever m_20674_ gives for the spawn's f_48404_.
                builder.getMobSpawnSettings().m_48376_(this.spawn.f_48404_.m_20674_(), this.spawn);
            }
        }

        @Override
        public Codec<? extends BiomeModifier> codec() {
            return SERIALIZER.get();
        }
    }
}
