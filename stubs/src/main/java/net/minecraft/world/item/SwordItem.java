// Stand-in for Minecraft's SwordItem: attack damage (the given one plus the tier's bonus) and attack speed.
package net.minecraft.world.item;

public class SwordItem extends Item {
    private final float attackDamage;
    private final float attackSpeed;

    public SwordItem(Tiers tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(properties);
        this.attackDamage = attackDamage + tier.getAttackDamageBonus();
        this.attackSpeed = attackSpeed;
    }

    public float getDamage() {
        return attackDamage;
    }

    public float getAttackSpeed() {
        return attackSpeed;
    }
}
