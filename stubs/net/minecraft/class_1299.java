// Stand-in for Minecraft's EntityType: its size and the factory of its entities; net.minecraft.world.entity.EntityType extends it.
package net.minecraft;

public abstract class class_1299<T extends class_1297> {
    final float width;
    final float height;

    protected class_1299(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public abstract T method_5883(class_1937 world);
}
