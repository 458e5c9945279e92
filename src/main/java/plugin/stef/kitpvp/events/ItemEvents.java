/*
 * Handles player item actions. Right-clicking an item whose display name matches the configured
 * menu item opens the kit menu, and matching the leave item kicks the player. Holding mushroom
 * soup restores health. Item pickup and drop are cancelled when their main-config settings are
 * true. Item names come from the items config, the settings from the main config.
 */
package plugin.stef.kitpvp.events;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import plugin.stef.kitpvp.Main;
import plugin.stef.kitpvp.handlers.Message;
import plugin.stef.kitpvp.kits.KitMenu;
import plugin.stef.kitpvp.utils.Chat;

public class ItemEvents implements Listener {
    private Main plugin;

    public ItemEvents(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onItem(PlayerInteractEvent event) {
        Player player = event.getPlayer();

        // Only right clicks, in the air or on a block, are checked here. Left clicks fall through
        // without effect.
        if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
            ItemStack itemStack = event.getItem();

            if (itemStack == null) {
                return;
            }

            ItemMeta itemMeta = itemStack.getItemMeta();

            // An item without meta or a display name can't match either configured name.
            if (itemMeta == null || itemMeta.getDisplayName() == null) {
                return;
            }

            // The configured "menu.name" and "leave.name" are colour-translated before comparing,
            // so they may hold colour codes. The menu name is tested first.
            if (itemMeta.getDisplayName().equals(Chat.color(itemConfig().getString("menu.name")))) {
                // A fresh KitMenu is built for each click, separate from the KitMenu listener
                // registered in Main.
                KitMenu kitMenu = new KitMenu(plugin);
                kitMenu.open(player);
                event.setCancelled(true);
            } else if (itemMeta.getDisplayName().equals(Chat.color(itemConfig().getString("leave.name")))) {
                player.kickPlayer(Chat.color(Message.PREFIX.getDefault() + Message.KICK.getDefault()));
                event.setCancelled(true);
            }
        }
    }

    @EventHandler
    public void onSoup(PlayerInteractEvent event) {
        Player player = event.getPlayer();

        // Runs for every interact event of any action, independently of onItem. Soup at full
        // health of 20 does nothing.
        if (player.getItemInHand().getType() == Material.MUSHROOM_SOUP && player.getHealth() < 20) {
            player.getItemInHand().setType(Material.BOWL);

            // Heals 6 up to the cap of 20. Health 10 becomes 16, while health 15 becomes 20 rather
            // than 21.
            if (player.getHealth() < 14) {
                player.setHealth(player.getHealth() + 6);
            } else {
                player.setHealth(20.0D);
            }
        } else {
            // Any interaction while holding a bowl, including the one left by drinking, removes it
            // from the hand.
            if (player.getItemInHand().getType() == Material.BOWL) {
                player.setItemInHand(null);
            }
        }
    }

    @EventHandler
    public void onPickup(PlayerPickupItemEvent event) {
        // A missing key reads as false, so pickup is then allowed; the same holds for drop below.
        if (config().getBoolean("Settings.item-pickup")) {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onDrop(PlayerDropItemEvent event) {
        if (config().getBoolean("Settings.item-drop")) {
            event.setCancelled(true);
        }
    }

    private FileConfiguration itemConfig() {
        return plugin.getItemConfig().getConfig();
    }

    private FileConfiguration config() {
        return plugin.getConfig();
    }
}
