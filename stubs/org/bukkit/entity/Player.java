// Stand-in for a player on the server; the public fields are what the host sets and shows.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender {
	private final String name;
	private final Set<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory();
	private Location location = new Location(Bukkit.getWorld("world"), 0, 64, 0);
	private int level;
	public double health = 20;
	public int foodLevel = 20;
	public GameMode gameMode = GameMode.SURVIVAL;
	public Player killer;
	public final List<PotionEffect> effects = new ArrayList<>();
	public Inventory openInventory;

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = new HashSet<>(Arrays.asList(permissions));
	}
	public String getName() {
		return name;
	}
	/**
	 * Only the names given at construction count here; on a Bukkit server, op status and
	 * permission defaults also grant permissions.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
	public void teleport(Location location) {
		this.location = location;
	}
	public Location getLocation() {
		return location;
	}
	public World getWorld() {
		return location.getWorld();
	}
	public PlayerInventory getInventory() {
		return inventory;
	}
	public int getLevel() {
		return level;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}
	public Player getKiller() {
		return killer;
	}
	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect);
	}
	/**
	 * This stub accepts any value; Bukkit throws IllegalArgumentException for health below zero or
	 * above the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}
	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}
	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}
	@Override
	public String toString() {
		return name + ": " + inventory + "; level " + level + ", health " + health + ", food " + foodLevel + ", "
				+ gameMode + ", at " + location + ", effects " + effects + ", open " + openInventory;
	}
}
