package com.misavo.red_panda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.misavo.red_panda.entity.RedPandaEntity;
import com.misavo.red_panda.init.ModEntityTypes;
import com.misavo.red_panda.init.ModItems;
import com.misavo.red_panda.init.ModSound;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.class_3218;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RedPandaTest {
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    @Test
    void loadingRegistersTheEntityTypeTheEggAndTheSounds() {
        assertInstanceOf(RedPandaEntity.class, ModEntityTypes.RED_PANDA.get().method_5883(new class_3218()));
        assertEquals(List.of(ModItems.RED_PANDA_EGG.get()), ModItems.getItemsRegistered());
        assertEquals(7, Stream.of(ModSound.RED_PANDA_AMBIENT, ModSound.RED_PANDA_SCREECH, ModSound.RED_PANDA_SLEEP, ModSound.RED_PANDA_HURT,
                ModSound.RED_PANDA_DEATH, ModSound.RED_PANDA_EAT, ModSound.RED_PANDA_SNIFF).map(RegistryObject::get).distinct().count());
    }
}
