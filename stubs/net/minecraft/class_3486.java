// Stand-in for Minecraft's FluidTags (intermediary class_3486).
package net.minecraft;

public class class_3486 {
    public static final class_6862<Object> field_15517 = new class_6862<>();
}
