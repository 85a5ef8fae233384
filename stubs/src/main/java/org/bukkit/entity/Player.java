// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.Collection;
import java.util.UUID;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

    /**
     * Random per object, unlike Bukkit's fixed per-account id.
     */
    private UUID uniqueId = UUID.randomUUID();

    public Player(String name, Collection<String> permissions) {
        super(name, permissions);
    }

    public UUID getUniqueId() {
        return uniqueId;
    }
}
