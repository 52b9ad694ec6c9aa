/*
 * Builds a zombie variant that spawns with a fixed set of mod armor and a mod weapon, none of
 * which can drop. The equipment override lets the parent run first and then overwrites five slots,
 * so the gear comes out the same on every spawn. The goal override replaces the parent's
 * registration with a small set that uses a custom melee reach. The static attribute builder
 * starts from the zombie defaults and overrides five of them.
 */
package velvetro.tkvm_undead.entity;

import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import velvetro.tkvm_undead.init.ModItems;

public class ArmoredZombieEntity extends Zombie {
    public ArmoredZombieEntity(EntityType<? extends Zombie> type, Level level) {
        super(type, level);
    }

    // Full brigandine set and a godendag; none of the gear drops.
    @Override
    protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {
        // Because the parent runs first, anything it puts in these five slots is replaced by the
        // assignments below, so neither the random source nor the difficulty changes the result.
        super.m_213945_(random, difficulty);

        this.m_8061_(EquipmentSlot.HEAD,
                new ItemStack(ModItems.BRIGANDINE_HELMET.get()));

        this.m_8061_(EquipmentSlot.CHEST,
                new ItemStack(ModItems.BRIGANDINE_CHESTPLATE.get()));

        this.m_8061_(EquipmentSlot.LEGS,
                new ItemStack(ModItems.BRIGANDINE_LEGGINGS.get()));

        this.m_8061_(EquipmentSlot.FEET,
                new ItemStack(ModItems.BRIGANDINE_BOOTS.get()));

        this.m_8061_(EquipmentSlot.MAINHAND,
                new ItemStack(ModItems.IRON_GODENDAG.get()));

        // Each of the five equipped slots gets 0.0F, which is what the comment above means by no
        // gear dropping.
        this.m_21409_(EquipmentSlot.HEAD, 0.0F);
        this.m_21409_(EquipmentSlot.CHEST, 0.0F);
        this.m_21409_(EquipmentSlot.LEGS, 0.0F);
        this.m_21409_(EquipmentSlot.FEET, 0.0F);
        this.m_21409_(EquipmentSlot.MAINHAND, 0.0F);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // 1.2 is the chase speed modifier, and false means the mob does not keep pursuing a target
        // it can no longer see.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
            // Attack reach based on the mob's own width squared plus the target's width.
            @Override
            protected double m_6639_(LivingEntity enemy) {
                // The result is compared with squared distance. For example, with both widths at
                // 0.6 it gives 0.6 × 0.6 + 0.6 = 0.96, just under one block.
                return this.f_25540_.m_20205_() * f_25540_.m_20205_() + enemy.m_20205_();
            }
        });
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));

        // Retaliation takes priority 1 in the target list, so a mob that is hit turns on its
        // attacker before it looks for players.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_(Zombie.class));
        // true makes line of sight a requirement for choosing a player.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    /**
     * Reusing the zombie builder means any attribute not listed here keeps the zombie value.
     */
    public static AttributeSupplier.Builder m_34328_() {
        return Zombie.m_34328_()
                .m_22268_(Attributes.f_22276_, 60.0)
                .m_22268_(Attributes.f_22279_, 0.23)
                .m_22268_(Attributes.f_22281_, 4.0)
                .m_22268_(Attributes.f_22284_, 4.0)
                .m_22268_(Attributes.f_22278_, 0.2);
    }
}
