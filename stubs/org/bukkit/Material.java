// Stand-in for Bukkit's Material: the pre-1.13 types the plug-in names, with their legacy numeric ids.
package org.bukkit;

public enum Material {
	AIR(0), SIGN_POST(63), IRON_SWORD(267), WOOD_SWORD(268), WOOD_AXE(271), LEATHER_HELMET(298),
	LEATHER_CHESTPLATE(299), LEATHER_LEGGINGS(300), LEATHER_BOOTS(301), IRON_HELMET(306),
	IRON_CHESTPLATE(307), IRON_LEGGINGS(308), IRON_BOOTS(309), FISHING_ROD(346);

	private final int id;

	Material(int id) {
		this.id = id;
	}
	public int getId() {
		return id;
	}
}
