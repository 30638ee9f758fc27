// Stand-in for Minecraft's Item (Mojang name) and its Properties; the entity code sees items as class_1792.
package net.minecraft.world.item;

import net.minecraft.class_1792;

public class Item extends class_1792 {
    public final CreativeModeTab category;

    /**
     * Only the tab is kept from Properties here; Minecraft's Item reads more settings from it.
     */
    public Item(Properties properties) {
        super(null);
        this.category = properties.category;
    }

    public static class Properties {
        CreativeModeTab category;

        public Properties m_41491_(CreativeModeTab tab) {
            this.category = tab;
            return this;
        }
    }
}
