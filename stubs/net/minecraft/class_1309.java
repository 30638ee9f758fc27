// Stand-in for Minecraft's LivingEntity: health from the registered attributes, the main hand and the living tick.
package net.minecraft;

import java.util.Map;

public abstract class class_1309 extends class_1297 {
    protected float field_6212;
    protected float field_6227;
    protected float field_6250;
    public float field_6283;
    final class_5132 attributes;
    float health;
    class_1799 mainHand = class_1799.field_8037;

    protected class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        this.attributes = class_5132.BY_TYPE.getOrDefault(type, new class_5132(Map.of()));
        this.health = method_6063();
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        // Stores the value unclamped, where Minecraft's LivingEntity clamps health to between zero
        // and the maximum.
        this.health = health;
    }

    public float method_6063() {
        return attributes.values().getOrDefault(class_5134.field_23716, 20.0D).floatValue();
    }

    public void method_6025(float amount) {
        // Heals even at zero health, where Minecraft's heal does nothing unless health is above
        // zero.
        health = Math.min(health + amount, method_6063());
    }

    public boolean method_29504() {
        return health <= 0.0F;
    }

    public class_1799 method_6118(class_1304 slot) {
        return mainHand;
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        mainHand = stack;
    }

    public class_1799 method_5998(class_1268 hand) {
        return mainHand;
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        mainHand = stack;
    }

    public boolean method_6113() {
        return false;
    }

    public class_1309 method_6065() {
        return null;
    }

    public float method_6017() {
        return (field_5974.method_43057() - field_5974.method_43057()) * 0.2F + 1.0F;
    }

    public void method_6103(class_1297 item, int count) {
    }

    public void method_29499(class_1542 item) {
    }

    public void method_5773() {
        method_6007();
    }

    public void method_6007() {
    }
}
