package plugin.stef.kitpvp.handlers;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import plugin.stef.kitpvp.Main;

/**
 * One yml file in the data folder; create() makes it when missing (from the bundled default when
 * there is one) and loads it.
 */
public class ConfigHandler {
    private Main plugin;
    private String name;
    private boolean bundled;
    private File file;
    private FileConfiguration config;

    public ConfigHandler(Main plugin, String name, boolean bundled){
        this.plugin = plugin;
        this.name = name;
        this.bundled = bundled;
    }

    public void create(){
        file = new File(plugin.getDataFolder(), name);
        if(bundled){
            plugin.saveResource(name, false);
        }
        config = YamlConfiguration.loadConfiguration(file);
        if(!file.exists()){
            save();
        }
    }

    public void save(){
        try {
            config.save(file);
        } catch (IOException e) {
            plugin.getLogger().warning("Could not save " + name + ": " + e.getMessage());
        }
    }

    public FileConfiguration getConfig(){
        return config;
    }
}
