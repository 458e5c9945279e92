/*
 * Builds a 54-slot, read-only chest view of a kit's items from the kits config, and sends the
 * player back to the kit menu when they click the configured back item. open creates the
 * inventory, titled from Menus.preview.name with {name} replaced by the kit key. previewKit then
 * fills it from that kit's items section and puts the back item in slot 45. The inventory is a
 * single field, so each open replaces the previous one. onClick recognises a preview by rebuilding
 * the title for every kit, cancels all clicks there, and detects the back item by its display
 * name.
 */
package plugin.stef.kitpvp.kits;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Material;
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
import plugin.stef.kitpvp.utils.Chat;

public class KitPreview implements Listener {

    private Main plugin;
    /**
     * Only one preview is held at a time: the most recently opened one, whichever player opened
     * it.
     */
    private Inventory inventory;

    public KitPreview(Main plugin) {
        this.plugin = plugin;
    }

    /**
     * Walks each direct child key under "<name>.items" and reads its material, subID, amount,
     * name, lore and enchantments. addItem places each built item in the first free slot.
     */
    private void previewKit(Player player, String name) {
        for(String items : config().getConfigurationSection(name + ".items").getKeys(false)) {
            String material = config().getString(name + ".items." + items + ".material");
            int subID = config().getInt(name + ".items." + items + ".subID");
            int amount = config().getInt(name + ".items." + items + ".amount");
            String displayName = config().getString(name + ".items." + items + ".name");
            List<String> lore = config().getStringList(name + ".items." + items + ".lore");
            List<String> enchantments = config().getStringList(name + ".items." + items + ".enchantments");
            lore = lore.stream().map(Chat::color).collect(Collectors.toList());
            inventory.addItem(item(displayName, Material.getMaterial(material), subID, amount, lore, enchantments));
            player.openInventory(inventory);
        }
        // Slot 45 is the first slot of the bottom row in six rows of nine. It is set after the
        // items, so it overwrites anything addItem put there.
        inventory.setItem(45, previous());
    }

    void open(Player player, String name) {

        String invName = Chat.color(plugin.getConfig().getString("Menus.preview.name"));
        // The title is built the same way onClick builds it, so both must stay in step. For
        // example, "Preview {name}" with kit "Archer" becomes "Preview Archer".
        inventory = plugin.getServer().createInventory(player, 54, invName.replace("{name}", name));
        previewKit(player, name);
        player.openInventory(inventory);

    }

    /**
     * Lore is coloured here, so lore already coloured by the caller is coloured twice.
     */
    private ItemStack item(String name, Material material, int subID, int amount, List<String> lore, List<String> enchantments) {
        ItemStack itemStack = new ItemStack(material);
        ItemMeta itemMeta = itemStack.getItemMeta();
        itemMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        itemMeta.setDisplayName(Chat.color(name));
        lore = lore.stream().map(Chat::color).collect(Collectors.toList());
        itemMeta.setLore(lore);
        if(!enchantments.isEmpty()) {
            for(String enchs : enchantments) {
                // Each entry has the form "ENCHANT:LEVEL". For example, "DAMAGE_ALL:2" gives index
                // 0 "DAMAGE_ALL" and index 1 "2".
                String[] array = enchs.split(":");
                String ench = array[0];
                int level = Integer.valueOf(array[1]);
                Enchantment realEnch = Enchantment.getByName(ench);
                // The true flag lets the level go past the enchantment's normal maximum.
                itemMeta.addEnchant(realEnch, level, true);
            }
        }
        // The subID is stored as the durability, which picks the item's data variant.
        itemStack.setDurability((short) subID);
        itemStack.setAmount(amount);
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }

    private ItemStack previous() {
        FileConfiguration config = plugin.getConfig();
        Material material = Material.getMaterial(config.getString("Menus.preview.items.previous.material"));
        ItemStack itemStack = new ItemStack(material);
        ItemMeta itemMeta = itemStack.getItemMeta();
        itemMeta.setDisplayName(Chat.color(config.getString("Menus.preview.items.previous.name")));
        List<String> lore = config.getStringList("Menus.preview.items.previous.lore");
        lore = lore.stream().map(Chat::color).collect(Collectors.toList());
        itemMeta.setLore(lore);
        itemMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        itemStack.setDurability((short)config.getInt("Menus.preview.items.previous.subID"));
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }

    private FileConfiguration config() {
        return plugin.getKitsConfig().getConfig();
    }

    @EventHandler
    public void onClick(InventoryClickEvent event) {
        Player player = (Player) event.getWhoClicked();
        FileConfiguration config = plugin.getConfig();
        String invName = Chat.color(plugin.getConfig().getString("Menus.preview.name"));
        // The root section's keys are the top-level kit names, so a click is checked against every
        // kit's preview title.
        for (String name : config().getConfigurationSection("").getKeys(false)) {
            if (event.getInventory().getName().equals(invName.replace("{name}", name))) {
                // The click is cancelled before the item checks, so nothing can be moved in a
                // preview, even by a click on an empty slot.
                event.setCancelled(true);
                ItemStack itemStack = event.getCurrentItem();
                if(itemStack == null) return;
                ItemMeta itemMeta = itemStack.getItemMeta();
                // Empty slots and unnamed items have no display name to compare
                if(itemMeta == null || !itemMeta.hasDisplayName()) return;
                // The back item is recognised only by its coloured display name, so any kit item
                // with the same name also returns the player to the kit menu.
                if(itemMeta.getDisplayName().equals(Chat.color(config.getString("Menus.preview.items.previous.name")))) {
                    KitMenu kitMenu = new KitMenu(plugin);
                    kitMenu.open(player);
                }
            }
        }
    }

}
