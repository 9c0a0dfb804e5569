// Stand-in for Bukkit's Sign state: a copy of the sign's lines, written back by update.
package org.bukkit.block;

public class Sign implements BlockState {
	private final Block block;
	private final String[] lines;

	Sign(Block block) {
		this.block = block;
		lines = block.lines.clone();
	}
	public String getLine(int index) {
		return lines[index];
	}
	public void update(boolean force) {
		System.arraycopy(lines, 0, block.lines, 0, lines.length);
	}
}
