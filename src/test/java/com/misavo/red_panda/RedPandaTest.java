/*
 * Checks, after a single ModLoader.load, what the mod registers: the entity type and its
 * attributes, the spawn egg and its tab, seven sounds, the spawn placement and the biome modifier.
 * The second test then builds a small class_3218 world and calls the placement predicate by hand
 * at one position that passes and two that fail.
 */
package com.misavo.red_panda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.misavo.red_panda.entity.RedPandaEntity;
import com.misavo.red_panda.init.ModEntityTypes;
import com.misavo.red_panda.init.ModItems;
import com.misavo.red_panda.init.ModSound;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5819;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ModifiableBiomeInfo;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RedPandaTest {
    @BeforeAll
    static void load() throws Exception {
        // Runs once before both tests, which read registry objects and ModLoader's BIOME_MODIFIERS
        // and BIOME as this load leaves them.
        ModLoader.load();
    }

    @Test
    void loadingRegistersThePandaItsEggSoundsAttributesAndPlacement() {
        EntityType<RedPandaEntity> type = ModEntityTypes.RED_PANDA.get();
        // A new entity's health starts at method_6063. That method reads field_23716 from
        // class_5132.BY_TYPE and falls back to 20.0 for an unregistered type, so a value of 15
        // shows the registered attributes were found.
        assertEquals(15.0F, type.method_5883(new class_3218()).method_6032());
        // Map equality also rules out extra attributes. 0.20000000298023224 is exactly float 0.2F
        // widened to double, so comparing against 0.2D would fail.
        assertEquals(Map.of(class_5134.field_23719, 0.20000000298023224D, class_5134.field_23716, 15.0D, class_5134.field_23717, 32.0D,
                class_5134.field_23721, 2.5D), class_5132.BY_TYPE.get(type).values());
        ForgeSpawnEggItem egg = ModItems.RED_PANDA_EGG.get();
        // The list must hold the egg and nothing else, so any further item registration breaks
        // this check.
        assertEquals(List.of(egg), ModItems.getItemsRegistered());
        assertSame(RedPanda.TAB, egg.category);
        // The stack the tab returns from m_6976_ must carry this very egg instance.
        assertSame(egg, RedPanda.TAB.m_6976_().method_7909());
        // distinct() after get() yields 7 only if no two fields resolve to the same SoundEvent.
        assertEquals(7, Stream.of(ModSound.RED_PANDA_AMBIENT, ModSound.RED_PANDA_SCREECH, ModSound.RED_PANDA_SLEEP, ModSound.RED_PANDA_HURT,
                ModSound.RED_PANDA_DEATH, ModSound.RED_PANDA_EAT, ModSound.RED_PANDA_SNIFF).map(RegistryObject::get).distinct().count());
        // The type must have a placement entry with ground placement and the heightmap that
        // ignores leaves.
        SpawnPlacements.Data placement = SpawnPlacements.DATA_BY_TYPE.get(type);
        assertEquals(SpawnPlacements.Type.ON_GROUND, placement.placement());
        assertEquals(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, placement.heightmap());
    }

    @Test
    @SuppressWarnings("unchecked")
    void theBiomeModifierAddsTheSpawnInTheAddPhaseAndTheRuleWantsLitAnimalGround() {
        // Takes the first modifier ModLoader gathered and requires its codec to be the exact
        // serializer registered as red_panda:red_panda_spawn.
        BiomeModifier modifier = ModLoader.BIOME_MODIFIERS.get(0);
        assertSame(RegistryObject.REGISTRIES.get(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS).get(new ResourceLocation("red_panda:red_panda_spawn")), modifier.codec());
        // Each phase gets a fresh builder, so a CREATURE entry can only come from that phase's
        // call. It must appear for ADD and for no other phase.
        for (BiomeModifier.Phase phase : BiomeModifier.Phase.values()) {
            ModifiableBiomeInfo.BiomeInfo.Builder biome = new ModifiableBiomeInfo.BiomeInfo.Builder();
            modifier.modify(new Holder<>(new Biome()), phase, biome);
            assertEquals(phase == BiomeModifier.Phase.ADD, biome.getMobSpawnSettings().spawners.containsKey(MobCategory.CREATURE));
        }
        EntityType<RedPandaEntity> type = ModEntityTypes.RED_PANDA.get();
        // During loading the modifier has already been applied to ModLoader.BIOME, and its first
        // CREATURE entry's f_48404_ must be the panda type.
        assertSame(type, ModLoader.BIOME.getMobSpawnSettings().spawners.get(MobCategory.CREATURE).get(0).f_48404_);

        // This cast to the panda's predicate type is the unchecked operation the method's
        // annotation covers.
        SpawnPlacements.SpawnPredicate<RedPandaEntity> rule = (SpawnPlacements.SpawnPredicate<RedPandaEntity>) SpawnPlacements.DATA_BY_TYPE.get(type).predicate();
        class_3218 world = new class_3218();
        class_2248 grass = new class_2248(null);
        // Adding the new block to the values of class_3481.field_35567 makes it a member of that
        // tag for the rule.
        class_3481.field_35567.values().add(grass);
        // Ground sits at y 0: the tagged block under x 0 and class_2246.field_10211 under x 2. The
        // two checks at y 1 therefore differ only in the block beneath.
        world.method_8501(new class_2338(0, 0, 0), new class_2680(grass));
        world.method_8501(new class_2338(2, 0, 0), new class_2680(class_2246.field_10211));
        assertTrue(rule.test(type, world, class_3730.NATURAL, new class_2338(0, 1, 0), new class_5819()));
        assertFalse(rule.test(type, world, class_3730.NATURAL, new class_2338(2, 1, 0), new class_5819()));
        // A block at y 4, above the position that passed, makes the same check fail even though
        // the ground below is unchanged.
        world.method_8501(new class_2338(0, 4, 0), new class_2680(grass));
        assertFalse(rule.test(type, world, class_3730.NATURAL, new class_2338(0, 1, 0), new class_5819()));
    }
}
