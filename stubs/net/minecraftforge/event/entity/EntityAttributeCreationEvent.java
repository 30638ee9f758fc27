// Stand-in for Forge's EntityAttributeCreationEvent: gives each entity type its default attributes.
package net.minecraftforge.event.entity;

import net.minecraft.class_1309;
import net.minecraft.class_5132;
import net.minecraft.world.entity.EntityType;

public class EntityAttributeCreationEvent {
    public void put(EntityType<? extends class_1309> type, class_5132 attributes) {
        class_5132.BY_TYPE.put(type, attributes);
    }
}
