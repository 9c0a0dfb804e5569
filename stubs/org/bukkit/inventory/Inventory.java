// Stand-in for a Bukkit inventory: a row of slots.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class Inventory {
	private final ItemStack[] items;

	public Inventory(int size) {
		items = new ItemStack[size];
	}
	public int getSize() {
		return items.length;
	}
	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}
	public void clear() {
		Arrays.fill(items, null);
	}
	public ItemStack[] getContents() {
		return items.clone();
	}
	public void setContents(ItemStack[] contents) {
		clear();
		System.arraycopy(contents, 0, items, 0, contents.length);
	}
	/**
	 * Fills empty slots without stacking; Bukkit returns what doesn't fit, here it's lost.
	 */
	public void addItem(ItemStack... add) {
		for (ItemStack item : add) {
			int free = Arrays.asList(items).indexOf(null);
			if (free >= 0) {
				items[free] = item;
			}
		}
	}
	@Override
	public String toString() {
		List<ItemStack> held = new ArrayList<>(Arrays.asList(items));
		held.removeIf(Objects::isNull);
		return held.toString();
	}
}
