// Stand-in for the Bukkit server's static entry point (no registry serves Bukkit): the state of the one server.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	static PluginManager pluginManager;
	static BukkitScheduler scheduler;
	static final Map<String, World> worlds = new HashMap<>();
	static final CommandSender console = message -> System.out.println("[console] " + message);

	public static PluginManager getPluginManager() {
		return pluginManager;
	}
	public static BukkitScheduler getScheduler() {
		return scheduler;
	}
	public static CommandSender getConsoleSender() {
		return console;
	}
	public static World getWorld(String name) {
		return worlds.get(name);
	}
	/**
	 * Ignores the holder; Bukkit's inventory keeps it as owner.
	 */
	public static Inventory createInventory(Object holder, int size) {
		return new Inventory(size);
	}
}
