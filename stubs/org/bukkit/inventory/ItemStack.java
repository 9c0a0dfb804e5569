// Stand-in for Bukkit's ItemStack: a numeric item id, an amount and a display name.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final int id, amount;
	private String displayName;

	public ItemStack(Material type) {
		this(type.getId(), 1);
	}
	public ItemStack(int type, int amount) {
		id = type;
		this.amount = amount;
	}
	public ItemMeta getItemMeta() {
		ItemMeta meta = new ItemMeta();
		meta.setDisplayName(displayName);
		return meta;
	}
	/**
	 * Keeps only the display name; Bukkit stores the whole meta.
	 */
	public void setItemMeta(ItemMeta meta) {
		displayName = meta.getDisplayName();
	}
	@Override
	public String toString() {
		String type = "id " + id;
		for (Material m : Material.values()) {
			if (m.getId() == id) {
				type = m.name();
			}
		}
		return type + " x" + amount + (displayName == null ? "" : " '" + displayName + "'");
	}
}
