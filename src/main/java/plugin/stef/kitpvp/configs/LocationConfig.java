/*
 * Loads locations.yml; with no bundled default, a missing file is saved empty.
 */
package plugin.stef.kitpvp.configs;

import plugin.stef.kitpvp.Main;
import plugin.stef.kitpvp.handlers.ConfigHandler;

public class LocationConfig extends ConfigHandler {
    public LocationConfig(Main plugin){
        super(plugin, "locations.yml", false);
    }
}
