// Stand-in for WGRegionEvents' RegionEnterEvent (no registry serves WGRegionEvents).
package com.mewin.WGRegionEvents.events;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class RegionEnterEvent extends Event {
	private final ProtectedRegion region;
	private final Player player;
	private boolean cancelled;

	public RegionEnterEvent(ProtectedRegion region, Player player) {
		this.region = region;
		this.player = player;
	}
	public ProtectedRegion getRegion() {
		return region;
	}
	public Player getPlayer() {
		return player;
	}
	public boolean isCancelled() {
		return cancelled;
	}
	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
