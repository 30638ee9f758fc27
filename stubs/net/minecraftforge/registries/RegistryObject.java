// Stand-in for Forge's RegistryObject: an entry looked up by registry and name; REGISTRIES holds every registered entry.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Equality is identity here; Forge's RegistryObject compares names.
 */
public final class RegistryObject<T> implements Supplier<T> {
    public static final Map<ResourceKey<?>, Map<ResourceLocation, Object>> REGISTRIES = new LinkedHashMap<>();
    final ResourceLocation name;
    final ResourceKey<?> key;

    RegistryObject(ResourceLocation name, ResourceKey<?> key) {
        this.name = name;
        this.key = key;
    }

    public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, ResourceKey<? extends Registry<T>> key, String modid) {
        return new RegistryObject<>(name, key);
    }

    @SuppressWarnings("unchecked")
    public T get() {
        if (!isPresent()) {
            throw new NullPointerException("Registry Object not present: " + name);
        }
        return (T) REGISTRIES.get(key).get(name);
    }

    public boolean isPresent() {
        return REGISTRIES.getOrDefault(key, Map.of()).containsKey(name);
    }
}
