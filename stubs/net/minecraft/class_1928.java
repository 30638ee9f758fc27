// Stand-in for Minecraft's GameRules; mobGriefing starts on.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
    public static final class_4313 field_19388 = new class_4313();
    public final Map<class_4313, Boolean> values = new HashMap<>(Map.of(field_19388, true));

    public boolean method_8355(class_4313 rule) {
        // Unknown rules throw here, unlike Minecraft, which holds all rules.
        return values.get(rule);
    }

    public static class class_4313 {
    }
}
