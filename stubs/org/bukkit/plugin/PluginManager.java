// Stand-in for Bukkit's PluginManager: hands an event to every @EventHandler method of the registered listeners.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	public final List<Listener> listeners = new ArrayList<>();

	/**
	 * Ignores plugin; Bukkit files each listener under its plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}
	public void callEvent(Event event) {
		for (Listener listener : listeners) {
			for (Method m : listener.getClass().getMethods()) {
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1
						&& m.getParameterTypes()[0].isInstance(event)) {
					try {
						m.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						// As on a server, a failing handler is printed and the others still run.
						e.printStackTrace();
					}
				}
			}
		}
	}
}
