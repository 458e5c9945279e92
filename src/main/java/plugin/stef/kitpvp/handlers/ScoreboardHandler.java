/*
 * Redraws every online player's sidebar on a repeating task. start schedules setup for each
 * player, and setup builds a brand-new scoreboard from Scoreboard.name and Scoreboard.lines in the
 * main config. It fills in placeholders from StatsHandler and assigns the board to the player.
 */
package plugin.stef.kitpvp.handlers;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

import plugin.stef.kitpvp.Main;
import plugin.stef.kitpvp.utils.Chat;

public class ScoreboardHandler {
    private Main plugin;
    public ScoreboardHandler(Main plugin){
        this.plugin = plugin;
    }
    public void start(){
        // Runs at once, then every Scoreboard.update seconds; with a value of 3 the period is 60
        // ticks.
        plugin.getServer().getScheduler().runTaskTimer(plugin, () -> {
            Bukkit.getOnlinePlayers().forEach(this::setup);
        }, 0L, 20L * plugin.getConfig().getInt("Scoreboard.update"));
    }

    private void setup(Player player){
        ScoreboardManager manager = Bukkit.getScoreboardManager();
        Scoreboard board = manager.getNewScoreboard();
        Objective objective = board.registerNewObjective("score", "board");
        objective.setDisplaySlot(DisplaySlot.SIDEBAR);

        objective.setDisplayName(Chat.color(config().getString("Scoreboard.name")));

        List<String> scores = config().getStringList("Scoreboard.lines");

        // Scores count down from the line count, so three lines get 2, 1 and 0, and the sidebar,
        // which sorts high to low, shows them in config order.
        int lines = scores.size();
        for(String score : scores){
            score = score.replace("{player}", player.getName());
            score = score.replace("{online}", String.valueOf(Bukkit.getOnlinePlayers().size()));
            score = score.replace("{kills}", String.valueOf(plugin.getStatsHandler().getKills(player)));
            score = score.replace("{deaths}", String.valueOf(plugin.getStatsHandler().getDeaths(player)));
            score = score.replace("{level}", String.valueOf(plugin.getStatsHandler().getLevel(player)));
            score = score.replace("{xp}", String.valueOf(plugin.getStatsHandler().getXP(player)));
            // Entries are keyed by their text, so two lines that render identically collapse into
            // one.
            objective.getScore(Chat.color(score)).setScore(--lines);
        }
        player.setScoreboard(board);
    }

    private FileConfiguration config(){
        return plugin.getConfig();
    }
}
