// Stand-in for a Minecraft server: starts one plugin, then reads the console lines that the README lists.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {

    public Map<String, Command> commands = new LinkedHashMap<>();
    private Map<String, Player> players = new LinkedHashMap<>();
    private BukkitScheduler scheduler = new BukkitScheduler();

    public BossBar createBossBar(String title, BarColor color, BarStyle style) {
        // Ignores title, color and style; Bukkit's createBossBar gives a bar already set to them,
        // while this one has no title until setTitle.
        return new BossBar();
    }

    public Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public static void main(String[] args) throws Exception {
        File jar = new File(args[0]).getAbsoluteFile();
        ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()});
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        Server server = new Server();
        Bukkit.server = server;
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
        plugin.dataFolder = new File(jar.getParentFile(), (String) description.get("name"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            server.commands.put((String) name, new Command());
        }
        plugin.onEnable();
        CommandSender console = new CommandSender("console", null);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" +");
            if (words[0].equals("join")) {
                server.players.put(words[1], new Player(words[1], Arrays.asList(words).subList(2, words.length)));
            } else if (words[0].equals("wait")) {
                for (int tick = 0; tick < Integer.parseInt(words[1]) * 20; tick++) {
                    server.scheduler.tick();
                }
            } else if (!words[0].isEmpty()) {
                int at = words[0].startsWith("/") ? 0 : 1;
                String label = words[at].substring(1);
                server.commands.get(label).execute(at == 0 ? console : server.players.get(words[0]), label,
                        Arrays.copyOfRange(words, at + 1, words.length));
            }
        }
        plugin.onDisable();
    }
}
