// Stand-in for Minecraft's Item; the mod's items are net.minecraft.world.item.Item.
package net.minecraft;

public class class_1792 implements class_1935 {
    final class_4174 food;

    public class_1792(class_4174 food) {
        this.food = food;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }
}
