/*
 * Shared static settings: the chat prefix, permission node names and the player lists of the three
 * games, which the listeners and commands read and change.
 */
package DE.BradeMex.System;

import java.util.ArrayList;

import org.bukkit.entity.Player;

public class Variables {

	public static String prefix = "§c[§eMixGames§c]§r";
	public static String noperms = prefix+"§8You have not permission for this command.";
	public static String OpPermission = "mg.op";
	public static String BuildPermission = "mg.build";
	public static String UsePermission = "mg.join";
	
	/**
	 * Membership is tested with contains on Player objects, so each list holds at most one entry
	 * per player as long as entry checks it first.
	 */
	public static ArrayList<Player> GunGame = new ArrayList<>();
	public static ArrayList<Player> FFA = new ArrayList<>();
	public static ArrayList<Player> Sky = new ArrayList<>();
}
