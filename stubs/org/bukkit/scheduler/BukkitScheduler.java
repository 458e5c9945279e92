// Stand-in for the Bukkit server API: tasks queued now and run by the server's ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;

    /**
     * Runs first after delay ticks, then every period ticks.
     */
    public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
        tasks.add(new Task(task, currentTick + delay, Math.max(period, 1)));
    }

    /**
     * Runs once, at the next tick.
     */
    public void runTaskAsynchronously(JavaPlugin plugin, Runnable task) {
        tasks.add(new Task(task, currentTick, 0));
    }

    /**
     * The server's tick: runs what is due; a task that throws is logged.
     */
    public void tick() {
        for (int i = 0; i < tasks.size(); i++) {
            Task task = tasks.get(i);
            if (task.due > currentTick) {
                continue;
            }
            try {
                task.runnable.run();
            } catch (RuntimeException e) {
                Logger.getLogger("Server").log(Level.WARNING, "Task threw an exception", e);
            }
            if (task.period > 0) {
                task.due = currentTick + task.period;
            } else {
                tasks.remove(i--);
            }
        }
        currentTick++;
    }

    private static class Task {
        private final Runnable runnable;
        private final long period;
        private long due;

        private Task(Runnable runnable, long due, long period) {
            this.runnable = runnable;
            this.due = due;
            this.period = period;
        }
    }
}
