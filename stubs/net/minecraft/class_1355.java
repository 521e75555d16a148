// Stand-in for Minecraft's GoalSelector: each tick stops goals that may not continue, starts by priority those whose controls are free, and ticks the running ones.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_1355 {
    public final Map<class_1352, Integer> priorities = new LinkedHashMap<>();
    private final Set<class_1352> running = new HashSet<>();

    public void method_6277(int priority, class_1352 goal) {
        priorities.put(goal, priority);
    }

    public void tick() {
        running.removeIf(goal -> {
            boolean stop = !goal.method_6266();
            if (stop) {
                goal.method_6270();
            }
            return stop;
        });
        List<class_1352> goals = new ArrayList<>(priorities.keySet());
        goals.sort((a, b) -> priorities.get(a) - priorities.get(b));
        for (class_1352 goal : goals) {
            // No preemption here: a running goal keeps its controls until it stops, unlike
            // Minecraft.
            if (!running.contains(goal) && running.stream().allMatch(other -> Collections.disjoint(other.controls, goal.controls)) && goal.method_6264()) {
                goal.method_6269();
                running.add(goal);
            }
        }
        goals.stream().filter(running::contains).forEach(class_1352::method_6268);
    }
}
