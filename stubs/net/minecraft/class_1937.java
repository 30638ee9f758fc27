// Stand-in for Minecraft's World: blocks by position (air where none is set), entities, day, thunder and game rules; sounds, particles and entity statuses are recorded.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 implements class_1924, class_4538 {
    public final boolean field_9236;
    public boolean day = true;
    public boolean thundering;
    final class_1928 rules = new class_1928();
    final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<class_2392> particles = new ArrayList<>();
    public final List<Byte> statuses = new ArrayList<>();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public boolean method_8530() {
        return day;
    }

    public boolean method_8546() {
        return thundering;
    }

    public class_1928 method_8450() {
        return rules;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, new class_2680(null));
    }

    public void method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
    }

    public boolean method_22352(class_2338 pos, boolean drop) {
        // The drop flag is ignored, so no item is dropped as Minecraft's breakBlock would.
        return blocks.remove(pos) != null;
    }

    @Override
    public boolean method_8311(class_2338 pos) {
        // The block at pos itself and any state set above it, even one with a null block, count as
        // cover, while Minecraft goes by sky light.
        return blocks.keySet().stream().noneMatch(block -> block.x() == pos.x() && block.z() == pos.z() && block.y() >= pos.y());
    }

    public void method_8649(class_1297 entity) {
        entities.add(entity);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> box.contains(entity) && predicate.test(entity)).toList();
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return method_8390(type, box, class_1301.field_6155);
    }

    public <T extends class_1309> List<T> method_18466(Class<T> type, class_4051 predicate, class_1309 tester, class_238 box) {
        return method_8390(type, box, entity -> predicate.test(tester, entity));
    }

    public void method_8421(class_1297 entity, byte status) {
        statuses.add(status);
    }

    public void method_8406(class_2392 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        particles.add(particle);
    }

    public record Sound(class_3414 sound, float volume, float pitch) {
    }
}
