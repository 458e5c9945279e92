/*
 * Handles /setlobby. It saves the sender's current world name, coordinates, yaw and pitch under
 * the "lobby" section of the location config, writes the file and confirms in chat.
 */
package plugin.stef.kitpvp.commands;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import plugin.stef.kitpvp.Main;
import plugin.stef.kitpvp.handlers.CommandHandler;
import plugin.stef.kitpvp.handlers.Message;
import plugin.stef.kitpvp.utils.Chat;

public class SetLobbyCommand extends CommandHandler {
    private Main plugin;

    public SetLobbyCommand(Main plugin) {
        super("setlobby", "pvp.setlobby", "/setlobby", 0);
        this.plugin = plugin;
    }

    @Override
    public boolean executeCommand(CommandSender commandSender, Command command, String[] args) {
        // The sender is used as a Player both for its location and for the reply.
        Player player = (Player) commandSender;

        setLobby(player);
        Chat.message(player, Message.LOBBY_SET.getDefault());
        return false;
    }

    private void setLobby(Player player) {
        Location location = player.getLocation();

        // These are the same "lobby.*" paths that PlayerEvents.spawn reads back. SetSpawnCommand
        // refuses to run until this section exists.
        config().set("lobby.world", player.getWorld().getName());
        config().set("lobby.x", location.getX());
        config().set("lobby.y", location.getY());
        config().set("lobby.z", location.getZ());
        config().set("lobby.yaw", location.getYaw());
        config().set("lobby.pitch", location.getPitch());
        // Saving right away keeps the lobby across restarts.
        plugin.getLocationConfig().save();
    }

    private FileConfiguration config() {
        return plugin.getLocationConfig().getConfig();
    }
}
