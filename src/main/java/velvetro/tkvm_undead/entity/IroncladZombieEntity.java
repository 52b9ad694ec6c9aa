/*
 * Builds a heavy zombie variant with full mod armor and a maul whose helmet breaks off once when
 * health first falls to 30% of maximum. A boolean field records the break. The tick override sets
 * it, the save and load overrides persist it under one key, and the equipment method skips the
 * helmet whenever it is set. Spawn finalization equips the mob and, if an effect registered as
 * epicfight:stun_immunity exists, applies it with no end. Goals and reach follow the other zombie
 * variants, and the voice pitch is scaled down.
 */
package velvetro.tkvm_undead.entity;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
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
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import velvetro.tkvm_undead.init.ModItems;

public class IroncladZombieEntity extends Zombie {

    /**
     * This field is set true only by the tick check. In this class it goes back to false only when
     * saved data is loaded.
     */
    private boolean hasLostHelmet = false;

    public IroncladZombieEntity(EntityType<? extends Zombie> type, Level level) {
        super(type, level);
    }

    /**
     * The setup is the same as the other zombie variants. The parent method is not called, so only
     * these goals are registered, with retaliation ranked ahead of hunting players.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
            // Attack reach based on the mob's own width squared plus the target's width.
            @Override
            protected double m_6639_(LivingEntity enemy) {
                return this.f_25540_.m_20205_() * f_25540_.m_20205_() + enemy.m_20205_();
            }
        });
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_(Zombie.class));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));

    }

    // Deeper voice than a regular zombie.
    @Override
    public float m_6100_() {
        // Scales whatever the parent returns, so a parent value of 1.0 becomes 0.8.
        return super.m_6100_() * 0.8f;
    }

    @Override
    public void m_8119_() {
        // The parent tick runs first, so the health check below sees this tick's health.
        super.m_8119_();
        // Below 30% health the helmet breaks off once, with sound and particles.
        if (!this.m_9236_().m_5776_() && !hasLostHelmet && this.m_21223_() <= this.m_21233_() * 0.3f) {
            // The flag is set before any side effects, so later ticks below the threshold skip
            // this block. It is also persisted, so a reloaded mob does not break its helmet a
            // second time.
            hasLostHelmet = true;

            // The head slot is simply emptied, and no item entity is spawned for the helmet here.
            this.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);

            // Two vanilla sounds play at full volume with lowered pitches of 0.8 and 0.5.
            this.m_5496_(SoundEvents.f_12601_, 1.0F, 0.8F);
            this.m_5496_(SoundEvents.f_12058_, 1.0F, 0.5F);

            // The pattern match gives access to the server-level particle call, which this block
            // needs for broadcasting.
            if (this.m_9236_() instanceof ServerLevel serverLevel) {
                // Sends 35 block particles of a vanilla block state around the mob. They spread
                // 0.3, 0.2 and 0.3 on the three axes at speed 0.05.
                serverLevel.m_8767_(
                        new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50075_.m_49966_()),
                        this.m_20185_(), this.m_20188_(), this.m_20189_(),
                        35,
                        0.3, 0.2, 0.3,
                        0.05
                );
            }
        }
    }

    @Override
    protected boolean m_5884_() {
        return false;
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        // The parent writes its data first, then the flag is added. The load override reads the
        // same HasLostHelmet key, so the two strings must stay identical.
        super.m_7380_(compound);
        compound.m_128379_("HasLostHelmet", hasLostHelmet);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.hasLostHelmet = compound.m_128471_("HasLostHelmet");
    }

    @Override
    protected void m_213945_(@NotNull RandomSource random, @NotNull DifficultyInstance difficulty) {

        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.IRON_MAUL.get()));

        // On a normal spawn the flag is still false and the helmet is given. The check only
        // matters if this method runs after a break.
        if (!hasLostHelmet) {
            this.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.IRONCLAD_HELMET.get()));
        }

        this.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModItems.IRONCLAD_CHESTPLATE.get()));
        this.m_8061_(EquipmentSlot.LEGS, new ItemStack(ModItems.IRONCLAD_LEGGINGS.get()));
        this.m_8061_(EquipmentSlot.FEET, new ItemStack(ModItems.IRONCLAD_BOOTS.get()));

        this.m_21409_(EquipmentSlot.HEAD, 0.0F);
        this.m_21409_(EquipmentSlot.CHEST, 0.0F);
        this.m_21409_(EquipmentSlot.LEGS, 0.0F);
        this.m_21409_(EquipmentSlot.FEET, 0.0F);
        this.m_21409_(EquipmentSlot.MAINHAND, 0.0F);
    }

    /**
     * Reuses the zombie builder, so unlisted attributes keep zombie values while five are
     * overridden.
     */
    public static AttributeSupplier.Builder m_34328_() {
        return Zombie.m_34328_()
                .m_22268_(Attributes.f_22276_, 100.0)
                .m_22268_(Attributes.f_22279_, 0.18)
                .m_22268_(Attributes.f_22281_, 5.0)
                .m_22268_(Attributes.f_22284_, 8.0)
                .m_22268_(Attributes.f_22278_, 0.6);
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        // The parent's result is held and returned only after equipment and the optional effect
        // have been applied.
        SpawnGroupData data = super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
        this.m_213945_(pLevel.m_213780_(), pDifficulty);

        // Permanent stun immunity when Epic Fight is installed.
        MobEffect stunImmunity = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("epicfight", "stun_immunity"));
        if (stunImmunity != null) {
            // A duration of -1 makes the effect permanent, as stated above. Amplifier 0 and the
            // two false flags keep it out of the ambient and particle display.
            this.m_7292_(new MobEffectInstance(stunImmunity, -1, 0, false, false));
        }

        return data;
    }
}
