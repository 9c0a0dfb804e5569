/*
 * Runs a free-for-all arena tied to the WorldGuard region with id freeforall. Entering it saves
 * the player's inventory contents under his name in Items, adds him to Variables.FFA, sets the
 * shared game state and hands out a fixed iron kit. Leaving clears him and puts the saved contents
 * back. Kills by another player while the state is FreeForAll drop nothing, and the victim is sent
 * to the Spawn.Spawn location from LocationFFA five ticks later.
 */
package DE.BradeMex.System.FreeForAll;

import DE.BradeMex.System.Gamestate;
import DE.BradeMex.System.Main;
import DE.BradeMex.System.Variables;

import com.mewin.WGRegionEvents.events.RegionEnterEvent;
import com.mewin.WGRegionEvents.events.RegionLeaveEvent;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class FreeForAll implements Listener {

	/**
	 * Inventory snapshots keyed by player name, put on entry and removed on leave. A repeat entry
	 * while already listed is cancelled before any put, so an existing snapshot is never replaced.
	 */
	public static HashMap<String, ItemStack[]> Items = new HashMap<>();
	
	@EventHandler
	public void joingame(RegionEnterEvent e) {
		if(e.getRegion().getId().equalsIgnoreCase("freeforall")) {
			Player p = e.getPlayer();
			if(p.hasPermission(Variables.UsePermission)) {
				if(!Variables.FFA.contains(p)) {
					Main.setGamestate(Gamestate.FreeForAll);
					Items.put(p.getName(), p.getInventory().getContents());
					Variables.FFA.add(p);
					ClearPlayer(p);
					ItemSta(p);
				} else if(Variables.FFA.contains(p))
					e.setCancelled(true);
			} else {
				// Players without mg.join are sent to the stored FFA NoJoin spawn instead of joining.
				p.teleport(LocationFFA.getLocation("Spawn.NoJoin"));
				p.sendMessage(Variables.prefix+"§7Du hast keine Permission um denn Spiel zu Joinen.");
			}
		}
	}
	
	@EventHandler
	public void onquit(RegionLeaveEvent e) {
		if(e.getRegion().getId().equalsIgnoreCase("freeforall")) {
			Player p = e.getPlayer();
			Variables.FFA.remove(p);
			// A player refused on entry has no snapshot, and keeps his inventory.
			if(!Items.containsKey(p.getName())) return;
			ClearPlayer(p);
			ItemStack[] iits = Items.remove(p.getName());
			// The shared state goes back to Lobby once the last player has left.
			if(Variables.FFA.isEmpty()) Main.setGamestate(Gamestate.Lobby);
			// If restoring throws, the exception is ignored and the player keeps the cleared
			// inventory.
			try {
				p.getInventory().setContents(iits);
			} catch (Exception e2) {
			}
		} 
	}
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		e.setDeathMessage(null);
		Player p = e.getEntity();
		Player killer = p.getKiller();
		// The check reads the shared state, not Variables.FFA. It therefore covers any player
		// killed by another player while FreeForAll is the current state.
		if(Main.getGamestate() == Gamestate.FreeForAll && killer != null) {
			p.getInventory().clear();
			p.setLevel(0);
			e.setDroppedExp(0);
			e.getDrops().clear();
			// HEAL is an instant effect, so amplifier 20 refills the killer's health at once as
			// the kill reward.
			killer.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 20, 20));
			p.setHealth(20);
			// The teleport runs five ticks later on the server thread through the scheduler, with
			// Main.game as the owning plugin.
			Bukkit.getScheduler().runTaskLater(Main.game, new Runnable() {
				
				@Override
				public void run() {
					p.teleport(LocationFFA.getLocation("Spawn.Spawn"));
				}
			}, 5);
		}
	}
	
	
	
	
	
	
	
	
	
	
	
	
	//Extra
	public static void ClearPlayer(Player p) {
		p.getInventory().clear();
		p.getInventory().setArmorContents(null);
		p.setLevel(0);
	}
	/**
	 * Adds an iron sword and a fishing rod into free slots and equips four iron armour pieces,
	 * each renamed to a single space.
	 */
	public static void ItemSta(Player p) {
		
		@SuppressWarnings("deprecation")
		ItemStack Halm = new ItemStack(Material.IRON_HELMET);
		ItemMeta halm = Halm.getItemMeta();
		halm.setDisplayName(" ");
		Halm.setItemMeta(halm);
		@SuppressWarnings("deprecation")
		ItemStack Brust = new ItemStack(Material.IRON_CHESTPLATE);
		ItemMeta brust = Brust.getItemMeta();
		brust.setDisplayName(" ");
		Brust.setItemMeta(brust);
		@SuppressWarnings("deprecation")
		ItemStack Hose = new ItemStack(Material.IRON_LEGGINGS);
		ItemMeta hose = Hose.getItemMeta();
		hose.setDisplayName(" ");
		Hose.setItemMeta(hose);
		@SuppressWarnings("deprecation")
		ItemStack Boots = new ItemStack(Material.IRON_BOOTS);
		ItemMeta boots = Boots.getItemMeta();
		boots.setDisplayName(" ");
		Boots.setItemMeta(boots);
		
		
		
		p.getInventory().addItem(new ItemStack(Material.IRON_SWORD));
		p.getInventory().addItem(new ItemStack(Material.FISHING_ROD));
		p.getInventory().setHelmet(Halm);
		p.getInventory().setChestplate(Brust);
		p.getInventory().setLeggings(Hose);
		p.getInventory().setBoots(Boots);
	}
	
}
