// Stand-in for Minecraft's Goal and its controls.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1352 {
    EnumSet<class_4134> controls = EnumSet.noneOf(class_4134.class);

    protected static int method_38848(int ticks) {
        // Ticks are returned unchanged, while Minecraft halves them, rounding up, because goals
        // there tick every other tick.
        return ticks;
    }

    public boolean method_6264() {
        return false;
    }

    public boolean method_6266() {
        return method_6264();
    }

    public void method_6269() {
    }

    public void method_6268() {
    }

    public void method_6270() {
    }

    public void method_6265(EnumSet<class_4134> controls) {
        this.controls = controls;
    }

    protected int method_38847(int ticks) {
        return ticks;
    }

    public enum class_4134 {
        field_18405, field_18406
    }
}
