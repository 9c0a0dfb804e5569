// Stand-in for a player's inventory: 36 storage slots, and armour (boots, leggings, chestplate, helmet) that clear leaves.
package org.bukkit.inventory;

import java.util.Arrays;

/**
 * Clear empties only storage here; Bukkit's clear also empties armour.
 */
public class PlayerInventory extends Inventory {
	private final ItemStack[] armor = new ItemStack[4];

	public PlayerInventory() {
		super(36);
	}
	public ItemStack[] getArmorContents() {
		return armor.clone();
	}
	public void setArmorContents(ItemStack[] items) {
		for (int i = 0; i < armor.length; i++) {
			armor[i] = items == null ? null : items[i];
		}
	}
	public void setBoots(ItemStack item) {
		armor[0] = item;
	}
	public void setLeggings(ItemStack item) {
		armor[1] = item;
	}
	public void setChestplate(ItemStack item) {
		armor[2] = item;
	}
	public void setHelmet(ItemStack item) {
		armor[3] = item;
	}
	@Override
	public String toString() {
		return "storage " + super.toString() + ", armour " + Arrays.toString(armor);
	}
}
