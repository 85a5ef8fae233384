/*
 * Holds the one boss bar and the per-player timestamp map that both commands share, registers
 * their executors, and removes every viewer from the bar when the plugin is enabled and disabled.
 */
package com.melnobex.bossbarad;

import com.melnobex.bossbarad.commands.BossAdClearCommand;
import com.melnobex.bossbarad.commands.BossAdCommand;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.plugin.java.JavaPlugin;

public final class BossBarAd extends JavaPlugin {

    /**
     * The bar is created once per plugin instance with the placeholder title "x", which the
     * commands put back whenever an ad ends.
     */
    private BossBar bar = Bukkit.getServer().createBossBar("x", BarColor.YELLOW, BarStyle.SOLID);
    private Map<UUID, Long> cooldowns = new HashMap<>();

    @Override
    public void onEnable() {
        saveDefaultConfig();
        bar.removeAll();
        getCommand("bossad").setExecutor(new BossAdCommand(this));
        getCommand("bossadclear").setExecutor(new BossAdClearCommand(this));
    }

    @Override
    public void onDisable() {
        bar.removeAll();
    }

    public BossBar getBar() {
        return bar;
    }

    public Map<UUID, Long> getCooldowns() {
        return cooldowns;
    }

}
