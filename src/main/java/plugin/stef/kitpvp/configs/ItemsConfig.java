/*
 * Loads items.yml, first copying the bundled default in when the file is absent.
 */
package plugin.stef.kitpvp.configs;

import plugin.stef.kitpvp.Main;
import plugin.stef.kitpvp.handlers.ConfigHandler;

public class ItemsConfig extends ConfigHandler {
    public ItemsConfig(Main plugin){
        super(plugin, "items.yml", true);
    }
}
