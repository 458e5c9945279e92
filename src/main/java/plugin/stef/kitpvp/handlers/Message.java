/*
 * Chat messages, each keyed by a config path and carrying built-in default text. The language file
 * is held in one static field shared by every constant, set by setFile and read back with getLANG.
 * getDefault returns only the built-in text and never consults that file.
 */
package plugin.stef.kitpvp.handlers;

import org.bukkit.configuration.file.FileConfiguration;

public enum Message {
    CONSOLE("console", "You must be a player to perform that command!"),
    KICK("kick", "Thank you for playing pvp!"),
    PLAYER_DEATH("player-death", "You have been killed by &b{player}&7."),
    PLAYER_KILL("player-kill", "You have killed &b{player}&7."),
    /**
     * This path is the same as PLAYER_KILL's, so both resolve to one config entry when looked up
     * by path.
     */
    PLAYER_NULL("player-kill", "The player &b{player} &7does not seem to exist."),
    KIT_RECEIVE("kit-receive", "You have received the &b{name}&7 kit."),
    LOBBY_FALSE("lobby_false", "Please set the lobby location first&8: &b/setlobby"),
    /**
     * Shares lobby_false with LOBBY_FALSE in the same way.
     */
    LOBBY_NULL("lobby_false", "The lobby location has not yet been set, please contact an administrator."),
    LOBBY_SET("lobby_set", "You have set the global lobby successfully."),
    NUMBER_FALSE("number_false", "Please input a number..."),
    NO_PERMISSION("no-permission", "You do not seem to have permissions for this."),
    PREFIX("prefix", "&a&lKitPVP &7"),
    SPAWN_FALSE("spawn_false", "You were not able to be teleported as the spawn location is non-existent. Contact an administrator for this error."),
    SPAWN_SET("spawn_set", "You have set the spawn for id&8: &b{id}"),
    /**
     * Placeholders in braces, like {usage}, are filled in by callers with String.replace.
     */
    USAGE("usage", "Usage&8: &b{usage}")
    ;
    private String path;
    private String def;
    /**
     * Null until setFile is called.
     */
    private static FileConfiguration LANG;


    /**
     * def holds the default text returned by getDefault.
     */
    Message(String path, String def){
        this.path = path;
        this.def = def;
    }

    public static void setFile(FileConfiguration config){
        LANG = config;
    }
    //getters
    public String getDefault(){
        return this.def;
    }

    public String getPath() {
        return path;
    }

    /**
     * Lang config
     * @return the lang config
     */
    public static FileConfiguration getLANG() {
        return LANG;
    }
}
