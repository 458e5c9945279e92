// Stand-in for the Bukkit server API: the potion effects that the bundled kits name.
package org.bukkit.potion;

public enum PotionEffectType {
    INCREASE_DAMAGE, SPEED;

    public static PotionEffectType getByName(String name) {
        for (PotionEffectType type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return null;
    }
}
