/*
 * Listens for events that run the SkyPvp mode around a WorldGuard region whose id is "skypvp",
 * compared case-insensitively. Entering it with the use permission adds the player to
 * Variables.Sky, switches the shared gamestate to SkyPvp, clears him and restores any inventory
 * kept in Items. Leaving saves his inventory into Items, clears him, and resets the gamestate once
 * Variables.Sky is empty. While the mode runs, "[Free]" signs open a chest full of one item type,
 * and player kills send the victim to the death spawn.
 */
package DE.BradeMex.System.SkyPvp;

import DE.BradeMex.System.Gamestate;
import DE.BradeMex.System.Main;
import DE.BradeMex.System.Variables;

import com.mewin.WGRegionEvents.events.RegionEnterEvent;
import com.mewin.WGRegionEvents.events.RegionLeaveEvent;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class SkyPvp implements Listener {
	
	// Inventories kept by player name while the player is outside the region
	public static HashMap<String, ItemStack[]> Items = new HashMap<String, ItemStack[]>();

	@EventHandler
	public void onSign(SignChangeEvent e){
		Player p = e.getPlayer();
		// The first line must be exactly "[Free]"; a player without the build permission has the
		// sign removed instead.
		if(e.getLine(0).equals("[Free]")){
			if(!p.hasPermission(Variables.BuildPermission)){
				e.getBlock().setType(Material.AIR);
			}else{
				// Only a second line of exactly one space is rejected; an empty second line
				// passes.
				if(e.getLine(1).equals(" ")){
					p.sendMessage(Variables.prefix + "§7In der Zweiten Zeile solle schon was Stehen");
					e.getBlock().setType(Material.AIR);
					return;
				}
				// The coloured text is the marker that onint matches exactly, so the two strings
				// must stay identical.
				e.setLine(0, "§c[§dFree§c]");
				Sign s = (Sign) e.getBlock().getState();
				s.update(true);
			}
		}
	}
	@EventHandler
	public void onint(PlayerInteractEvent e){
		Player p = e.getPlayer();
		if(Main.getGamestate() == Gamestate.SkyPvp){
			if(e.getAction() == Action.RIGHT_CLICK_BLOCK){
				if(e.getClickedBlock().getState() instanceof Sign){
					Sign s = (Sign) e.getClickedBlock().getState();
					if(s.getLine(0).equals("§c[§dFree§c]")){
						try{
							// The second line is read as a numeric item id, e.g. "1" fills all 27
							// slots with single items of id 1; non-numeric text only sends the
							// message.
							int itm = Integer.parseInt(s.getLine(1));
							p.openInventory(createInventory(itm));
						}catch(NumberFormatException e2){
							p.sendMessage(Variables.prefix + "§eIn Zeile 2 wurde kine gültige ID gefunden.");
						}
					}
				}
			}
		}
	}
	
    public Inventory createInventory(int itemid) {
        // Three rows of nine slots with no owning holder.
        Inventory inv = Bukkit.createInventory(null, 27);
        for(int i = 0; i < inv.getSize(); i++){
        	inv.setItem(i, new ItemStack(itemid, 1));
        }
        return inv;
    }
	
      @EventHandler
      public void onSky(RegionEnterEvent e){
    	  Player p = e.getPlayer();
    	  if(e.getRegion().getId().equalsIgnoreCase("skypvp")){
    		  if(p.hasPermission(Variables.UsePermission)){
    			  // A player already in Variables.Sky is held back by cancelling the enter event.
    			  if(!Variables.Sky.contains(p)){
    				  Main.setGamestate(Gamestate.SkyPvp);
    				  Variables.Sky.add(p);
    				  ClearPlayer(p);
    				  // Items has no entry on a player's first entry; any exception from
    				  // setContents is swallowed, leaving the cleared inventory.
    				  ItemStack iits[] = Items.get(p.getName());
    				  try{
    				  p.getInventory().setContents(iits);
    				  }catch(Exception e1){
    					  
    				  }
    			  }else{
    				  e.setCancelled(true);
    			  }
    		  }else{
    			  // Players without permission are dropped from the set and sent to the join spawn
    			  // stored by /sky setspawn.
    			  Variables.Sky.remove(p);
    			  p.sendMessage(Variables.prefix + "§7Du hast keine Permission um das Spiel zu betreten.");
    			  p.teleport(LocationSky.getLocation("Spawn.Spawn"));
    		  }
    	  }
      }
      
      @EventHandler
      public void onleave(RegionLeaveEvent e){
    	  if(e.getRegion().getId().equalsIgnoreCase("skypvp")){
    		  Player p = e.getPlayer();
    		  // remove reports whether the player was in the set, which tells an admitted player
    		  // from a refused one.
    		  boolean played = Variables.Sky.remove(p);
    		  p.setGameMode(GameMode.ADVENTURE);
    		  // A player refused on entry never got his SkyPvp items, so his inventory stays.
    		  if(!played) return;
    		  Items.put(p.getName(), p.getInventory().getContents());
    		  ClearPlayer(p);
        	  // The shared gamestate goes back to Lobby once the last player has left.
        	  if(Variables.Sky.isEmpty()) Main.setGamestate(Gamestate.Lobby);
    	  }
      }
      @EventHandler
      public void onDeath(PlayerDeathEvent e){
    	  // Death messages are hidden for every death, whatever the gamestate.
    	  e.setDeathMessage(null);
    	  Player p = e.getEntity();
    	  Player killer = p.getKiller();
    	  if(Main.getGamestate() != Gamestate.SkyPvp) return;
    	  if(killer == null) return;
		// Only kills by another player during SkyPvp reach here; inventory, level and dropped
		// experience are zeroed and health set to full.
		p.getInventory().clear();
		p.setLevel(0);
		e.setDroppedExp(0);
		p.setHealth(20D);
			    	  // The teleport to "Spawn.Death" waits 5 ticks, a quarter second at 20 ticks
			    	  // per second.
			    	  Bukkit.getScheduler().runTaskLater(Main.game, new Runnable() {
				  public void run(){
    				  p.teleport(LocationSky.getLocation("Spawn.Death"));
    			  }
    		  }, 5);
      }
      
      /**
       * Empties inventory and armour, resets the level to 0 and fills the food bar to 20.
       */
      public static void ClearPlayer(Player p) {
        p.getInventory().clear();
        p.getInventory().setArmorContents(null);
        p.setLevel(0);
        p.setFoodLevel(20);
      }
}
