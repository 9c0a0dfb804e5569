// Stand-in for the server that loads the plug-in: it reads plugin.yml, creates the main class and calls
// onEnable, then reads one action a line from standard input and hands it to the plug-in.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.mewin.WGRegionEvents.events.RegionEnterEvent;
import com.mewin.WGRegionEvents.events.RegionLeaveEvent;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class ConsoleHost {
	static final String USAGE = "usage: join NAME [PERMISSION...] | move NAME X Y Z [YAW PITCH] | give NAME ID [AMOUNT]"
			+ " | cmd NAME|console LABEL [ARG...] | enter NAME REGION | leave NAME REGION | die NAME [KILLER]"
			+ " | sign NAME LINE0|LINE1 | click NAME | wait TICKS | show NAME";

	/** Starts a fresh server with the world "world" and enables the plug-in as a server does. */
	public static JavaPlugin enable() throws ReflectiveOperationException {
		Bukkit.pluginManager = new PluginManager();
		Bukkit.scheduler = new BukkitScheduler();
		Bukkit.worlds.put("world", new World("world"));
		Map<String, Object> description = new Yaml().load(ConsoleHost.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.description = description;
		// Only onEnable is called here; a Bukkit server calls onLoad before onEnable.
		plugin.onEnable();
		System.out.println(description.get("name") + " " + description.get("version") + " enabled");
		return plugin;
	}

	/** The player places a sign where he stands and writes the lines; the server then puts them on it. */
	public static Block placeSign(Player p, String... text) {
		Block block = new Block(Material.SIGN_POST);
		String[] lines = Arrays.copyOf(text, 4);
		for (int i = 0; i < 4; i++) {
			lines[i] = lines[i] == null ? "" : lines[i];
		}
		Bukkit.pluginManager.callEvent(new SignChangeEvent(block, p, lines));
		// This stub applies the lines unless a listener turned the block to AIR, with no check for
		// cancellation; in Bukkit, a cancelled SignChangeEvent leaves the new text unapplied.
		if (block.getType() != Material.AIR) {
			System.arraycopy(lines, 0, block.lines, 0, 4);
		}
		return block;
	}

	private static Player player(Map<String, Player> players, String name) {
		if (!players.containsKey(name)) {
			throw new IllegalArgumentException("unknown player " + name);
		}
		return players.get(name);
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = enable();
		Map<String, Player> players = new HashMap<>();
		Block sign = null;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split("\\s+");
			if (w[0].isEmpty()) {
				continue;
			}
			try {
				boolean named = !w[0].equals("join") && !w[0].equals("wait") && !(w[0].equals("cmd") && w[1].equals("console"));
				Player p = named ? player(players, w[1]) : null;
				switch (w[0]) {
				case "join":
					players.put(w[1], new Player(w[1], Arrays.copyOfRange(w, 2, w.length)));
					break;
				case "move":
					p.teleport(new Location(p.getWorld(), Double.parseDouble(w[2]), Double.parseDouble(w[3]),
							Double.parseDouble(w[4]), w.length > 6 ? Float.parseFloat(w[5]) : 0,
							w.length > 6 ? Float.parseFloat(w[6]) : 0));
					break;
				case "give":
					p.getInventory().addItem(new ItemStack(Integer.parseInt(w[2]), w.length > 3 ? Integer.parseInt(w[3]) : 1));
					break;
				case "cmd":
					CommandSender sender = p == null ? Bukkit.console : p;
					Command command = plugin.getCommand(w[2]);
					if (command == null) {
						sender.sendMessage("Unknown command. Type \"/help\" for help.");
					} else {
						command.execute(sender, w[2], Arrays.copyOfRange(w, 3, w.length));
					}
					break;
				case "enter":
					RegionEnterEvent enter = new RegionEnterEvent(new ProtectedRegion(w[2]), p);
					Bukkit.pluginManager.callEvent(enter);
					if (enter.isCancelled()) {
						System.out.println("enter cancelled");
					}
					break;
				case "leave":
					Bukkit.pluginManager.callEvent(new RegionLeaveEvent(new ProtectedRegion(w[2]), p));
					break;
				case "die":
					p.killer = w.length > 2 ? player(players, w[2]) : null;
					List<ItemStack> drops = new ArrayList<>(Arrays.asList(p.getInventory().getContents()));
					drops.addAll(Arrays.asList(p.getInventory().getArmorContents()));
					drops.removeIf(item -> item == null);
					PlayerDeathEvent death = new PlayerDeathEvent(p, drops,
							p.getName() + (p.killer == null ? " died" : " was slain by " + p.killer.getName()));
					Bukkit.pluginManager.callEvent(death);
					System.out.println((death.getDeathMessage() == null ? "" : death.getDeathMessage() + "; ") + "drops " + drops);
					break;
				case "sign":
					sign = placeSign(p, line.split(" ", 3)[2].split("\\|", -1));
					System.out.println(sign.getType() == Material.AIR ? "the sign is gone" : "sign: " + String.join("|", sign.lines));
					break;
				case "click":
					Bukkit.pluginManager.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, Objects.requireNonNull(sign, "no sign placed")));
					break;
				case "wait":
					Bukkit.scheduler.advance(Long.parseLong(w[1]));
					break;
				case "show":
					System.out.println(p);
					break;
				default:
					throw new IllegalArgumentException("unknown action " + w[0]);
				}
			} catch (RuntimeException e) {
				System.out.println(line + ": " + e + "; " + USAGE);
			}
		}
	}
}
