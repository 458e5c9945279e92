// Stand-in for the Bukkit server API: the enchantments that the bundled kits name.
package org.bukkit.enchantments;

public enum Enchantment {
    ARROW_DAMAGE, DAMAGE_ALL, PROTECTION_ENVIRONMENTAL;

    public static Enchantment getByName(String name) {
        for (Enchantment enchantment : values()) {
            if (enchantment.name().equals(name)) {
                return enchantment;
            }
        }
        return null;
    }
}
