// Stand-in for the Bukkit server API: the materials that the plugin and its bundled files name.
package org.bukkit;

public enum Material {
    AIR, ARROW, BOW, BOWL, CHEST, INK_SACK, IRON_CHESTPLATE, IRON_SWORD, LEATHER_CHESTPLATE, MUSHROOM_SOUP;

    public static Material getMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equals(name)) {
                return material;
            }
        }
        return null;
    }
}
