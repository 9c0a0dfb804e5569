// Stand-in for Bukkit's scheduler: tasks wait on the server clock, which the host advances.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private long now;
	private final Map<Runnable, Long> due = new LinkedHashMap<>();

	public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
		// A repeated task runs once here; Bukkit runs each.
		due.put(task, now + delay);
	}
	public void advance(long ticks) {
		for (long end = now + ticks; now < end;) {
			now++;
			for (Runnable task : new ArrayList<>(due.keySet())) {
				if (due.get(task) <= now) {
					due.remove(task);
					task.run();
				}
			}
		}
	}
}
