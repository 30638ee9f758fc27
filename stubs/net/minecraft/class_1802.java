// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8648 = new class_1792(null);
    public static final class_1792 field_8803 = new class_1792(null);
    public static final class_1792 field_16998 = new class_1792(new class_4174(2));
}
