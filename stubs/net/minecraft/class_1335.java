// Stand-in for Minecraft's MoveControl: one straight step a tick toward the wanted position.
package net.minecraft;

public class class_1335 {
    final class_1308 entity;
    double x;
    double y;
    double z;
    double speed;
    boolean moving;

    public class_1335(class_1308 entity) {
        this.entity = entity;
    }

    public void method_6239(double x, double y, double z, double speed) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.speed = speed;
        this.moving = true;
    }

    public void method_6240() {
        if (moving) {
            moving = false;
            double dx = x - entity.x, dy = y - entity.y, dz = z - entity.z;
            double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
            double step = speed * entity.attributes.values().getOrDefault(class_5134.field_23719, 0.1D);
            if (distance > 0.0D) {
                double part = Math.min(1.0D, step / distance);
                // The entity is moved by setting its position outright, while Minecraft's
                // MoveControl only turns the mob and sets its movement speed.
                entity.method_5814(entity.x + dx * part, entity.y + dy * part, entity.z + dz * part);
            }
        }
    }
}
