// Stand-in for Minecraft's AnimalEntity.
package net.minecraft;

public abstract class class_1429 extends class_1296 {
    protected class_1429(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    // Only sky light is kept: a spot that sees the sky is light enough.
    public static boolean method_39448(class_4538 world, class_2338 pos) {
        return world.method_8311(pos);
    }
}
