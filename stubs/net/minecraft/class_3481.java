// Stand-in for Minecraft's BlockTags; field_35567 is the tag animals spawn on.
package net.minecraft;

public class class_3481 {
    public static final class_6862<class_2248> field_35567 = new class_6862<>();
}
