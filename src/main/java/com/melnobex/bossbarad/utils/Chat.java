/*
 * Converts ampersand colour codes in a message into Bukkit chat colours.
 */
package com.melnobex.bossbarad.utils;

import org.bukkit.ChatColor;

public class Chat {

    public static String format(String msg) {
        return ChatColor.translateAlternateColorCodes('&', msg);
    }

}
