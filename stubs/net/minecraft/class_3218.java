// Stand-in for Minecraft's ServerWorld; no points of interest are kept.
package net.minecraft;

public class class_3218 extends class_1937 implements class_5425 {
    public class_3218() {
        super(false);
    }

    public boolean method_19500(class_2338 pos) {
        return false;
    }
}
