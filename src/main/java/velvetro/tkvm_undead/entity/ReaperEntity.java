/*
 * Builds a skeleton-based mob that spawns holding a mod scythe that cannot drop and never burns in
 * daylight. It registers no goals of its own, so the parent's goals apply. Only the equipment, the
 * attributes, the daylight hook and four sounds are overridden.
 */
package velvetro.tkvm_undead.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

import velvetro.tkvm_undead.init.ModItems;

public class ReaperEntity extends AbstractSkeleton {
    public ReaperEntity(EntityType<? extends AbstractSkeleton> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_213945_(@NotNull RandomSource pRandom, @NotNull DifficultyInstance pDifficulty) {

        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.REAPER_SCYTHE.get()));

        this.m_21409_(EquipmentSlot.MAINHAND, 0f);
    }

    /**
     * This static method has the same name as the parent's, so it hides it. Calls made through
     * this class get these five overridden values on top of the skeleton defaults.
     */
    public static AttributeSupplier.Builder m_32166_() {
        return AbstractSkeleton.m_32166_()
                .m_22268_(Attributes.f_22276_, 100.0)
                .m_22268_(Attributes.f_22279_, 0.25)
                .m_22268_(Attributes.f_22281_, 6.0)
                .m_22268_(Attributes.f_22284_, 4.0)
                .m_22268_(Attributes.f_22278_, 0.4);
    }

    // Never burns in daylight.
    @Override
    protected boolean m_21527_() {
        return false;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12423_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_12381_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12424_;
    }

    @Override
    protected SoundEvent m_7878_() {
        return SoundEvents.f_12383_;
    }
}
