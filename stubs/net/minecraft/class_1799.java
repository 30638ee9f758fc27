// Stand-in for Minecraft's ItemStack; the mod's stacks are net.minecraft.world.item.ItemStack.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(new class_1792(null), 0);
    final class_1792 item;
    int count;

    public class_1799(class_1935 item) {
        this(item.method_8389(), 1);
    }

    class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public boolean method_7960() {
        // Only the count is checked, while Minecraft also treats a stack of air as empty.
        return count <= 0;
    }

    public boolean method_31574(class_1792 other) {
        return item == other;
    }

    public class_4174 method_57824(String component) {
        return component.equals(class_9334.field_50075) ? item.food : null;
    }
}
