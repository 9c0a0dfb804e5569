// Stand-in for Bukkit's PotionEffectType.
package org.bukkit.potion;

public class PotionEffectType {
	/**
	 * Only HEAL; Bukkit has more.
	 */
	public static final PotionEffectType HEAL = new PotionEffectType("HEAL");
	private final String name;

	private PotionEffectType(String name) {
		this.name = name;
	}
	@Override
	public String toString() {
		return name;
	}
}
