// Stand-in for Minecraft's Block.
package net.minecraft;

public class class_2248 implements class_1935 {
    final class_1792 item;

    public class_2248(class_1792 item) {
        this.item = item;
    }

    @Override
    public class_1792 method_8389() {
        return item;
    }
}
