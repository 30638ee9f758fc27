// Stand-in for Minecraft's GoalSelector: a goal starts when no running goal holds one of its controls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_1355 {
    final List<Map.Entry<Integer, class_1352>> goals = new ArrayList<>();
    final Set<class_1352> running = new HashSet<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.add(Map.entry(priority, goal));
        goals.sort(Map.Entry.comparingByKey());
    }

    void tick() {
        for (Map.Entry<Integer, class_1352> entry : goals) {
            class_1352 goal = entry.getValue();
            if (running.contains(goal) && !goal.method_6266()) {
                running.remove(goal);
                goal.method_6270();
            }
        }
        for (Map.Entry<Integer, class_1352> entry : goals) {
            class_1352 goal = entry.getValue();
            // A running goal that holds a shared control always blocks here, while Minecraft lets
            // a goal with a lower priority number take over a goal that can stop.
            if (!running.contains(goal) && running.stream().allMatch(other -> Collections.disjoint(other.controls, goal.controls)) && goal.method_6264()) {
                running.add(goal);
                goal.method_6269();
            }
        }
        for (Map.Entry<Integer, class_1352> entry : goals) {
            if (running.contains(entry.getValue())) {
                entry.getValue().method_6268();
            }
        }
    }
}
