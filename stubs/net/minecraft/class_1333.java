// Stand-in for Minecraft's LookControl: turns the entity toward the point it was told to look at.
package net.minecraft;

public class class_1333 {
    final class_1308 entity;
    double x;
    double y;
    double z;
    boolean looking;

    public class_1333(class_1308 entity) {
        this.entity = entity;
    }

    /**
     * The turn limits are ignored, so method_6231 faces the point in one step, where Minecraft's
     * LookControl turns at most that much per tick.
     */
    public void method_6230(double x, double y, double z, float maxYawChange, float maxPitchChange) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.looking = true;
    }

    public void method_20248(double x, double y, double z) {
        method_6230(x, y, z, entity.method_5986(), entity.method_5978());
    }

    public void method_6231() {
        if (looking) {
            looking = false;
            double dx = x - entity.x, dz = z - entity.z;
            entity.yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
            entity.pitch = method_20433() ? 0.0F : (float) -Math.toDegrees(Math.atan2(y - entity.method_23320(), Math.sqrt(dx * dx + dz * dz)));
        }
    }

    protected boolean method_20433() {
        return true;
    }
}
