/*
 * Loads kits.yml, copying the bundled default in when the file is absent.
 */
package plugin.stef.kitpvp.configs;

import plugin.stef.kitpvp.Main;
import plugin.stef.kitpvp.handlers.ConfigHandler;

public class KitsConfig extends ConfigHandler {
    public KitsConfig(Main plugin){
        super(plugin, "kits.yml", true);
    }
}
