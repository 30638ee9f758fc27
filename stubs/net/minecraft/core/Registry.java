// Stand-in for Minecraft's Registry: only its type is used, to name a registry key; the entries live in RegistryObject.
package net.minecraft.core;

public interface Registry<T> {
}
