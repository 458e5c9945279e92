/*
 * Reads and writes per-player kills, deaths, level and xp in the players config under the player's
 * UUID, e.g. "<uuid>.kills". Getters store 0 for a missing value in memory without saving, while
 * every setter saves the file straight away. levelUP combines the xp and level getters with the
 * setters.
 */
package plugin.stef.kitpvp.handlers;

import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.file.FileConfiguration;

import plugin.stef.kitpvp.Main;
import plugin.stef.kitpvp.configs.PlayersConfig;

public class StatsHandler {
    private Main plugin;

    public StatsHandler(Main plugin){
        this.plugin = plugin;
    }

    public boolean exists(OfflinePlayer offlinePlayer){
        // True once anything has been stored under the player's UUID, including a default written
        // by a getter.
        return config().get(offlinePlayer.getUniqueId().toString()) != null;
    }

    public int getKills(OfflinePlayer offlinePlayer){
        String kills = offlinePlayer.getUniqueId() + ".kills";
        // get returns null only for an absent key, so a stored 0 is read normally rather than
        // rewritten.
        if(config().get(kills) == null){
            config().set(kills, 0);
            return 0;
        }
        return config().getInt(kills);
    }
    public int getDeaths(OfflinePlayer offlinePlayer){
        String deaths = offlinePlayer.getUniqueId() + ".deaths";
        if(config().get(deaths) == null){
            config().set(deaths, 0);
            return 0;
        }
        return config().getInt(deaths);
    }

    public int getLevel(OfflinePlayer offlinePlayer) {
        String level = offlinePlayer.getUniqueId() + ".level";
        if (config().get(level) == null) {
            config().set(level, 0);
            return 0;
        }
        return config().getInt(level);
    }
    public int getXP(OfflinePlayer offlinePlayer) {
        String xp = offlinePlayer.getUniqueId() + ".xp";
        if (config().get(xp) == null) {
            config().set(xp, 0);
            return 0;
        }
        return config().getInt(xp);
    }

    public void setKills(OfflinePlayer player, int i){
        config().set(player.getUniqueId() + ".kills", i);
        playersConfig().save();
    }

    public void setDeaths(OfflinePlayer player, int i){
        config().set(player.getUniqueId() + ".deaths", i);
        playersConfig().save();
    }
    /**
     * Private, so levels change only through levelUP.
     */
    private void setLevel(OfflinePlayer player, int i){
        config().set(player.getUniqueId() + ".level", i);
        playersConfig().save();
    }

    public void setXP(OfflinePlayer player, int i){
        config().set(player.getUniqueId() + ".xp", i);
        playersConfig().save();
    }
    /**
     * Level up checker, a level up needs level * 7 xp
     * @param offlinePlayer
     * @return whether the player leveled up
     */
    public boolean levelUP(OfflinePlayer offlinePlayer){
        // The threshold is level * 7: at level 3 a player needs 21 xp, and at level 0 the
        // threshold is 0, so any call levels up. Xp resets to 0 instead of carrying over, so 25 xp
        // at level 3 becomes level 4 with 0 xp, and the file is saved once per setter call.
        if(getXP(offlinePlayer) >= getLevel(offlinePlayer) * 7){
            setXP(offlinePlayer, 0);
            setLevel(offlinePlayer, getLevel(offlinePlayer) + 1);
            return true;
        }
        return false;
    }
    //config
    private FileConfiguration config(){
        return plugin.getPlayersConfig().getConfig();
    }
    private PlayersConfig playersConfig(){return plugin.getPlayersConfig();}
}
