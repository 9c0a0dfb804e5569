// Stand-in for a Bukkit block: its type and, for a sign, its four lines.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
	private Material type;
	public final String[] lines = {"", "", "", ""};

	public Block(Material type) {
		this.type = type;
	}
	public Material getType() {
		return type;
	}
	public void setType(Material type) {
		this.type = type;
	}
	public BlockState getState() {
		return type == Material.SIGN_POST ? new Sign(this) : new BlockState() {};
	}
}
