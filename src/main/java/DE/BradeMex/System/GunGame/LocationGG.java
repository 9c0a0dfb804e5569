/*
 * Saves named positions into a YAML file and rebuilds them as Locations. Each name holds the keys
 * X, Y, Z, Yaw, Pitch and World.
 */
package DE.BradeMex.System.GunGame;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class LocationGG {
	
	public static File GG = new File("plugins/BradeMex/GunGame.yml");
    /**
     * Read once at class initialization. Every setLocation edits this copy and rewrites the full
     * file.
     */
    public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(GG);

    public static void SaveGG() {
    	try {
			// On IOException the trace is printed and the values remain only in memory.
			cfg.save(GG);
		} catch (IOException e) {
			e.printStackTrace();
		}
    }

     public static void setLocation(String LocationName, Player p) {        
         // Block coordinates are floored integers: z 5.9 is stored as 5 and -2.1 as -3. A
         // read-back position lands on the block corner, while yaw and pitch keep their fractions.
         cfg.set(LocationName + ".X", p.getLocation().getBlockX());
         cfg.set(LocationName + ".Y", p.getLocation().getBlockY());
         cfg.set(LocationName + ".Z", p.getLocation().getBlockZ());
         cfg.set(LocationName + ".Yaw", p.getLocation().getYaw());
         cfg.set(LocationName + ".Pitch", p.getLocation().getPitch());
         cfg.set(LocationName + ".World", p.getWorld().getName());
         SaveGG();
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
