// Stand-in for Minecraft's MoveToTargetPosGoal: walks to the nearest block in range for which method_6296 holds.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1367 extends class_1352 {
    final class_1314 mob;
    final double speed;
    final int range;
    final int maxYDifference;
    protected class_2338 field_6512;
    protected int field_6517;
    boolean reached;

    public class_1367(class_1314 mob, double speed, int range, int maxYDifference) {
        this.mob = mob;
        this.speed = speed;
        this.range = range;
        this.maxYDifference = maxYDifference;
        method_6265(EnumSet.of(class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        class_2338 center = mob.method_24515();
        class_2338 nearest = null;
        for (int dx = -range; dx <= range; dx++) {
            for (int dy = -maxYDifference; dy <= maxYDifference; dy++) {
                for (int dz = -range; dz <= range; dz++) {
                    class_2338 pos = new class_2338(center.x() + dx, center.y() + dy, center.z() + dz);
                    if (method_6296(mob.world, pos) && (nearest == null || squaredDistance(pos) < squaredDistance(nearest))) {
                        nearest = pos;
                    }
                }
            }
        }
        field_6512 = nearest;
        return nearest != null;
    }

    @Override
    public boolean method_6266() {
        // There is no time limit here, while Minecraft gives up once tryingTime passes 1200.
        return method_6296(mob.world, field_6512);
    }

    @Override
    public void method_6269() {
        field_6517 = 0;
        moveToTarget();
    }

    @Override
    public void method_6268() {
        reached = squaredDistance(field_6512) <= method_6291() * method_6291();
        if (!reached) {
            ++field_6517;
            if (method_6294()) {
                moveToTarget();
            }
        }
    }

    double squaredDistance(class_2338 pos) {
        double dx = pos.x() + 0.5D - mob.x, dy = pos.y() - mob.y, dz = pos.z() + 0.5D - mob.z;
        return dx * dx + dy * dy + dz * dz;
    }

    void moveToTarget() {
        // This aims at the block's own y, while Minecraft's goal aims one block above it.
        mob.method_5942().startMovingTo(field_6512.x() + 0.5D, field_6512.y(), field_6512.z() + 0.5D, speed);
    }

    public double method_6291() {
        return 1.0D;
    }

    public boolean method_6294() {
        return field_6517 % 40 == 0;
    }

    protected boolean method_6295() {
        return reached;
    }

    protected abstract boolean method_6296(class_4538 world, class_2338 pos);
}
