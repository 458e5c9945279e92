/*
 * Shows a chest menu listing every kit in the kits config and reacts to clicks on it. A left click
 * sends the player to a random numbered spawn from the location config, clears the inventory and
 * gives the kit through Kit, while a right click opens a KitPreview. Items are built from each
 * kit's top-level settings, and onClick recognises the menu by its configured title,
 * Menus.kit.name, not by the stored inventory.
 */
package plugin.stef.kitpvp.kits;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import plugin.stef.kitpvp.Main;
import plugin.stef.kitpvp.handlers.Message;
import plugin.stef.kitpvp.utils.Chat;
import plugin.stef.kitpvp.utils.Maths;

public class KitMenu implements Listener {
    private Main plugin;
    /**
     * One inventory for the whole listener, replaced on every open call.
     */
    private Inventory inventory;

    public KitMenu(Main plugin){
        this.plugin = plugin;
    }
    private void view(Player player){
        //get items from the kits config
        for(String name : config().getConfigurationSection("").getKeys(false)){
            String material = config().getString(name + ".material");
            int subID = config().getInt(name + ".subID");
            // {name} becomes the config key; onClick turns the display name back into a kit name
            // by stripping colors and lowercasing, so it must render to the key in lower case.
            String displayName = config().getString(name + ".name").replace("{name}", name);
            List<String> lore = config().getStringList(name + ".lore");
            List<String> enchantments = config().getStringList(name + ".enchantments");
            //time for colored lore
            lore = lore.stream().map(Chat::color).collect(Collectors.toList());
            //handle
            inventory.addItem(item(Chat.color(displayName), Material.getMaterial(material), subID, lore, enchantments));

            // The menu is opened once per kit here, and open opens it again afterwards.
            player.openInventory(inventory);
        }
    }

    /**
     * Opens the kit menu
     * @param player
     */
    public void open(Player player){
        String name = Chat.color(plugin.getConfig().getString("Menus.kit.name"));
        // 54 slots is six rows; kits beyond the last free slot are not added.
        inventory = plugin.getServer().createInventory(player, 54, name);
        //load items
        view(player);
        player.openInventory(inventory);
    }

    private ItemStack item(String name, Material material, int subID, List<String> lore, List<String> enchantments){
        ItemStack itemStack = new ItemStack(material);
        ItemMeta itemMeta = itemStack.getItemMeta();
        itemMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        itemMeta.setDisplayName(name);
        lore = lore.stream().map(Chat::color).collect(Collectors.toList());
        itemMeta.setLore(lore);
        if(!enchantments.isEmpty()){
            for(String enchs : enchantments){
                String[] array = enchs.split(":");
                String ench = array[0];
                int level = Integer.valueOf(array[1]);
                Enchantment realEnch = Enchantment.getByName(ench);
                itemMeta.addEnchant(realEnch, level, true);
            }
        }
        itemStack.setDurability((short) subID);
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }

    //configs
    private FileConfiguration config(){return plugin.getKitsConfig().getConfig();}


    @EventHandler
    public void onClick(InventoryClickEvent event){
        Player player = (Player)event.getWhoClicked();
        String name = Chat.color(plugin.getConfig().getString("Menus.kit.name"));
        // Matched by title, so any inventory with the same colored title is handled as the menu.
        if(event.getInventory().getName().equals(name)){
            event.setCancelled(true);
            //ignore clicks on empty slots and in the player's own inventory
            if(event.getCurrentItem() == null || !event.getCurrentItem().hasItemMeta() || event.getRawSlot() >= event.getInventory().getSize()){
                return;
            }
            if(event.getClick().isLeftClick()) {
                ItemStack itemStack = event.getCurrentItem();
                // The kit name is the display name stripped of colors and lowercased, e.g.
                // "&bWarrior" becomes warrior, which must be a kits config key.
                ItemMeta itemMeta = itemStack.getItemMeta();
                //get kit name
                String kitName = ChatColor.stripColor(itemMeta.getDisplayName().toLowerCase());
                //initialise kit
                Kit kit = new Kit(plugin);
                //teleport player to spawn but _if exists and was set_.
                if(spawn() == null){
                    // Returning here, before the clear, leaves the player's inventory untouched
                    // when no spawn exists.
                    Chat.message(player, Message.SPAWN_FALSE.getDefault());
                    return;
                }
                //clear the player's inventory
                player.getInventory().clear();
                // spawn() runs again here and may pick a different random spawn than the check
                // did.
                player.teleport(spawn());
                kit.give(player, kitName);
                Chat.message(player, Message.KIT_RECEIVE.getDefault().replace("{name}", kitName));
                player.closeInventory();
                return;
            } else if(event.getClick().isRightClick()){
                // Right clicks open the preview without closing this menu or giving anything.
                ItemStack itemStack = event.getCurrentItem();
                ItemMeta itemMeta = itemStack.getItemMeta();
                KitPreview kitPreview = new KitPreview(plugin);
                kitPreview.open(player, ChatColor.stripColor(itemMeta.getDisplayName().toLowerCase()));
            }
            event.setCancelled(true);
        }
    }
    private Location spawn(){
        //get keys
        ConfigurationSection configurationSection = plugin.getLocationConfig().getConfig().getConfigurationSection("");
        //get amount
        int i = 0;
        // Counts the top-level keys that Maths.isBNumber accepts; other keys are ignored.
        for(String locations : configurationSection.getKeys(false)){
            if(Maths.isBNumber(locations)){
                i++;
            }
        }
        //no numbered spawn
        if(i == 0){
            return null;
        }
        // The drawn id is used as the key prefix, e.g. 2 reads 2.world, 2.x and so on.
        int randomSpawn = Maths.randInt(i);
        //get configuration values
        String world = locationConfig().getString(randomSpawn + ".world");
        double x = locationConfig().getDouble(randomSpawn + ".x");
        double y = locationConfig().getDouble(randomSpawn + ".y");
        double z = locationConfig().getDouble(randomSpawn + ".z");
        // Yaw and pitch are read as ints, so fractional angles lose their decimals.
        int yaw = locationConfig().getInt(randomSpawn + ".yaw");
        int pitch = locationConfig().getInt(randomSpawn + ".pitch");
        //return location
        Location location = new Location(Bukkit.getWorld(world), x, y, z);
        location.setYaw(yaw);
        location.setPitch(pitch);
        return location;
    }
    private FileConfiguration locationConfig(){return plugin.getLocationConfig().getConfig();}
}
