// Stand-in for Bukkit's JavaPlugin: its commands are those that its plugin.yml declares.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;

public abstract class JavaPlugin {
	/** plugin.yml, handed in by the host that loads the plug-in. */
	public Map<String, Object> description;
	private final Map<String, Command> commands = new HashMap<>();

	public void onEnable() {
	}
	@SuppressWarnings("unchecked")
	public Command getCommand(String name) {
		Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.get("commands");
		if (!declared.containsKey(name)) {
			return null;
		}
		return commands.computeIfAbsent(name, n -> new Command(declared.get(n).get("usage")));
	}
}
