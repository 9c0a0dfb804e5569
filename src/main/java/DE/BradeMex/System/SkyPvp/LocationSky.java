/*
 * Stores named positions in the YAML file plugins/BradeMex/SkyPvp.yml and reads them back as
 * Bukkit locations. The file is loaded into the shared cfg once, when the class is first used.
 * setLocation writes a player's block coordinates, yaw, pitch and world name under the given key
 * and saves at once. getLocation rebuilds a Location from the same keys.
 */
package DE.BradeMex.System.SkyPvp;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class LocationSky {
	
	public static File Sky = new File("plugins/BradeMex/SkyPvp.yml");
	/**
	 * Loaded during class initialisation, so edits made to the file on disk later are not seen
	 * until the server reloads the class.
	 */
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(Sky);

	
	public static void SkySave(){
		try {
			cfg.save(Sky);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void setLocation(String LocationName, Player p) {
    	// Block coordinates are whole numbers, so a player standing at X 10.7 is stored as 10 and
    	// one at -0.3 as -1, losing the fractional part.
    	cfg.set(LocationName + ".X", p.getLocation().getBlockX());
        cfg.set(LocationName + ".Y", p.getLocation().getBlockY());
        cfg.set(LocationName + ".Z", p.getLocation().getBlockZ());
        cfg.set(LocationName + ".Yaw", p.getLocation().getYaw());
        cfg.set(LocationName + ".Pitch", p.getLocation().getPitch());
        cfg.set(LocationName + ".World", p.getWorld().getName());
        SkySave();
    }

    public static Location getLocation(String LocationName) {
        // Coordinates are read back as doubles; a name that was never set yields 0 for each
        // number.
        double x = cfg.getDouble(LocationName + ".X");
        double y = cfg.getDouble(LocationName + ".Y");
        double z = cfg.getDouble(LocationName + ".Z");
        double yaw = cfg.getDouble(LocationName + ".Yaw");
        double pitch = cfg.getDouble(LocationName + ".Pitch");
        String World = cfg.getString(LocationName + ".World");
        // The world is looked up by its stored name among the worlds the server has loaded.
        World w = Bukkit.getWorld(World);
        Location l = new Location(w, x, y, z, (float) yaw, (float) pitch);
        return l;
    }

}
