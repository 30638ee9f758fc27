// Stand-in for Minecraft's SpawnPlacements: keeps the placement registered for each entity type.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_2338;
import net.minecraft.class_3730;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.world.level.levelgen.Heightmap;

public class SpawnPlacements {
    public static final Map<EntityType<?>, Data> DATA_BY_TYPE = new HashMap<>();

    public static <T extends class_1308> void m_21754_(EntityType<T> type, Type placement, Heightmap.Types heightmap, SpawnPredicate<T> predicate) {
        // A second registration for the same type overwrites the first here; Minecraft's
        // SpawnPlacements throws on a duplicate.
        DATA_BY_TYPE.put(type, new Data(placement, heightmap, predicate));
    }

    public record Data(Type placement, Heightmap.Types heightmap, SpawnPredicate<?> predicate) {
    }

    public enum Type {
        ON_GROUND
    }

    public interface SpawnPredicate<T extends class_1297> {
        boolean test(EntityType<T> type, class_5425 level, class_3730 reason, class_2338 pos, class_5819 random);
    }
}
