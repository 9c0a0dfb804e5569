// Stand-in for a command that plugin.yml declares: runs its executor, and sends the usage when that returns false.
package org.bukkit.command;

public class Command {
	private final String usage;
	private CommandExecutor executor;

	public Command(String usage) {
		this.usage = usage;
	}
	public CommandExecutor getExecutor() {
		return executor;
	}
	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
	/**
	 * Unlike PluginCommand, no permission check.
	 */
	public void execute(CommandSender sender, String label, String[] args) {
		if (!executor.onCommand(sender, this, label, args)) {
			sender.sendMessage(usage.replace("<command>", label));
		}
	}
}
