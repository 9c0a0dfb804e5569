/*
 * Runs a gun-game arena for the region with id gungame, where each kill upgrades the killer's kit
 * by one tier. Entry sets survival mode, saves the inventory under the player's name, adds him to
 * Variables.GunGame, clears him and hands out a wooden axe. Leaving sets adventure mode and
 * restores the snapshot. The XP level holds each player's tier, reset to 0 by ClearPlayer and
 * raised in onDeath. Refused players go to LocationGG's Spawn.Spawn, and killed players go to
 * Spawn.Death five ticks after death.
 */
package DE.BradeMex.System.GunGame;

import DE.BradeMex.System.Gamestate;
import DE.BradeMex.System.Main;
import DE.BradeMex.System.Variables;

import com.mewin.WGRegionEvents.events.RegionEnterEvent;
import com.mewin.WGRegionEvents.events.RegionLeaveEvent;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;

public class GunGame implements Listener {

	/**
	 * Snapshots keyed by player name. The leave handler restores only for names found here, so
	 * this map and Variables.GunGame are filled together on entry.
	 */
	public static HashMap<String, ItemStack[]> Items = new HashMap<>();
	
	@EventHandler
	public void onjoin(RegionEnterEvent e) {
		if(e.getRegion().getId().equalsIgnoreCase("gungame")) {
			Player p = e.getPlayer();
			p.setGameMode(GameMode.SURVIVAL);
			if(p.hasPermission(Variables.UsePermission)) {
				if(!Variables.GunGame.contains(p)) {
					Main.setGamestate(Gamestate.GunGame);
					Items.put(p.getName(),  p.getInventory().getContents());
					Variables.GunGame.add(p);
					ClearPlayer(p);
					p.getInventory().addItem(new ItemStack(Material.WOOD_AXE));
				} else if(Variables.GunGame.contains(p)) {
					e.setCancelled(true);
				}
			} else {
				Variables.GunGame.remove(p);
				p.sendMessage(Variables.prefix+"§7Du hast keine Permission um das Spiel zu betreten.");
				p.teleport(LocationGG.getLocation("Spawn.Spawn"));
			}
		}
	}
	
	@EventHandler
	public void onleave(RegionLeaveEvent e) {
		if(e.getRegion().getId().equalsIgnoreCase("gungame")) {
			Player p = e.getPlayer();
			Variables.GunGame.remove(p);
			p.setGameMode(GameMode.ADVENTURE);
			// A player refused on entry has no snapshot, and keeps his inventory.
			if(!Items.containsKey(p.getName())) return;
			ClearPlayer(p);
			// The state returns to Lobby once the last player has left. It is set before the
			// restore, so a failing restore does not skip it.
			if(Variables.GunGame.isEmpty()) Main.setGamestate(Gamestate.Lobby);
			ItemStack[] iits = Items.remove(p.getName());
			// A failed restore is only reported to the console.
			try {
				p.getInventory().setContents(iits);
			} catch (Exception e2) {
				Bukkit.getConsoleSender().sendMessage(Variables.prefix+"§7Dieser Spieler hatte keine Items im Inventory");
			}
			if(p.getInventory() == null) {
				return;
			}
		}
	}
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		e.setDeathMessage(null);
		Player p = e.getEntity();
		Player killer = p.getKiller();
		// Tier changes apply only while the shared state is GunGame and another player made the
		// kill.
		if(Main.getGamestate() == Gamestate.GunGame && killer != null) {
			p.getInventory().clear();
			p.setLevel(0);
			e.setDroppedExp(0);
			e.getDrops().clear();
			
			//Inventar Setzen!
			if(killer.getLevel() == 0) {
				killer.getInventory().clear();
				killer.getInventory().addItem(new ItemStack(Material.WOOD_AXE));
				killer.setLevel(1);
			} else if(killer.getLevel() == 1) {
				killer.getInventory().clear();
				killer.getInventory().addItem(new ItemStack(Material.WOOD_AXE));
				killer.getInventory().setHelmet(new ItemStack(Material.LEATHER_HELMET));
				killer.setLevel(2);
			} else if(killer.getLevel() == 2) {
				killer.getInventory().clear();
				killer.getInventory().addItem(new ItemStack(Material.WOOD_AXE));
				killer.getInventory().setBoots(new ItemStack(Material.LEATHER_BOOTS));
				killer.setLevel(3);
			} else if (killer.getLevel() == 3) {
				killer.getInventory().clear();
				killer.getInventory().addItem(new ItemStack(Material.WOOD_AXE));
				killer.getInventory().setLeggings(new ItemStack(Material.LEATHER_LEGGINGS));
				killer.setLevel(4);
			} else if (killer.getLevel() == 4) {
				killer.getInventory().clear();
				killer.getInventory().addItem(new ItemStack(Material.WOOD_AXE));
				killer.getInventory().setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE));
				killer.setLevel(5);
			} else if (killer.getLevel() == 5) {
				// The last tier swaps the axe for a wooden sword.
				killer.getInventory().clear();
				killer.getInventory().addItem(new ItemStack(Material.WOOD_SWORD));
				killer.getInventory().setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE));
				killer.setLevel(6);
			}
			
			p.setHealth(20);
			// The teleport to the stored death spawn is scheduled five ticks ahead on the server
			// thread, owned by Main.game.
			Bukkit.getScheduler().runTaskLater(Main.game, new Runnable() {
				
				@Override
				public void run() {
					p.teleport(LocationGG.getLocation("Spawn.Death"));
				}
			}, 5);
			
		}
	}
	
	
	
	
	
	
	
	
	
	
	
	
	//Extra
	public static void ClearPlayer(Player p) {
		// Setting the level to 0 here also resets the player's gun-game tier.
		p.getInventory().clear();
		p.getInventory().setArmorContents(null);
		p.setLevel(0);
	}
}
