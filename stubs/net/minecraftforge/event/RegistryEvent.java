// Stand-in for Forge's RegistryEvent: Register is posted once for each registry, with the registry's type.
package net.minecraftforge.event;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public class RegistryEvent {
    public static class Register<T> extends RegistryEvent {
        public final ResourceKey<? extends Registry<T>> key;
        public final Class<?> type;

        public Register(ResourceKey<? extends Registry<T>> key, Class<?> type) {
            this.key = key;
            this.type = type;
        }
    }
}
