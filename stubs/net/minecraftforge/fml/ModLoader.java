// Stand-in for Forge's mod loader, the start: it does Forge's part of loading the mods found on the class path, then prints what got registered.
package net.minecraftforge.fml;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ModifiableBiomeInfo;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModLoader {
    public static final List<BiomeModifier> BIOME_MODIFIERS = new ArrayList<>();
    public static final ModifiableBiomeInfo.BiomeInfo.Builder BIOME = new ModifiableBiomeInfo.BiomeInfo.Builder();
    static boolean loaded;

    public static void main(String[] args) throws Exception {
        load();
        RegistryObject.REGISTRIES.forEach((registry, entries) -> entries.keySet().forEach(name -> System.out.println(registry.location() + ": " + name)));
        BIOME.getMobSpawnSettings().spawners.forEach((category, spawns) -> spawns.forEach(spawn -> System.out.println("biome spawn " + category + ": " + spawn)));
    }

    // Once per run: tests load the mod through here too.
    public static synchronized void load() throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        List<Class<?>> classes = annotatedClasses();
        List<String> modIds = new ArrayList<>();
        for (Class<?> modClass : classes) {
            if (modClass.isAnnotationPresent(Mod.class)) {
                modIds.add(modClass.getAnnotation(Mod.class).value());
                modClass.getConstructor().newInstance();
            }
        }
        for (Class<?> subscriber : classes) {
            Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            // Only MOD-bus subscribers are registered here; Forge also registers FORGE-bus
            // subscribers on MinecraftForge.EVENT_BUS.
            if (annotation != null && annotation.bus() == Mod.EventBusSubscriber.Bus.MOD) {
                bus.register(subscriber);
            }
        }
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITY_TYPES, EntityType.class));
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS, Item.class));
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.SOUND_EVENTS, SoundEvent.class));
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, Codec.class));
        bus.post(new EntityAttributeCreationEvent());
        bus.post(new FMLCommonSetupEvent());
        Holder<Biome> biome = new Holder<>(new Biome());
        for (String modId : modIds) {
            // Only JSON under the mod's own namespace is read here, from the class path; Forge
            // loads biome modifiers of every namespace from data packs.
            URL folder = ModLoader.class.getClassLoader().getResource("data/" + modId + "/forge/biome_modifier");
            try (Stream<Path> files = Files.list(Path.of(folder.toURI()))) {
                for (Path file : files.sorted().toList()) {
                    JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                    RegistryObject<Codec<? extends BiomeModifier>> codec = RegistryObject.create(new ResourceLocation(json.get("type").getAsString()), ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, modId);
                    BiomeModifier modifier = codec.get().decode(json);
                    // Each modifier runs through all phases before the next file is read; Forge
                    // runs every modifier through one phase before going on to the next.
                    for (BiomeModifier.Phase phase : BiomeModifier.Phase.values()) {
                        modifier.modify(biome, phase, BIOME);
                    }
                    BIOME_MODIFIERS.add(modifier);
                }
            }
        }
    }

    static List<Class<?>> annotatedClasses() throws Exception {
        List<Class<?>> found = new ArrayList<>();
        ClassLoader loader = ModLoader.class.getClassLoader();
        for (URL root : Collections.list(loader.getResources(""))) {
            if (!root.getProtocol().equals("file")) {
                continue;
            }
            Path folder = Path.of(root.toURI());
            try (Stream<Path> files = Files.walk(folder)) {
                for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                    String name = folder.relativize(file).toString().replace(File.separatorChar, '.');
                    Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), false, loader);
                    if (type.isAnnotationPresent(Mod.class) || type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                        found.add(type);
                    }
                }
            }
        }
        return found;
    }
}
