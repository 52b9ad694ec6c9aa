/*
 * Builds a zombie variant that spawns with a full set of mod armor and an iron longsword, none of
 * which can drop. Its equipment method does not call the parent, so only the five fixed items are
 * applied. Goals follow the other zombie variants, using the width-based melee reach. The
 * attribute builder overrides five zombie defaults.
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

import org.jetbrains.annotations.NotNull;

import velvetro.tkvm_undead.init.ModItems;

public class MercenaryZombieEntity extends Zombie {
    public MercenaryZombieEntity(EntityType<? extends Zombie> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
            // Attack reach based on the mob's own width squared plus the target's width.
            @Override
            protected double m_6639_(LivingEntity enemy) {
                // The result is compared with squared distance. With both widths at 0.6 it gives
                // 0.96, just under one block.
                return this.f_25540_.m_20205_() * f_25540_.m_20205_() + enemy.m_20205_();
            }
        });
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_(Zombie.class));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    protected void m_213945_(@NotNull RandomSource pRandom, @NotNull DifficultyInstance pDifficulty) {
        this.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.MERCENARY_HELMET.get()));

        this.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModItems.MERCENARY_CHESTPLATE.get()));

        this.m_8061_(EquipmentSlot.LEGS, new ItemStack(ModItems.MERCENARY_LEGGINGS.get()));

        this.m_8061_(EquipmentSlot.FEET, new ItemStack(ModItems.MERCENARY_BOOTS.get()));

        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.IRON_LONGSWORD.get()));

        // A zero chance for each of the five equipped slots keeps all of the gear from dropping.
        this.m_21409_(EquipmentSlot.HEAD, 0f);
        this.m_21409_(EquipmentSlot.CHEST, 0f);
        this.m_21409_(EquipmentSlot.LEGS, 0f);
        this.m_21409_(EquipmentSlot.FEET, 0f);
        this.m_21409_(EquipmentSlot.MAINHAND, 0f);
    }

    /**
     * Starts from the zombie defaults and overrides five values, leaving unlisted attributes as
     * they are for zombies.
     */
    public static AttributeSupplier.Builder m_34328_() {
        return Zombie.m_34328_()
                .m_22268_(Attributes.f_22276_, 25.0)
                .m_22268_(Attributes.f_22279_, 0.23)
                .m_22268_(Attributes.f_22281_, 4.5)
                .m_22268_(Attributes.f_22284_, 4.0)
                .m_22268_(Attributes.f_22278_, 0.2);
    }
}
