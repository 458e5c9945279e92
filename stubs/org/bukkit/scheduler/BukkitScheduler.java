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
        tasks.add(new Task(task, currentTick + delay, Math.max(period, 1), false));
    }

    /**
     * Runs once, at the next tick, on the main thread.
     */
    public void runTask(JavaPlugin plugin, Runnable task) {
        tasks.add(new Task(task, currentTick, 0, false));
    }

    /**
     * Runs once, at the next tick, on a thread of its own; the tick waits for it.
     */
    public void runTaskAsynchronously(JavaPlugin plugin, Runnable task) {
        tasks.add(new Task(task, currentTick, 0, true));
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
            if (task.async) {
                Thread thread = new Thread(() -> run(task.runnable));
                thread.start();
                try {
                    thread.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            } else {
                run(task.runnable);
            }
            if (task.period > 0) {
                task.due = currentTick + task.period;
            } else {
                tasks.remove(i--);
            }
        }
        currentTick++;
    }

    private static void run(Runnable runnable) {
        try {
            runnable.run();
        } catch (RuntimeException e) {
            Logger.getLogger("Server").log(Level.WARNING, "Task threw an exception", e);
        }
    }

    private static class Task {
        private final Runnable runnable;
        private final long period;
        private final boolean async;
        private long due;

        private Task(Runnable runnable, long due, long period, boolean async) {
            this.runnable = runnable;
            this.due = due;
            this.period = period;
            this.async = async;
        }
    }
}
