// Stand-in for the Bukkit server API: a click on a slot of the inventory a player has open, or of
// their own below it.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
    private final Inventory inventory;
    private final ItemStack currentItem;
    private final ClickType click;
    private final int rawSlot;

    /**
     * Slots past the open inventory's size are the player's own inventory, in its order.
     */
    public InventoryClickEvent(Player player, int rawSlot, ClickType click) {
        super(player);
        this.inventory = player.getOpenInventory();
        int size = inventory.getSize();
        this.currentItem = rawSlot < size ? inventory.getItem(rawSlot) : player.getInventory().getItem(rawSlot - size);
        this.click = click;
        this.rawSlot = rawSlot;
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

    public int getRawSlot() {
        return rawSlot;
    }

    public ClickType getClick() {
        return click;
    }
}
