// Stand-in for Minecraft's EscapeSunlightGoal: method_18250 picks a covered spot near by, and start walks to the last one picked.
package net.minecraft;

import java.util.EnumSet;

public class class_1344 extends class_1352 {
    protected final class_1314 field_6419;
    final double speed;
    class_2338 wanted = new class_2338(0, 0, 0);

    public class_1344(class_1314 mob, double speed) {
        this.field_6419 = mob;
        this.speed = speed;
        method_6265(EnumSet.of(class_4134.field_18405));
    }

    protected boolean method_18250() {
        class_2338 pos = field_6419.method_24515();
        class_5819 random = field_6419.method_59922();
        for (int i = 0; i < 10; i++) {
            class_2338 spot = new class_2338(pos.x() + random.method_43048(20) - 10, pos.y() + random.method_43048(6) - 3, pos.z() + random.method_43048(20) - 10);
            // The spot only has to be out of the sky, while Minecraft also skips spots whose
            // pathfinding favor is below zero.
            if (!field_6419.world.method_8311(spot)) {
                wanted = spot;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean method_6266() {
        return !field_6419.method_5942().method_6357();
    }

    @Override
    public void method_6269() {
        field_6419.method_5942().startMovingTo(wanted.x() + 0.5D, wanted.y(), wanted.z() + 0.5D, speed);
    }
}
