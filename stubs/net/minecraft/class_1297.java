// Stand-in for Minecraft's Entity: world, position, random, data tracker and sounds.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    final class_1299<?> type;
    final class_1937 world;
    protected final class_5819 field_5974 = new class_5819();
    protected final class_2945 field_6011 = new class_2945();
    final UUID uuid = UUID.randomUUID();
    double x;
    double y;
    double z;
    float yaw;
    float pitch;
    boolean removed;
    public boolean field_5957;
    public boolean sneaking;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        method_5693(new class_2945.class_9222(field_6011));
    }

    protected void method_5693(class_2945.class_9222 builder) {
    }

    public void method_5652(class_2487 nbt) {
    }

    public void method_5749(class_2487 nbt) {
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_5819 method_59922() {
        return field_5974;
    }

    public UUID method_5667() {
        return uuid;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public double method_23320() {
        return y + method_5751();
    }

    public float method_5751() {
        return type.height * 0.85F;
    }

    public float method_17681() {
        return type.width;
    }

    public class_238 method_5829() {
        double half = method_17681() / 2.0D;
        return new class_238(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    double distanceTo(class_1297 other) {
        return Math.sqrt((other.x - x) * (other.x - x) + (other.y - y) * (other.y - y) + (other.z - z) * (other.z - z));
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public boolean method_5805() {
        return !removed;
    }

    public void method_31472() {
        removed = true;
        world.entities.remove(this);
    }

    public boolean method_5799() {
        return field_5957;
    }

    /**
     * Gives 1.0 for the water tag whenever field_5957 is set, whereas Minecraft measures the fluid
     * height at the entity.
     */
    public double method_5861(class_6862<?> fluid) {
        return field_5957 && fluid == class_3486.field_15517 ? 1.0D : 0.0D;
    }

    /**
     * Always false, where Minecraft's Entity checks for lava around the entity.
     */
    public boolean method_5771() {
        return false;
    }

    public boolean method_6034() {
        return !world.field_9236;
    }

    public boolean method_21751() {
        return sneaking;
    }

    public boolean method_18276() {
        return sneaking;
    }

    public boolean method_7325() {
        return false;
    }

    /**
     * Only records the sound in world.sounds, where Minecraft's Entity skips silent entities and
     * plays the sound at its position.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.sounds.add(new class_1937.Sound(sound, volume, pitch));
    }
}
