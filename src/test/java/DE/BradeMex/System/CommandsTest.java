/*
 * Drives the three spawn commands, /gg, /ffa and /sky, through one shared check. An op sets a
 * spawn and its YAML entry is read back. Then the bare command's help lines, the reply to a player
 * without permissions and the console's refusal are compared with what was printed.
 */
package DE.BradeMex.System;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class CommandsTest extends PluginTest {

	@Test
	void gunGame() {
		check("gg", "setdeath", "GunGame.yml", "Spawn.Death", "[setspawn|setdeath]", "§7/gg setspawn", "§7/gg setdeath");
	}

	@Test
	void freeForAll() {
		check("ffa", "setnojoin", "FreeForall.yml", "Spawn.NoJoin", "[setspawn|setnojoin]", "§7/ffa setspawn", "§7ffa setnojoin");
	}

	@Test
	void skyPvp() {
		check("sky", "setdeath", "SkyPvp.yml", "Spawn.Death", "[setspawn|setdeath]", "§7/sky setspawn", "§7/sky setdeath");
	}

	private void check(String label, String sub, String file, String key, String usage, String... help) {
		Player op = at(new Player("op", Variables.OpPermission), 10.7, 64, -2.3);
		String saved = printed(() -> cmd(op, label, sub));
		assertTrue(saved.endsWith(" gesetzt.\n"), saved);
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(new File("plugins/BradeMex/" + file));
		// Worked example: the op stands at 10.7, 64, -2.3 with yaw 90 and pitch 10. The saved
		// entry must therefore hold the block coordinates floor(10.7) = 10 and floor(-2.3) = -3,
		// not -2, with the angles unchanged.
		assertEquals("10.0 64.0 -3.0 90.0 10.0 world", cfg.getDouble(key + ".X") + " " + cfg.getDouble(key + ".Y") + " "
				+ cfg.getDouble(key + ".Z") + " " + cfg.getDouble(key + ".Yaw") + " " + cfg.getDouble(key + ".Pitch") + " "
				+ cfg.getString(key + ".World"));

		String info = printed(() -> cmd(op, label));
		assertTrue(info.contains("\n[op] " + help[0] + "\n[op] " + help[1] + "\n"), info);

		// Command.execute prints the usage with the label filled in whenever the executor returns
		// false.
		assertEquals("[guest] /" + label + " " + usage + "\n", printed(() -> cmd(new Player("guest"), label, sub)));
		assertEquals("[console] " + Variables.prefix + "§cDieser Command dürfen nur Spieler Nutzen!\n",
				printed(() -> cmd(Bukkit.getConsoleSender(), label, sub)));
	}
}
