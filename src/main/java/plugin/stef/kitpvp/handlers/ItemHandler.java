/*
 * Builds a configured hotbar item and puts it in a player's inventory; subclasses must call setup
 * before set, since create reads every field.
 */
package plugin.stef.kitpvp.handlers;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import plugin.stef.kitpvp.utils.Chat;

public class ItemHandler {
    //itemHandler components
    private String name;
    private Material material;
    private short subID;
    private int slot;
    private List<String> lore;
    private boolean enabled;
    protected void setup(String name, Material material, short subID, int slot, List<String> lore, boolean enabled){
        this.name = name;
        this.material = material;
        this.subID = subID;
        this.slot = slot;
        this.lore = lore;
        this.enabled = enabled;
    }
    private ItemStack create(){
        ItemStack itemStack = new ItemStack(material);
        ItemMeta itemMeta = itemStack.getItemMeta();

        // The colored list replaces the field, so each create call colors the stored lore again.
        lore = lore.stream().map(Chat::color).collect(Collectors.toList());
        itemMeta.setLore(lore);

        itemMeta.setDisplayName(Chat.color(name));
        // The sub-id is stored as the item's durability, its data value.
        itemStack.setDurability(subID);
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }
    public void set(Player player){
        // A disabled item leaves the slot untouched rather than clearing it.
        if(enabled){
            player.getInventory().setItem(slot, create());
        }
    }

}
