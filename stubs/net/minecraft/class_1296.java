// Stand-in for Minecraft's PassiveEntity: breeding age.
package net.minecraft;

public abstract class class_1296 extends class_1314 {
    int breedingAge;

    protected class_1296(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public void method_5614(int age) {
        // Only the field is set; Minecraft's PassiveEntity also updates a tracked child flag.
        breedingAge = age;
    }

    public boolean method_6109() {
        return breedingAge < 0;
    }
}
