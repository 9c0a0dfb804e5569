// Stand-in for WGRegionEvents' RegionLeaveEvent (no registry serves WGRegionEvents).
package com.mewin.WGRegionEvents.events;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class RegionLeaveEvent extends Event {
	private final ProtectedRegion region;
	private final Player player;

	public RegionLeaveEvent(ProtectedRegion region, Player player) {
		this.region = region;
		this.player = player;
	}
	public ProtectedRegion getRegion() {
		return region;
	}
	public Player getPlayer() {
		return player;
	}
}
