/*
 * Broadcasts a player's text as the boss bar title to everyone online for a set number of seconds.
 * Messages and limits are read from the config once, in the constructor. onCommand checks in order
 * that the sender is a player, has bossbarad.ad, gave some text, that no ad is showing and that
 * their cooldown has passed. A delayed task then hides the bar and clears inUse, which the clear
 * command can also reset.
 */
package com.melnobex.bossbarad.commands;

import com.melnobex.bossbarad.BossBarAd;
import com.melnobex.bossbarad.utils.Chat;

import org.bukkit.boss.BossBar;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class BossAdCommand implements CommandExecutor {

    private BossBarAd plugin;
    /**
     * Package-private so the clear command can reset it. It is true while an ad is showing.
     */
    boolean inUse;
    private String noPerm;
    private String invalidFormat;
    private String inUseMsg;
    private String cooldownHit;
    private String staffNotification;
    private int duration;
    private int cooldown;

    public BossAdCommand(BossBarAd plugin) {
        this.plugin = plugin;
        FileConfiguration config = plugin.getConfig();
        noPerm = config.getString("messages.no-permission");
        invalidFormat = config.getString("messages.invalid-format");
        inUseMsg = config.getString("messages.in-use");
        cooldownHit = config.getString("messages.cooldown-hit");
        staffNotification = config.getString("messages.staff-notification");
        duration = config.getInt("duration");
        cooldown = config.getInt("cooldown");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(Chat.format("&c[BossBarAd] Only players can do this."));
            return true;
        }

        Player player = (Player) sender;

        if (!player.hasPermission("bossbarad.ad")) {
            player.sendMessage(Chat.format(noPerm));
            return true;
        }

        if (args.length < 1) {
            player.sendMessage(Chat.format(invalidFormat));
            return true;
        }

        if (inUse) {
            player.sendMessage(Chat.format(inUseMsg));
            return true;
        }

        if (plugin.getCooldowns().containsKey(player.getUniqueId())) {
            // The sender is still cooling down if their last ad started less than cooldown minutes
            // ago. With a cooldown of 5 and an ad 2.5 minutes back, 150000 ms remain, and integer
            // division reports 2 minutes.
            if (plugin.getCooldowns().get(player.getUniqueId()) > System.currentTimeMillis() - cooldown*60000) {
                long minuteLeft = (plugin.getCooldowns().get(player.getUniqueId()) + cooldown*60000 -  System.currentTimeMillis()) / 60000;
                player.sendMessage(Chat.format(cooldownHit.replace("%minutes%", minuteLeft + "")));
                return true;
            }
        }

        String message = String.join(" ", args);

        final BossBar bar = plugin.getBar();

        // Adds only the players who are online at this moment. Staff also get a chat notice naming
        // the sender.
        for (Player p : plugin.getServer().getOnlinePlayers()) {
            bar.addPlayer(p);
            if (p.hasPermission("bossbarad.staff")) {
                p.sendMessage(Chat.format(staffNotification.replace("%name%", sender.getName()).replace("%message%", message)));
            }
        }
        bar.setTitle(Chat.format(message));
        bar.setVisible(true);
        inUse = true;

        // Recorded only after a successful broadcast, so rejected attempts do not restart the
        // cooldown.
        plugin.getCooldowns().put(player.getUniqueId(), System.currentTimeMillis());

        // Runs after duration seconds, so a duration of 30 gives 600 ticks. Without the reset, no
        // later ad could start until the clear command ran.
        plugin.getServer().getScheduler().runTaskLater(plugin, new Runnable() {
            @Override
            public void run() {
                bar.removeAll();
                bar.setTitle("x");
                inUse = false;
            }
        }, duration * 20 /* Seconds to ticks */);

        return true;
    }
}
