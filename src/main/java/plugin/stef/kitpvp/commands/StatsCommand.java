/*
 * Handles /pvpstats. With no argument it shows the sender's own stats. With one argument it looks
 * that name up as an offline player and shows their stats if the stats handler has a record for
 * them. Output lines come from the "Stats" list in the main config, each colour-translated, with
 * placeholders filled from StatsHandler.
 */
package plugin.stef.kitpvp.commands;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import plugin.stef.kitpvp.Main;
import plugin.stef.kitpvp.handlers.CommandHandler;
import plugin.stef.kitpvp.handlers.Message;
import plugin.stef.kitpvp.utils.Chat;

public class StatsCommand extends CommandHandler {
    private Main plugin;

    public StatsCommand(Main plugin) {
        super("pvpstats", "pvp.stats", "/pvpstats {player}", 1);
        this.plugin = plugin;
    }

    @Override
    public boolean executeCommand(CommandSender commandSender, Command command, String[] args) {
        Player player = (Player) commandSender;

        if (args.length == 0) {
            stats(player, player);
            player.sendMessage("Working");
            return true;
        }

        if (args.length == 1) {
            OfflinePlayer offlinePlayer = Bukkit.getOfflinePlayer(args[0]);

            if (offlinePlayer == null) {
                Chat.message(player, Message.PLAYER_NULL.getDefault().replace("{player}", args[0]));
                return true;
            }

            // A name with no stored stats gets the same PLAYER_NULL reply as an unknown player.
            if (!plugin.getStatsHandler().exists(offlinePlayer)) {
                Chat.message(player, Message.PLAYER_NULL.getDefault().replace("{player}", args[0]));
                return true;
            }

            stats(player, offlinePlayer);
        }
        return false;
    }

    private void stats(Player player, OfflinePlayer target) {
        // A missing "Stats" key gives an empty list, so no lines are sent.
        List<String> list = plugin.getConfig().getStringList("Stats");

        for (String stats : list) {
            // Colour codes are translated before the placeholders are filled, so the inserted name
            // and numbers are not colour-translated. Each line asks StatsHandler for all four
            // values again.
            player.sendMessage(Chat.color(stats).replace("{player}", target.getName()).replace("{level}", String.valueOf(plugin.getStatsHandler().getLevel(target))).replace("{xp}", String.valueOf(plugin.getStatsHandler().getXP(target))).replace("{kills}", String.valueOf(plugin.getStatsHandler().getKills(target))).replace("{deaths}", String.valueOf(plugin.getStatsHandler().getDeaths(target))));
        }
    }
}
