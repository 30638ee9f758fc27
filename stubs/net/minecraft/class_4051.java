// Stand-in for Minecraft's TargetPredicate.
package net.minecraft;

import java.util.function.Predicate;

public class class_4051 {
    double maxDistance = -1.0D;
    Predicate<class_1309> predicate = entity -> true;

    public static class_4051 method_36625() {
        return new class_4051();
    }

    public class_4051 method_18418(double distance) {
        this.maxDistance = distance;
        return this;
    }

    public class_4051 method_36627() {
        return this;
    }

    public class_4051 method_18420(Predicate<class_1309> predicate) {
        this.predicate = predicate;
        return this;
    }

    boolean test(class_1309 tester, class_1309 target) {
        // No alive, spectator or line-of-sight check is made, while Minecraft makes them.
        return tester != target && predicate.test(target) && (maxDistance < 0 || tester.distanceTo(target) <= maxDistance);
    }
}
