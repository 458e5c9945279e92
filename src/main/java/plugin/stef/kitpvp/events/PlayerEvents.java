/*
 * Manages the player lifecycle: join and quit messages from the main config, and a cleared
 * inventory with the menu and leave items on join and respawn. It also teleports players to the
 * saved lobby, keeps kill, death and XP counts through StatsHandler, formats chat with the
 * player's level and can suppress hunger. spawn() rebuilds the lobby from the location config on
 * each call, so a new /setlobby takes effect without a reload.
 */
package plugin.stef.kitpvp.events;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

import plugin.stef.kitpvp.Main;
import plugin.stef.kitpvp.handlers.ItemHandler;
import plugin.stef.kitpvp.handlers.Message;
import plugin.stef.kitpvp.joinitems.LeaveItem;
import plugin.stef.kitpvp.joinitems.MenuItem;
import plugin.stef.kitpvp.utils.Chat;

public class PlayerEvents implements Listener {
    private Main plugin;

    public PlayerEvents(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();

        // Colour translation runs after the name is inserted, so colour codes in the name are
        // translated too.
        event.setJoinMessage(Chat.color(config().getString("Messages.join").replace("{player}", player.getName())));
        // Clearing first leaves only the menu and leave items, which ItemEvents recognises by
        // display name.
        player.getInventory().clear();
        addItems(player, new MenuItem(plugin), new LeaveItem(plugin));
        // spawn() is evaluated when the task runs, on the main thread at the next tick; without a
        // saved lobby the player stays where they joined.
        plugin.getServer().getScheduler().runTask(plugin, () -> {
            Location lobby = spawn();
            if (lobby != null) {
                player.teleport(lobby);
            }
        });
    }

    @EventHandler
    public void onLeave(final PlayerQuitEvent event) {
        Player player = event.getPlayer();

        event.setQuitMessage(Chat.color(config().getString("Messages.quit").replace("{player}", player.getName())));
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
        Player player = event.getPlayer();
        String message = event.getMessage();

        if (config().getBoolean("Settings.chat.enabled")) {
            // Bukkit passes the chat format to String.format, so "%" in the message is doubled to
            // stay literal. Only the configured format is colour-translated, not the inserted
            // name, message or level.
            event.setFormat(Chat.color(config().getString("Settings.chat.format")).replace("{player}", player.getName()).replace("{message}", message.replace("%", "%%")).replace("{level}", String.valueOf(plugin.getStatsHandler().getLevel(player))));
        }
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent event) {
        Player player = event.getEntity().getPlayer();
        Player killer = event.getEntity().getKiller();
        // Nothing drops on death.
        event.getDrops().clear();

        // A death with no player killer counts only as a death, with no XP, kill or messages.
        if (killer == null) {
            plugin.getStatsHandler().setDeaths(player, plugin.getStatsHandler().getDeaths(player) + 1);
            return;
        }

        // Example: with a kill-xp of 10 and a killer holding 40 XP, XP becomes 50 before levelUP
        // decides on a level-up. The level-up lines then show the values after that call.
        int xp = plugin.getConfig().getInt("Level.kill-xp");
        plugin.getStatsHandler().setXP(killer, plugin.getStatsHandler().getXP(killer) + xp);

        if (plugin.getStatsHandler().levelUP(killer)) {
            List<String> list = plugin.getConfig().getStringList("Level.message");

            for (String line : list) {
                killer.sendMessage(Chat.color(line).replace("{player}", killer.getName()).replace("{level}", String.valueOf(plugin.getStatsHandler().getLevel(killer))).replace("{xp}", String.valueOf(plugin.getStatsHandler().getXP(killer))));
            }
        }

        // The counters are updated after the XP and level step, so the level-up lines are sent
        // before the kill is counted.
        plugin.getStatsHandler().setDeaths(player, plugin.getStatsHandler().getDeaths(player) + 1);
        plugin.getStatsHandler().setKills(killer, plugin.getStatsHandler().getKills(killer) + 1);
        player.sendMessage(Chat.color(Message.PREFIX.getDefault() + Message.PLAYER_DEATH.getDefault().replace("{player}", killer.getName())));
        killer.sendMessage(Chat.color(Message.PREFIX.getDefault() + Message.PLAYER_KILL.getDefault().replace("{player}", player.getName())));
    }

    @EventHandler
    public void onRespawn(PlayerRespawnEvent event) {
        Player player = event.getPlayer();

        // Respawn setup requires a saved lobby. Without one the player is kicked with the
        // LOBBY_NULL message.
        if (spawn() != null) {
            player.getInventory().clear();
            addItems(player, new MenuItem(plugin), new LeaveItem(plugin));
            // spawn() is called again when the task runs on the next tick, and the teleport uses
            // that location.
            plugin.getServer().getScheduler().runTask(plugin, () -> player.teleport(spawn()));
        } else {
            player.kickPlayer(Chat.color(Message.PREFIX.getDefault() + Message.LOBBY_NULL.getDefault()));
        }
    }

    @EventHandler
    public void onHunger(FoodLevelChangeEvent event) {
        // With "Settings.hunger" true, food loss is cancelled and the food level is kept full.
        if (event.getEntity() instanceof Player && config().getBoolean("Settings.hunger")) {
            Player player = (Player) event.getEntity();

            // The food level is set to the maximum of 20.
            player.setFoodLevel(20);
            event.setCancelled(true);
        }
    }

    private Location spawn() {
        if (locationConfig().get("lobby") == null) {
            return null;
        }

        String world = locationConfig().getString("lobby.world");
        double x = locationConfig().getDouble("lobby.x");
        double y = locationConfig().getDouble("lobby.y");
        double z = locationConfig().getDouble("lobby.z");
        // Yaw and pitch are read as ints, so fractional angles lose their decimal part: a saved
        // yaw of 45.7 is applied as 45.
        int yaw = locationConfig().getInt("lobby.yaw");
        int pitch = locationConfig().getInt("lobby.pitch");

        Location location = new Location(Bukkit.getWorld(world), x, y, z);
        location.setYaw(yaw);
        location.setPitch(pitch);
        return location;
    }

    private void addItems(Player player, ItemHandler... itemHandlers) {
        // Each handler's set places its own item on the player.
        Arrays.asList(itemHandlers).forEach(itemHandler -> itemHandler.set(player));
    }

    private FileConfiguration locationConfig() {
        return plugin.getLocationConfig().getConfig();
    }

    private FileConfiguration config() {
        return plugin.getConfig();
    }
}
