// Stand-in for Minecraft's MobEntity: goals, navigation, move and look controls, target and loot.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final float[] field_6187 = new float[2];
    protected final class_1355 field_6201 = new class_1355();
    protected class_1408 field_6189 = new class_1408(this);
    protected class_1333 field_6206 = new class_1333(this);
    protected class_1335 field_6207 = new class_1335(this);
    class_1309 target;
    boolean canPickUpLoot;

    protected class_1308(class_1299<?> type, class_1937 world) {
        super(type, world);
        if (!world.field_9236) {
            method_5959();
        }
    }

    public static class_5132.class_5133 method_26828() {
        return new class_5132.class_5133();
    }

    protected void method_5959() {
    }

    // The AI tick: goals, then navigation, move control and look control; then loot is picked up.
    @Override
    public void method_6007() {
        super.method_6007();
        if (!world.field_9236) {
            field_6201.tick();
            field_6189.tick();
            field_6207.method_6240();
            field_6206.method_6231();
            if (canPickUpLoot) {
                // Offers items whatever the mobGriefing rule, where Minecraft's MobEntity requires
                // that rule and skips items the mob cannot pick up or gather.
                for (class_1542 item : world.method_8390(class_1542.class, method_5829().method_1009(1.0D, 0.0D, 1.0D), class_1297::method_5805)) {
                    method_5949(item);
                }
            }
        }
    }

    protected void method_5949(class_1542 item) {
    }

    public void method_5952(boolean canPickUpLoot) {
        this.canPickUpLoot = canPickUpLoot;
    }

    public void method_5941(class_7 nodeType, float penalty) {
    }

    public class_1408 method_5942() {
        return field_6189;
    }

    public class_1335 method_5962() {
        return field_6207;
    }

    public class_1333 method_5988() {
        return field_6206;
    }

    public int method_5986() {
        return 75;
    }

    public int method_5978() {
        return 40;
    }

    public class_1309 method_5968() {
        return target;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 reason, class_1315 data) {
        return data;
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    public void method_5966() {
        class_3414 sound = method_5994();
        if (sound != null) {
            // Volume is fixed at 1.0F, where Minecraft's MobEntity uses the entity's sound volume
            // method, which subclasses may override.
            method_5783(sound, 1.0F, method_6017());
        }
    }

    protected class_3414 method_5994() {
        return null;
    }
}
