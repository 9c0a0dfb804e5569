/*
 * Handles the /sky command for players holding the op permission. With no arguments it prints a
 * help block listing the two subcommands. With "setspawn" or "setdeath" it stores the player's
 * current position through LocationSky under "Spawn.Spawn" or "Spawn.Death", which SkyPvp later
 * teleports to. Console senders get an error message only.
 */
package DE.BradeMex.System.SkyPvp;

import DE.BradeMex.System.Variables;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SkyPvpCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lable,
			String[] args) {
		if (!(sender instanceof Player)) {
			Bukkit.getConsoleSender().sendMessage(Variables.prefix + "§cDieser Command dürfen nur Spieler Nutzen!");
			return true;
		} else {
			Player p = (Player) sender;
			// Players without the op permission get only the usage text.
			if (p.hasPermission(Variables.OpPermission)) {
				// After the help block the method still falls through to return false, so Bukkit
				// adds its usage text.
				if (args.length == 0) {
					p.sendMessage(Variables.prefix + " §a" + "Info" + " " + Variables.prefix);
					p.sendMessage(" ");
					p.sendMessage("§7/sky setspawn");
					p.sendMessage("§7/sky setdeath");
					p.sendMessage(" ");
					p.sendMessage(Variables.prefix + " §a" + "Info" + " " + Variables.prefix);
				} else if (args.length == 1) {
					// Subcommand names are case-sensitive, and an unknown one or extra arguments
					// fall through to false.
					if (args[0].equals("setspawn")) {
						LocationSky.setLocation("Spawn.Spawn", p);
						p.sendMessage(Variables.prefix + "§7Du hast Join Spawn gesetzt.");
						return true;
					} if (args[0].equals("setdeath")) {
						LocationSky.setLocation("Spawn.Death", p);
						p.sendMessage(Variables.prefix + "§7Du hast Death Spawn gesetzt.");
						return true;
					}
				}
			}
		}
		// Any other call returns false, so Bukkit also prints the command's usage text.
		return false;
	}
}
