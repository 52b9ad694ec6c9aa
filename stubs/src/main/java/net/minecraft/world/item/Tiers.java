// Stand-in for Minecraft's Tiers: the tier the mod names, with its attack damage bonus.
package net.minecraft.world.item;

public enum Tiers {
    IRON(2.0F);

    private final float attackDamageBonus;

    Tiers(float attackDamageBonus) {
        this.attackDamageBonus = attackDamageBonus;
    }

    public float getAttackDamageBonus() {
        return attackDamageBonus;
    }
}
