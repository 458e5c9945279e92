// Stand-in for the Bukkit server API: a player is about to pick up an item.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerPickupItemEvent extends Event {
    public PlayerPickupItemEvent(Player player) {
        super(player);
    }
}
