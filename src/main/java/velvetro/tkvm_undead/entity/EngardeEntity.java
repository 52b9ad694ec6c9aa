/*
 * Builds a hostile mob on the generic monster base that spawns with a mod rapier, hat and leg
 * armor, none of which can drop. Spawn finalization runs the parent first and then calls the
 * equipment method itself, which fills three slots and zeroes the drop chances. The class declares
 * the ranged-attack interface but leaves the shot empty, so all damage comes from the stock melee
 * goal. The three sound hooks return fixed vanilla events.
 */
package velvetro.tkvm_undead.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import velvetro.tkvm_undead.init.ModItems;

public class EngardeEntity extends Monster implements RangedAttackMob {

    public EngardeEntity(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));

        // This is the stock melee goal with its default reach, not the width-based reach of the
        // zombie variants. 1.2 is the chase speed, and false drops the pursuit once the target is
        // out of sight.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false));

        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1));

        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));

        // Unlike the zombie variants, no chained call follows, so retaliation concerns this mob
        // alone.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));

        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }


    /**
     * This builder starts from the generic monster defaults rather than the zombie ones and
     * overrides four values.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22279_, 0.25)
                .m_22268_(Attributes.f_22281_, 3.0)
                .m_22268_(Attributes.f_22284_, 2.0);
    }

    // Fights in melee only; the ranged attack does nothing.
    @Override
    public void m_6504_(LivingEntity pTarget, float pVelocity) {
    }

    @Override
    protected void m_213945_(@NotNull RandomSource pRandom, @NotNull DifficultyInstance pDifficulty) {

        // The parent's equipment method is not called, so only main hand, head and legs are filled
        // here. Chest and feet are left untouched.
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.IRON_RAPIER.get()));
        this.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.ENGARDE_HAT.get()));
        this.m_8061_(EquipmentSlot.LEGS, new ItemStack(ModItems.ENGARDE_ARMOR.get()));

        // All five drop chances are zeroed, including chest and feet, which this method leaves
        // unequipped.
        this.m_21409_(EquipmentSlot.HEAD, 0f);
        this.m_21409_(EquipmentSlot.CHEST, 0f);
        this.m_21409_(EquipmentSlot.LEGS, 0f);
        this.m_21409_(EquipmentSlot.FEET, 0f);
        this.m_21409_(EquipmentSlot.MAINHAND, 0f);
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        // The parent's returned group data is kept and passed back unchanged. Equipping happens
        // afterwards, using the level's random source.
        pSpawnData = super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
        this.m_213945_(pLevel.m_213780_(), pDifficulty);
        return pSpawnData;
    }


    /**
     * Each sound hook returns a fixed vanilla event. The one that takes a damage source ignores
     * it, so every kind of damage makes the same sound.
     */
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
}
