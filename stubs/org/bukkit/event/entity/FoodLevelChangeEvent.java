// Stand-in for the Bukkit server API: a player's food level is about to change.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event {
    public FoodLevelChangeEvent(Player player) {
        super(player);
    }

    public Player getEntity() {
        return getPlayer();
    }
}
