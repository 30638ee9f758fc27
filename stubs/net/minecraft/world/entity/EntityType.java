// Stand-in for Minecraft's EntityType (Mojang name) and its Builder; the entity code sees it as class_1299.
package net.minecraft.world.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;

public class EntityType<T extends class_1297> extends class_1299<T> {
    final EntityFactory<T> factory;
    final MobCategory category;
    final String id;

    EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, String id) {
        super(width, height);
        this.factory = factory;
        this.category = category;
        this.id = id;
    }

    @Override
    public T method_5883(class_1937 world) {
        return factory.create(this, world);
    }

    public MobCategory m_20674_() {
        return category;
    }

    @Override
    public String toString() {
        return id;
    }

    public interface EntityFactory<T extends class_1297> {
        T create(EntityType<T> type, class_1937 world);
    }

    public static class Builder<T extends class_1297> {
        final EntityFactory<T> factory;
        final MobCategory category;
        /**
         * Width and height stay 0 unless m_20699_ is called, while Minecraft's builder starts at
         * 0.6 by 1.8.
         */
        float width;
        float height;

        Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends class_1297> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, category, width, height, id);
        }
    }
}
