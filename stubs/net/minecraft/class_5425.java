// Stand-in for Minecraft's ServerWorldAccess; biomes are not kept.
package net.minecraft;

public interface class_5425 extends class_4538 {
    default Object method_23753(class_2338 pos) {
        return null;
    }
}
