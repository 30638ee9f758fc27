// Stand-in for Minecraft's MobSpawnSettings: spawner entries and the builder that collects them by category.
package net.minecraft.world.level.biome;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MobSpawnSettings {
    public static class SpawnerData {
        public static final Codec<SpawnerData> f_48403_ = json -> {
            JsonObject object = json.getAsJsonObject();
            RegistryObject<EntityType<?>> type = RegistryObject.create(new ResourceLocation(object.get("type").getAsString()), ForgeRegistries.ENTITY_TYPES, "minecraft");
            return new SpawnerData(type.get(), object.get("weight").getAsInt(), object.get("minCount").getAsInt(), object.get("maxCount").getAsInt());
        };
        public final EntityType<?> f_48404_;
        public final int weight;
        public final int minCount;
        public final int maxCount;

        public SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
            this.f_48404_ = type;
            this.weight = weight;
            this.minCount = minCount;
            this.maxCount = maxCount;
        }

        @Override
        public String toString() {
            return f_48404_ + " weight " + weight + ", " + minCount + " to " + maxCount;
        }
    }

    public static class Builder {
        /**
         * Holds a list only for categories that got a spawn; Minecraft's builder starts with an
         * empty list for every category.
         */
        public final Map<MobCategory, List<SpawnerData>> spawners = new EnumMap<>(MobCategory.class);

        public Builder m_48376_(MobCategory category, SpawnerData data) {
            spawners.computeIfAbsent(category, c -> new ArrayList<>()).add(data);
            return this;
        }
    }
}
