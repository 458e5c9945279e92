// Stand-in for the Bukkit server API: a click with what the player holds (null for an empty hand).
package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends Event {
    private final Action action;
    private final ItemStack item;

    public PlayerInteractEvent(Player player, Action action) {
        super(player);
        this.action = action;
        ItemStack hand = player.getItemInHand();
        this.item = hand.getType() == Material.AIR ? null : hand;
    }

    public Action getAction() {
        return action;
    }

    public ItemStack getItem() {
        return item;
    }
}
