/*
 * Join item built like LeaveItem but from the menu section of the item config: each key under menu
 * is read once in the constructor and passed to setup.
 */
package plugin.stef.kitpvp.joinitems;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;

import plugin.stef.kitpvp.Main;
import plugin.stef.kitpvp.handlers.ItemHandler;

public class MenuItem extends ItemHandler{
    private Main plugin;
    public MenuItem(Main plugin){
        this.plugin = plugin;
        // An unknown material name gives null from getMaterial; the subid int is narrowed to a
        // short.
        setup(
                //custom name
                config().getString("menu.name"),
                //material
                Material.getMaterial(config().getString("menu.material")),
                //subid
                (short)config().getInt("menu.subid"),
                //slot
                config().getInt("menu.slot"),
                //custom lore
                config().getStringList("menu.lore"),
                //is enabled
                config().getBoolean("menu.enabled")
        );
    }
    private FileConfiguration config(){
        // When the item config holds nothing, a warning is logged and null is returned.
        if(plugin.getItemConfig().getConfig() == null){
            plugin.getLogger().warning("Config: null");
            return null;
        }
        return plugin.getItemConfig().getConfig();
    }
}
