/*
 * Handles /setspawn {id}. It checks, in order, that an id was given, that a lobby is already saved
 * and that the id passes Maths.isBNumber. It then saves the sender's location under a top-level
 * section named by the id in the location config, writes the file and confirms. Each failed check
 * sends its own message and stops before anything is written.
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
import plugin.stef.kitpvp.utils.Maths;

public class SetSpawnCommand extends CommandHandler {
    private Main plugin;

    public SetSpawnCommand(Main plugin) {
        super("setspawn", "pvp.setspawn", "/setspawn {id}", 1);
        this.plugin = plugin;
    }

    @Override
    public boolean executeCommand(CommandSender commandSender, Command command, String[] args) {
        Player player = (Player) commandSender;

        if (args.length == 0) {
            // The usage text is given inline here rather than read back from the constructor's
            // usage string.
            Chat.message(player, Message.USAGE.getDefault().replace("{usage}", "/setspawn {id}"));
            return true;
        }

        // A spawn can only be stored once /setlobby has created the "lobby" section in the same
        // file.
        if (config().get("lobby") == null) {
            Chat.message(player, Message.LOBBY_FALSE.getDefault());
            return true;
        }

        if (!Maths.isBNumber(args[0])) {
            Chat.message(player, Message.NUMBER_FALSE.getDefault().replace("{id}", args[0]));
            return true;
        }

        // The parsed id becomes the section key. Id 3 writes "3.world", "3.x" and so on, and
        // setting the same id again overwrites that spawn.
        setSpawn(player, Integer.parseInt(args[0]));
        Chat.message(player, Message.SPAWN_SET.getDefault().replace("{id}", args[0]));
        return false;
    }

    private void setSpawn(Player player, int number) {
        Location location = player.getLocation();

        config().set(number + ".world", player.getWorld().getName());
        config().set(number + ".x", location.getX());
        config().set(number + ".y", location.getY());
        config().set(number + ".z", location.getZ());
        config().set(number + ".yaw", location.getYaw());
        config().set(number + ".pitch", location.getPitch());
        // Persists the new spawn at once, as SetLobbyCommand does for the lobby.
        plugin.getLocationConfig().save();
    }

    private FileConfiguration config() {
        return plugin.getLocationConfig().getConfig();
    }
}
