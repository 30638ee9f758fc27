// Stand-in for Minecraft's PlayerEntity: abilities and creative mode.
package net.minecraft;

public class class_1657 extends class_1309 {
    final class_1656 abilities = new class_1656();

    public class_1657(class_1937 world) {
        super(null, world);
    }

    @Override
    public float method_5751() {
        return 1.62F;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public boolean method_7337() {
        return abilities.field_7477;
    }
}
