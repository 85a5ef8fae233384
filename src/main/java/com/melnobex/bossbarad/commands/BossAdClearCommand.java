/*
 * Lets holders of bossbarad.staff end the current ad at once by hiding the bar, restoring its
 * placeholder title and unlocking the ad command. Senders without the permission get no reply.
 */
package com.melnobex.bossbarad.commands;

import com.melnobex.bossbarad.BossBarAd;
import com.melnobex.bossbarad.utils.Chat;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class BossAdClearCommand implements CommandExecutor {

    private BossBarAd plugin;
    private String successMessage;

    public BossAdClearCommand(BossBarAd plugin)
    {
        this.plugin = plugin;
        successMessage = plugin.getConfig().getString("messages.bossbarclear-success");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender.hasPermission("bossbarad.staff")) {
            plugin.getBar().removeAll();
            plugin.getBar().setTitle("x");
            // Cancels every task this plugin has scheduled, including the pending hide task, so
            // that task cannot later clear a newer ad.
            plugin.getServer().getScheduler().cancelTasks(plugin);
            ((BossAdCommand) plugin.getCommand("bossad").getExecutor()).inUse = false;
            sender.sendMessage(Chat.format(successMessage));
        }
        return true;
    }
}
