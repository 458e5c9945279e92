/*
 * Loads players.yml; with no bundled default, a missing file is saved empty.
 */
package plugin.stef.kitpvp.configs;

import plugin.stef.kitpvp.Main;
import plugin.stef.kitpvp.handlers.ConfigHandler;

public class PlayersConfig extends ConfigHandler {
    public PlayersConfig(Main plugin){
        super(plugin, "players.yml", false);
    }
}
