// Stand-in for the Bukkit server API: tasks queued now and run by the server's ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final List<long[]> times = new ArrayList<>();
    private final List<Runnable> tasks = new ArrayList<>();
    private long currentTick;

    /**
     * Runs first after delay ticks, then every period ticks.
     */
    public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
        schedule(task, delay, Math.max(period, 1));
    }

    /**
     * Runs once, at the next tick.
     */
    public void runTaskAsynchronously(JavaPlugin plugin, Runnable task) {
        schedule(task, 0, 0);
    }

    private void schedule(Runnable task, long delay, long period) {
        times.add(new long[] {currentTick + delay, period});
        tasks.add(task);
    }

    /**
     * The server's tick: runs what is due; a task that throws is logged.
     */
    public void tick() {
        for (int i = 0; i < tasks.size(); i++) {
            long[] time = times.get(i);
            if (time[0] > currentTick) {
                continue;
            }
            try {
                tasks.get(i).run();
            } catch (RuntimeException e) {
                Logger.getLogger("Server").log(Level.WARNING, "Task threw an exception", e);
            }
            if (time[1] > 0) {
                time[0] = currentTick + time[1];
            } else {
                times.remove(i);
                tasks.remove(i--);
            }
        }
        currentTick++;
    }
}
