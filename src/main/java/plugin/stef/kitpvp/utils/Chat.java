package plugin.stef.kitpvp.utils;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import plugin.stef.kitpvp.handlers.Message;

public class Chat {

    /**
     * Translates '&' colour codes.
     */
    public static String color(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    /**
     * Sends the coloured prefix followed by the text.
     */
    public static void message(Player player, String text) {
        player.sendMessage(color(Message.PREFIX.getDefault() + text));
    }

}
