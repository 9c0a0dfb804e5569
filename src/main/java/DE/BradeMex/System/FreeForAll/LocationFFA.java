/*
 * Stores named positions in a YAML file and reads them back as Locations. Each name is a section
 * holding X, Y, Z, Yaw, Pitch and World.
 */
package DE.BradeMex.System.FreeForAll;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class LocationFFA {
	
	public static File FFA = new File("plugins/BradeMex/FreeForall.yml");
    /**
     * Loaded once when the class initializes. setLocation changes this in-memory copy and then
     * writes the whole file.
     */
    public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(FFA);

    public static void SaveFFA() {
    	try {
			// An IOException is only printed, so the new values stay in memory even if the file
			// lacks them.
			cfg.save(FFA);
		} catch (IOException e) {
			e.printStackTrace();
		}
    }

     public static void setLocation(String LocationName, Player p) {        
         // Coordinates are stored floored to block integers: x 10.7 becomes 10 and -0.3 becomes
         // -1. The position read back is therefore the block's corner.
         cfg.set(LocationName + ".X", p.getLocation().getBlockX());
         cfg.set(LocationName + ".Y", p.getLocation().getBlockY());
         cfg.set(LocationName + ".Z", p.getLocation().getBlockZ());
         cfg.set(LocationName + ".Yaw", p.getLocation().getYaw());
         cfg.set(LocationName + ".Pitch", p.getLocation().getPitch());
         cfg.set(LocationName + ".World", p.getWorld().getName());
         SaveFFA();
     }

     public static Location getLocation(String LocationName) {
         double x = cfg.getDouble(LocationName + ".X");
         double y = cfg.getDouble(LocationName + ".Y");
         double z = cfg.getDouble(LocationName + ".Z");
         double yaw = cfg.getDouble(LocationName + ".Yaw");
         double pitch = cfg.getDouble(LocationName + ".Pitch");
         String World = cfg.getString(LocationName + ".World");

         World w = Bukkit.getWorld(World);

         Location l = new Location(w, x, y, z, (float) yaw, (float) pitch);
         return l;
     }        
}
