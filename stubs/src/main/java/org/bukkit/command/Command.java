// Stand-in for the Bukkit API.
package org.bukkit.command;

public class Command {

    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public CommandExecutor getExecutor() {
        return executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        // Skips PluginCommand's permission check and its usage message on false.
        return executor.onCommand(sender, this, label, args);
    }
}
