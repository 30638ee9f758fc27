// Stand-in for Minecraft's Box.
package net.minecraft;

public class class_238 {
    final double minX, minY, minZ, maxX, maxZ;
    public final double field_1325;

    public class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.field_1325 = maxY;
        this.maxZ = maxZ;
    }

    public class_238 method_1009(double x, double y, double z) {
        return new class_238(minX - x, minY - y, minZ - z, maxX + x, field_1325 + y, maxZ + z);
    }

    boolean contains(class_1297 entity) {
        // Each max bound counts as inside here, while Minecraft's Box leaves out its max.
        return entity.x >= minX && entity.x <= maxX && entity.y >= minY && entity.y <= field_1325 && entity.z >= minZ && entity.z <= maxZ;
    }
}
