/*
 * Gives a named kit to a player from the kits config. give walks the kit's items section and
 * builds each item with its name, lore, enchantments, data value and amount. It adds the kit's
 * potion effects, then tops up empty slots with soup if Settings.fill-soup in the main config is
 * on.
 */
package plugin.stef.kitpvp.kits;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import plugin.stef.kitpvp.Main;
import plugin.stef.kitpvp.utils.Chat;

class Kit {
    private Main plugin;
    Kit(Main plugin){
        this.plugin = plugin;
    }
    void give(Player player, String name){
        //get items from the kit
        for(String items : kitsConfig().getConfigurationSection(name + ".items").getKeys(false)){
            // getKeys(false) lists only the direct children of <name>.items, one per item.
            String material = kitsConfig().getString(name + ".items." + items + ".material");
            int subID = kitsConfig().getInt(name + ".items." + items + ".subID");
            int amount = kitsConfig().getInt(name + ".items." + items + ".amount");
            String displayName = kitsConfig().getString(name + ".items." + items + ".name");
            List<String> lore = kitsConfig().getStringList(name + ".items." + items + ".lore");
            List<String> enchantments = kitsConfig().getStringList(name + ".items." + items + ".enchantments");
            // Potions live at kit level but are read and applied inside the item loop, so they are
            // applied once per item and not at all for a kit with no items.
            List<String> potions = kitsConfig().getStringList(name + ".potions");
            //time for colored lore
            lore = lore.stream().map(Chat::color).collect(Collectors.toList());
            addPotions(player, potions);
            //handle
            player.getInventory().addItem(item(displayName, Material.getMaterial(material), subID, amount, lore, enchantments));
        }
        // Runs after the items are added, so soup only fills slots the kit left empty.
        fillSoup(player);
    }

    private void fillSoup(Player player){
        if(!config().getBoolean("Settings.fill-soup")){
            return;
        }
        PlayerInventory inventory = player.getInventory();
        // Stops five slots short of getSize(); with a size of 41 it fills indices 0 to 35.
        for(int i = 0; i < inventory.getSize()-5; i++){
            if(inventory.getItem(i) == null){
                inventory.setItem(i, new ItemStack(Material.MUSHROOM_SOUP));
            }
        }
    }
    private ItemStack item(String name, Material material, int subID, int amount, List<String> lore, List<String> enchantments){
        ItemStack itemStack = new ItemStack(material);
        ItemMeta itemMeta = itemStack.getItemMeta();
        itemMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        itemMeta.setDisplayName(Chat.color(name));
        lore = lore.stream().map(Chat::color).collect(Collectors.toList());
        itemMeta.setLore(lore);
        if(!enchantments.isEmpty()){
            for(String enchs : enchantments){
                String[] array = enchs.split(":");
                String ench = array[0];
                // Entries are NAME:level, e.g. DAMAGE_ALL:2 gives that enchantment at level 2; the
                // true flag lets levels exceed the normal maximum.
                int level = Integer.valueOf(array[1]);
                Enchantment realEnch = Enchantment.getByName(ench);
                itemMeta.addEnchant(realEnch, level, true);
            }
        }
        itemStack.setDurability((short) subID);
        itemStack.setAmount(amount);
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }
    private void addPotions(Player player, List<String> potions){
        if(potions == null || potions.isEmpty()){
            return;
        }
        for(String potion : potions){
            String[] array = potion.split(":");
            String type = array[0];
            int time = Integer.valueOf(array[1]);
            int level = Integer.valueOf(array[2]);
            // Entries are TYPE:ticks:level, and the amplifier is level - 1 because amplifier 0 is
            // level I, so SPEED:200:2 gives Speed II for 200 ticks, or 10 seconds.
            player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(type), time, level - 1));
        }
    }

    //configs
    private FileConfiguration config(){
        return plugin.getConfig();
    }
    private FileConfiguration kitsConfig(){
        return plugin.getKitsConfig().getConfig();
    }
}
