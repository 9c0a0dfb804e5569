package DE.BradeMex.System;

import DE.BradeMex.System.FreeForAll.FreeForAll;
import DE.BradeMex.System.FreeForAll.FreeForallCMD;
import DE.BradeMex.System.GunGame.GunGame;
import DE.BradeMex.System.GunGame.GunGameCMD;
import DE.BradeMex.System.SkyPvp.SkyPvp;
import DE.BradeMex.System.SkyPvp.SkyPvpCMD;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	
	public static Main game;
	/**
	 * Shared by every game, so the last region entered, or left by its last player, decides which death handler acts.
	 * It is null until a region event sets it.
	 */
	public static Gamestate gamestate;
	@Override
	public void onEnable() {
		// Must be set before anything schedules a task with Main.game as the owning plugin.
		game = this;
		RegisterListener();
		RegisterCommands();
	}

	private void RegisterListener() {
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new GunGame(), this);
		pm.registerEvents(new FreeForAll(), this);
		pm.registerEvents(new SkyPvp(), this);
	}
	private void RegisterCommands() {
		// Each command name must be declared in plugin.yml, otherwise getCommand returns null
		// here.
		getCommand("gg").setExecutor(new GunGameCMD());
		getCommand("ffa").setExecutor(new FreeForallCMD());
		getCommand("sky").setExecutor(new SkyPvpCMD());
	}
	public static Gamestate getGamestate() {
		return gamestate;
	}
	public static void setGamestate(Gamestate gamestate) {
		Main.gamestate = gamestate;
	}
}
