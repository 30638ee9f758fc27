// Stand-in for Minecraft's FleeEntityGoal: runs from the nearest entity of its class within its distance that passes its predicate.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.function.Predicate;

public class class_1338 extends class_1352 {
    final class_1314 mob;
    final Class<? extends class_1309> fleeFrom;
    final float distance;
    final double speed;
    final Predicate<class_1309> predicate;
    class_1309 fleeing;

    public class_1338(class_1314 mob, Class<? extends class_1309> fleeFrom, float distance, double slowSpeed, double fastSpeed, Predicate<class_1309> predicate) {
        this.mob = mob;
        this.fleeFrom = fleeFrom;
        this.distance = distance;
        // fastSpeed is ignored, while Minecraft's goal switches to it when the threat is within
        // seven blocks.
        this.speed = slowSpeed;
        this.predicate = predicate;
        method_6265(EnumSet.of(class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        fleeing = mob.world.method_8390(fleeFrom, mob.method_5829().method_1009(distance, 3.0D, distance), entity -> mob.distanceTo(entity) <= distance && predicate.test(entity))
                .stream().min(Comparator.comparingDouble(mob::distanceTo)).orElse(null);
        return fleeing != null;
    }

    @Override
    public boolean method_6266() {
        return !mob.method_5942().method_6357();
    }

    @Override
    public void method_6269() {
        double dx = mob.x - fleeing.x, dz = mob.z - fleeing.z;
        double length = Math.max(Math.sqrt(dx * dx + dz * dz), 0.001D);
        mob.method_5942().startMovingTo(mob.x + dx / length * distance, mob.y, mob.z + dz / length * distance, speed);
    }
}
