// Stand-in for Minecraft's DefaultAttributeContainer and its Builder; BY_TYPE holds the containers put for each entity type.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public record class_5132(Map<class_5134, Double> values) {
    public static final Map<class_1299<?>, class_5132> BY_TYPE = new HashMap<>();

    public static class class_5133 {
        final Map<class_5134, Double> values = new EnumMap<>(class_5134.class);

        public class_5133 method_26868(class_5134 attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public class_5132 method_26866() {
            return new class_5132(values);
        }
    }
}
