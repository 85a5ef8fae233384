// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    private Map<Runnable, Long> tasks = new LinkedHashMap<>();
    private long tick;

    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
        // Rescheduling the same Runnable replaces its pending run; Bukkit would keep both.
        tasks.put(task, tick + delay);
    }

    public void cancelTasks(JavaPlugin plugin) {
        tasks.clear();
    }

    public void tick() {
        tick++;
        for (Runnable task : new ArrayList<>(tasks.keySet())) {
            if (tasks.get(task) <= tick) {
                tasks.remove(task);
                task.run();
            }
        }
    }
}
