// Stand-in for the Bukkit server API: a click on a slot of the inventory a player has open.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
    private final Inventory inventory;
    private final ItemStack currentItem;
    private final ClickType click;

    public InventoryClickEvent(Player player, int slot, ClickType click) {
        super(player);
        this.inventory = player.getOpenInventory();
        this.currentItem = inventory.getItem(slot);
        this.click = click;
    }

    public Player getWhoClicked() {
        return getPlayer();
    }

    public Inventory getInventory() {
        return inventory;
    }

    public ItemStack getCurrentItem() {
        return currentItem;
    }

    public ClickType getClick() {
        return click;
    }
}
