/*
 * Bootstraps the KitPvP plugin. On enable it writes the default config, creates the five config
 * files, builds and starts the stats and scoreboard handlers, and then registers the event
 * listeners and command executors, each built with this plugin instance. Other classes reach the
 * shared configs and handlers only through the getters here. Those fields stay null until onEnable
 * has run registerConfigs and registerHandlers.
 */
package plugin.stef.kitpvp;

import java.util.Arrays;

import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import plugin.stef.kitpvp.commands.SetLobbyCommand;
import plugin.stef.kitpvp.commands.SetSpawnCommand;
import plugin.stef.kitpvp.commands.StatsCommand;
import plugin.stef.kitpvp.configs.ItemsConfig;
import plugin.stef.kitpvp.configs.KitsConfig;
import plugin.stef.kitpvp.configs.LocationConfig;
import plugin.stef.kitpvp.configs.MessagesConfig;
import plugin.stef.kitpvp.configs.PlayersConfig;
import plugin.stef.kitpvp.events.ItemEvents;
import plugin.stef.kitpvp.events.PlayerEvents;
import plugin.stef.kitpvp.handlers.CommandHandler;
import plugin.stef.kitpvp.handlers.ScoreboardHandler;
import plugin.stef.kitpvp.handlers.StatsHandler;
import plugin.stef.kitpvp.kits.KitMenu;
import plugin.stef.kitpvp.kits.KitPreview;

public class Main extends JavaPlugin {
    private LocationConfig locationConfig;
    private MessagesConfig messagesConfig;
    private PlayersConfig playersConfig;
    private ItemsConfig itemConfig;
    private KitsConfig kitsConfig;

    private StatsHandler statsHandler;
    private ScoreboardHandler scoreboardHandler;

    @Override
    public void onEnable() {
        // Copies the bundled config.yml to the data folder when it is absent, so later getConfig
        // reads of the "Settings.*", "Level.*", "Messages.*" and "Stats" paths find values.
        saveDefaultConfig();
        // Configs are set up before handlers, listeners and commands, so any getter those classes
        // call while being built or while handling events already returns a created config object.
        registerConfigs();
        registerHandlers();
        registerListeners(new KitPreview(this), new ItemEvents(this), new PlayerEvents(this), new KitMenu(this));
        registerCommands(new StatsCommand(this), new SetLobbyCommand(this), new SetSpawnCommand(this));
    }

    private void registerConfigs() {
        playersConfig = new PlayersConfig(this);
        playersConfig.create();

        locationConfig = new LocationConfig(this);
        locationConfig.create();

        messagesConfig = new MessagesConfig(this);
        messagesConfig.create();

        kitsConfig = new KitsConfig(this);
        kitsConfig.create();

        itemConfig = new ItemsConfig(this);
        itemConfig.create();
    }

    private void registerHandlers() {
        statsHandler = new StatsHandler(this);

        scoreboardHandler = new ScoreboardHandler(this);
        // Only the scoreboard handler has a start step here; the stats handler is just
        // constructed.
        scoreboardHandler.start();
    }

    private void registerCommands(CommandHandler... commandHandlers) {
        // getCommand looks the name up among the plugin's declared commands and returns null for
        // an undeclared name, so each handler's command name must be declared; setExecutor then
        // routes that command to the handler.
        Arrays.asList(commandHandlers).forEach(commandHandler -> getCommand(commandHandler.getCommand()).setExecutor(commandHandler));
    }

    private void registerListeners(Listener... listeners) {
        PluginManager pluginManager = getServer().getPluginManager();
        // Every listener is registered against this plugin, so Bukkit ties its handlers to this
        // plugin's lifecycle.
        Arrays.asList(listeners).forEach(listener -> pluginManager.registerEvents(listener, this));
    }

    public PlayersConfig getPlayersConfig() {
        return playersConfig;
    }

    public ScoreboardHandler getScoreboardHandler() {
        return scoreboardHandler;
    }

    public StatsHandler getStatsHandler() {
        return statsHandler;
    }

    public ItemsConfig getItemConfig() {
        return itemConfig;
    }

    public LocationConfig getLocationConfig() {
        return locationConfig;
    }

    public KitsConfig getKitsConfig() {
        return kitsConfig;
    }

    public MessagesConfig getMessagesConfig() {
        return messagesConfig;
    }

    public void runAsync(Runnable runnable) {
        // The runnable runs on a scheduler thread rather than the main server thread, so it suits
        // work such as file or stats access that shouldn't block a tick.
        getServer().getScheduler().runTaskAsynchronously(this, runnable);
    }
}
