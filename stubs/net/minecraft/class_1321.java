// Stand-in for Minecraft's TameableEntity: tamed and owner.
package net.minecraft;

import java.util.UUID;

public abstract class class_1321 extends class_1429 {
    boolean tamed;
    UUID owner;

    protected class_1321(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_6181() {
        return tamed;
    }

    public void method_6173(boolean tamed, boolean updateAttributes) {
        // The second argument is ignored, where Minecraft's TameableEntity uses it to decide
        // whether to refresh tamed attributes.
        this.tamed = tamed;
    }

    public UUID method_6139() {
        return owner;
    }

    public void method_6174(UUID owner) {
        this.owner = owner;
    }

    public void method_6170(class_1657 player) {
        method_6173(true, true);
        method_6174(player.method_5667());
    }

    public boolean method_6171(class_1309 entity) {
        return entity.method_5667().equals(owner);
    }
}
