package DE.BradeMex.System;

import com.mewin.WGRegionEvents.events.RegionEnterEvent;
import com.mewin.WGRegionEvents.events.RegionLeaveEvent;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ConsoleHost;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;

/** Each test starts a fresh stand-in server with the plug-in enabled as plugin.yml names it. */
abstract class PluginTest {
	JavaPlugin plugin;

	@BeforeEach
	void enable() throws Exception {
		plugin = ConsoleHost.enable();
		// A server loads the plug-in's classes afresh; here the same static lists carry over.
		for (List<Player> list : Arrays.asList(Variables.GunGame, Variables.FFA, Variables.Sky)) {
			list.clear();
		}
	}

	/**
	 * Yaw 90 and pitch 10 are fixed, so every spawn set through this stores them.
	 */
	static Player at(Player p, double x, double y, double z) {
		p.teleport(new Location(p.getWorld(), x, y, z, 90, 10));
		return p;
	}

	void cmd(CommandSender sender, String label, String... args) {
		// Goes through Command.execute, so an executor returning false makes the sender see the
		// usage.
		plugin.getCommand(label).execute(sender, label, args);
	}

	/** An op standing at x 64 x types /label sub. */
	void spawn(String label, String sub, double x) {
		printed(() -> cmd(at(new Player("op", Variables.OpPermission), x, 64, x), label, sub));
	}

	static void call(Event e) {
		Bukkit.getPluginManager().callEvent(e);
	}

	/**
	 * Returns the event so a test can see whether a listener cancelled the entry.
	 */
	static RegionEnterEvent enter(Player p, String region) {
		RegionEnterEvent e = new RegionEnterEvent(new ProtectedRegion(region), p);
		call(e);
		return e;
	}

	static void leave(Player p, String region) {
		call(new RegionLeaveEvent(new ProtectedRegion(region), p));
	}

	static void die(Player p, Player killer) {
		p.killer = killer;
		// The drops list takes the storage contents only, not the armour.
		call(new PlayerDeathEvent(p, new ArrayList<>(Arrays.asList(p.getInventory().getContents())), "died"));
	}

	/** What the players and the console are told while the action runs. */
	static String printed(Runnable action) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			action.run();
		} finally {
			// Restored in finally so a failing action leaves System.out as it was for later tests.
			System.setOut(out);
		}
		return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
	}
}
