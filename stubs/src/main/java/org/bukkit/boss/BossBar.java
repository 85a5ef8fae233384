// Stand-in for the Bukkit API.
package org.bukkit.boss;

import java.util.LinkedHashSet;
import java.util.Set;

import org.bukkit.entity.Player;

public class BossBar {

    private Set<String> viewers = new LinkedHashSet<>();

    public void addPlayer(Player player) {
        viewers.add(player.getName());
    }

    public void removeAll() {
        viewers.clear();
    }

    public void setTitle(String title) {
        System.out.println("[bar] " + title + " " + viewers);
    }

    /**
     * Does nothing; Bukkit's shows or hides the bar.
     */
    public void setVisible(boolean visible) {
    }
}
