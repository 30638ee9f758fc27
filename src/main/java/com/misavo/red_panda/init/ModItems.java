/*
 * Registers the mod's items in the red_panda namespace, here a single red panda spawn egg, and
 * lists whichever of them are already registered.
 */
package com.misavo.red_panda.init;

import com.misavo.red_panda.RedPanda;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems{

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "red_panda");
    /**
     * White base and orange (0xffa500) spots; the entity type is resolved later.
     */
    public static final RegistryObject<ForgeSpawnEggItem> RED_PANDA_EGG = ITEMS.register("red_panda_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityTypes.RED_PANDA, 0xffffff, 0xffa500, new Item.Properties().m_41491_(RedPanda.TAB)));

    /**
     * Unfilled entries are skipped, so before item registration this returns an empty list.
     */
    public static List<Item> getItemsRegistered() { return ITEMS.getEntries().stream().filter(RegistryObject::isPresent).map(RegistryObject::get).filter(item -> item instanceof Item).collect(Collectors.toList()); }

}
