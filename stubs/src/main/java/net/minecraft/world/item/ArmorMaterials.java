// Stand-in for Minecraft's ArmorMaterials: the materials the mod names.
package net.minecraft.world.item;

public enum ArmorMaterials implements ArmorMaterial {
    LEATHER("leather"), IRON("iron"), NETHERITE("netherite");

    private final String name;

    ArmorMaterials(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
