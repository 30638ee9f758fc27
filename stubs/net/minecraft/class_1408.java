// Stand-in for Minecraft's EntityNavigation: heads straight for its target through the move control.
package net.minecraft;

public class class_1408 {
    final class_1308 mob;
    double x;
    double y;
    double z;
    double speed;
    boolean idle = true;

    class_1408(class_1308 mob) {
        this.mob = mob;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        return startMovingTo(entity.x, entity.y, entity.z, speed);
    }

    boolean startMovingTo(double x, double y, double z, double speed) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.speed = speed;
        this.idle = false;
        // This always gives true, while Minecraft gives false when no path to the target can be
        // found.
        return true;
    }

    public void method_6340() {
        idle = true;
    }

    public boolean method_6357() {
        return idle;
    }

    void tick() {
        if (!idle) {
            double dx = x - mob.x, dy = y - mob.y, dz = z - mob.z;
            if (dx * dx + dy * dy + dz * dz < 0.25D) {
                idle = true;
            } else {
                mob.field_6207.method_6239(x, y, z, speed);
            }
        }
    }
}
