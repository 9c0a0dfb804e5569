/*
 * Handles the gg command. A player holding Variables.OpPermission uses it to store the join and
 * death spawns at his own position through LocationGG.
 */
package DE.BradeMex.System.GunGame;

import DE.BradeMex.System.Variables;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GunGameCMD implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
		// Console senders get a message and true, since a location is taken from the sending
		// player.
		if(!(sender instanceof Player)) {
			Bukkit.getConsoleSender().sendMessage(Variables.prefix+"§cDieser Command dürfen nur Spieler Nutzen!");
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission(Variables.OpPermission)) {
			// With no arguments the help is sent, and the method then falls through to return
			// false.
			if(args.length == 0) {
				p.sendMessage(Variables.prefix+" §aInfo "+Variables.prefix);
				p.sendMessage(" ");
				p.sendMessage("§7/gg setspawn");
				p.sendMessage("§7/gg setdeath");
				p.sendMessage(" ");
				p.sendMessage(Variables.prefix+" §aInfo "+Variables.prefix);
			} else if(args.length == 1) {
				// Sub-commands compare case-sensitively, so only the lower-case forms match.
				if(args[0].equals("setspawn")) {
					LocationGG.setLocation("Spawn.Spawn", p);
					p.sendMessage(Variables.prefix+"§7Du hast Join Spawn gesetzt.");
					return true;
				}
				if(args[0].equals("setdeath")) {
					LocationGG.setLocation("Spawn.Death", p);
					p.sendMessage(Variables.prefix+"§7Du hast Death Spawn gesetzt.");
					return true;
				}
			}
		}
		// Any other call returns false, so Bukkit also sends the usage text.
		return false;
	}
}
