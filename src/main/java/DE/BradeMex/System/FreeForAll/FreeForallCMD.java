/*
 * Handles the ffa command. A player holding Variables.OpPermission uses it to store the two
 * FreeForAll locations at his own position through LocationFFA.
 */
package DE.BradeMex.System.FreeForAll;

import DE.BradeMex.System.Variables;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FreeForallCMD implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
		// Console senders get a message and true, since setting a location needs a player's
		// position.
		if(!(sender instanceof Player)) {
			Bukkit.getConsoleSender().sendMessage(Variables.prefix+"§cDieser Command dürfen nur Spieler Nutzen!");
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission(Variables.OpPermission)) {
			// With no arguments the help lines are sent, and the method then falls through to
			// return false.
			if(args.length == 0) {
				p.sendMessage(Variables.prefix+" §aInfo "+Variables.prefix);
				p.sendMessage(" ");
				p.sendMessage("§7/ffa setspawn");
				p.sendMessage("§7ffa setnojoin");
				p.sendMessage(" ");
				p.sendMessage(Variables.prefix+" §aInfo "+Variables.prefix);
			} else if(args.length == 1) {
				// Sub-commands are matched case-sensitively, so SETNOJOIN is not recognized.
				if(args[0].equals("setnojoin")) {
					LocationFFA.setLocation("Spawn.NoJoin", p);
					p.sendMessage(Variables.prefix+"§7Du hast NoJoin Spawn gesetzt.");
					return true;
				}
				if(args[0].equals("setspawn")) {
					LocationFFA.setLocation("Spawn.Spawn", p);
					p.sendMessage(Variables.prefix+"§7Du hast Death Spawn gesetzt.");
					return true;
				}
			}
		}
		// Any other call returns false, so Bukkit also shows the command's usage text.
		return false;
	}

}
