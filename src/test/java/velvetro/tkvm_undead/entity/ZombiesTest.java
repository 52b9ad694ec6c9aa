/*
 * Tests the three armored zombie types after a dedicated-server load. A parameterized test checks
 * each type's gear set, melee reach and alert behavior from one table. The other tests cover the
 * ironclad zombie: its helmet breaking at low health and only on a server level, a saved state
 * that stops a second break after reload, daylight, voice pitch and an optional stun-immunity
 * effect. find is shared with SkeletonsTest to pull a goal of a given class out of a goal
 * selector.
 */
package velvetro.tkvm_undead.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import standin.ModLoader;
import velvetro.tkvm_undead.Mobs;
import velvetro.tkvm_undead.init.ModEntities;
import velvetro.tkvm_undead.init.ModItems;

class ZombiesTest {
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.DEDICATED_SERVER);
    }

    static Stream<Arguments> zombies() {
        // Each entry pairs an entity type with the five slots it must fill; slots left out of a
        // map must be empty.
        return Stream.of(
                Arguments.of(ModEntities.ARMORED_ZOMBIE, Map.of(EquipmentSlot.HEAD, ModItems.BRIGANDINE_HELMET,
                        EquipmentSlot.CHEST, ModItems.BRIGANDINE_CHESTPLATE, EquipmentSlot.LEGS, ModItems.BRIGANDINE_LEGGINGS,
                        EquipmentSlot.FEET, ModItems.BRIGANDINE_BOOTS, EquipmentSlot.MAINHAND, ModItems.IRON_GODENDAG)),
                Arguments.of(ModEntities.MERCENARY_ZOMBIE, Map.of(EquipmentSlot.HEAD, ModItems.MERCENARY_HELMET,
                        EquipmentSlot.CHEST, ModItems.MERCENARY_CHESTPLATE, EquipmentSlot.LEGS, ModItems.MERCENARY_LEGGINGS,
                        EquipmentSlot.FEET, ModItems.MERCENARY_BOOTS, EquipmentSlot.MAINHAND, ModItems.IRON_LONGSWORD)),
                Arguments.of(ModEntities.IRONCLAD_ZOMBIE, Map.of(EquipmentSlot.HEAD, ModItems.IRONCLAD_HELMET,
                        EquipmentSlot.CHEST, ModItems.IRONCLAD_CHESTPLATE, EquipmentSlot.LEGS, ModItems.IRONCLAD_LEGGINGS,
                        EquipmentSlot.FEET, ModItems.IRONCLAD_BOOTS, EquipmentSlot.MAINHAND, ModItems.IRON_MAUL)));
    }

    // Each wears its set, drops none of it, hits only within 0.96 squared of a player and alerts other zombies when hurt.
    @ParameterizedTest
    @MethodSource("zombies")
    <T extends Mob> void spawnsInItsGearThatNeverDropsWithAShortReach(RegistryObject<EntityType<T>> type, Map<EquipmentSlot, RegistryObject<Item>> gear) {
        T zombie = Mobs.spawn(type, false);
        // f_21345_ is searched for the first MeleeAttackGoal, and find throws when the zombie has
        // none.
        MeleeAttackGoal melee = find(zombie.f_21345_, MeleeAttackGoal.class);
        // The zombie stands at (0.5, 64, 0.5).
        Player player = new Player(zombie.m_9236_());
        // Offsetting x by sqrt(0.95) gives a squared distance of 0.95, just inside the limit.
        // sqrt(0.97) gives 0.97, just outside, so the threshold must lie between the two.
        player.setPos(0.5 + Math.sqrt(0.95), 64, 0.5);
        assertTrue(melee.canReach(player));
        player.setPos(0.5 + Math.sqrt(0.97), 64, 0.5);
        assertFalse(melee.canReach(player));

        // The alert list must be exactly Zombie.class, so a second class or an empty list fails.
        assertEquals(List.of(Zombie.class), find(zombie.f_21346_, HurtByTargetGoal.class).getAlertOthers());
        Mobs.assertWearsAndDropsNothing(zombie, gear);
    }

    @Test
    void ironcladLosesItsHelmetOnceAtOrBelowThirtyPercent() {
        IroncladZombieEntity zombie = Mobs.spawn(ModEntities.IRONCLAD_ZOMBIE, false);
        ServerLevel level = (ServerLevel) zombie.m_9236_();
        // 31 is one above the break point and 30 is on it. At 31 the helmet, the sounds and the
        // particles must all stay untouched.
        zombie.setHealth(31);
        zombie.m_8119_();
        assertFalse(zombie.getItemBySlot(EquipmentSlot.HEAD).isEmpty());
        assertTrue(level.sounds.isEmpty());
        assertTrue(level.particles.isEmpty());

        zombie.setHealth(30);
        zombie.m_8119_();
        // The second tick must not break anything again: the lists that follow hold the output of
        // exactly one break.
        zombie.m_8119_();
        assertTrue(zombie.getItemBySlot(EquipmentSlot.HEAD).isEmpty());
        // One break plays two sounds on the zombie, in this order and with these exact float
        // arguments.
        assertEquals(List.of(new Level.PlayedSound(zombie, SoundEvents.f_12601_, 1.0F, 0.8F), new Level.PlayedSound(zombie, SoundEvents.f_12058_, 1.0F, 0.5F)), level.sounds);
        // A single particle entry is expected, built from the zombie's m_20185_, m_20188_ and
        // m_20189_ values and the number 35.
        assertEquals(List.of(new ServerLevel.SentParticles(new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50075_.m_49966_()),
                zombie.m_20185_(), zombie.m_20188_(), zombie.m_20189_(), 35)), level.particles);
    }

    @Test
    void ironcladKeepsItsHelmetOnAClientSideLevel() {
        // The level built with (true, false) is the client-side level this test needs. The helmet
        // is copied from a server-spawned ironclad so there is something to lose.
        IroncladZombieEntity zombie = ModEntities.IRONCLAD_ZOMBIE.get().create(new Level(true, false));
        zombie.m_8061_(EquipmentSlot.HEAD, Mobs.spawn(ModEntities.IRONCLAD_ZOMBIE, false).getItemBySlot(EquipmentSlot.HEAD));
        // Health 1 is far below the break point, yet on this level the helmet stays and no sound
        // plays.
        zombie.setHealth(1);
        zombie.m_8119_();
        assertFalse(zombie.getItemBySlot(EquipmentSlot.HEAD).isEmpty());
        assertTrue(zombie.m_9236_().sounds.isEmpty());
    }

    @Test
    void ironcladsLostHelmetSurvivesASaveAndLoad() {
        IroncladZombieEntity broken = Mobs.spawn(ModEntities.IRONCLAD_ZOMBIE, false);
        broken.setHealth(1);
        broken.m_8119_();
        CompoundTag saved = new CompoundTag();
        // m_7380_ fills saved from the zombie whose helmet already broke, and the same tag is then
        // handed to m_7378_ on a new zombie.
        broken.m_7380_(saved);

        IroncladZombieEntity loaded = Mobs.spawn(ModEntities.IRONCLAD_ZOMBIE, false);
        loaded.m_7378_(saved);
        loaded.setHealth(1);
        loaded.m_8119_();
        // The loaded zombie keeps its helmet at health 1, so the saved tag must carry the fact
        // that the break already happened.
        assertFalse(loaded.getItemBySlot(EquipmentSlot.HEAD).isEmpty());

        IroncladZombieEntity fresh = Mobs.spawn(ModEntities.IRONCLAD_ZOMBIE, false);
        // An empty tag is the control. Without the saved state the helmet breaks as usual, which
        // shows m_7378_ alone does not block the break.
        fresh.m_7378_(new CompoundTag());
        fresh.setHealth(1);
        fresh.m_8119_();
        assertTrue(fresh.getItemBySlot(EquipmentSlot.HEAD).isEmpty());
    }

    @Test
    void ironcladDoesNotBurnInDaylightWhereABrigandineZombieDoes() {
        IroncladZombieEntity ironclad = Mobs.spawn(ModEntities.IRONCLAD_ZOMBIE, true);
        ArmoredZombieEntity brigandine = Mobs.spawn(ModEntities.ARMORED_ZOMBIE, true);
        ironclad.m_8119_();
        brigandine.m_8119_();
        assertFalse(ironclad.isOnFire());
        // The brigandine zombie catches fire under the same conditions, which proves the daytime
        // level sets mobs alight and gives the ironclad's false result meaning.
        assertTrue(brigandine.isOnFire());
    }

    @Test
    void ironcladSpeaksAtEightTenthsOfTheBasePitch() {
        // Float equality is exact, so the ironclad's m_6100_() must be precisely 0.8F times the
        // armored zombie's.
        assertEquals(0.8F * Mobs.spawn(ModEntities.ARMORED_ZOMBIE, false).m_6100_(), Mobs.spawn(ModEntities.IRONCLAD_ZOMBIE, false).m_6100_());
    }

    @Test
    void ironcladGetsStunImmunityOnlyWhenTheEffectIsRegistered() {
        // While this effect is not registered, a new ironclad must spawn without it.
        MobEffect stunImmunity = new MobEffect();
        assertNull(Mobs.spawn(ModEntities.IRONCLAD_ZOMBIE, false).getEffect(stunImmunity));

        // The effect is registered under epicfight:stun_immunity, and only ironclads spawned after
        // this are expected to carry it.
        ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("epicfight", "stun_immunity"), stunImmunity);
        // The expected instance has duration -1, amplifier 0 and two false flags, and all of these
        // must match.
        assertEquals(new MobEffectInstance(stunImmunity, -1, 0, false, false),
                Mobs.spawn(ModEntities.IRONCLAD_ZOMBIE, false).getEffect(stunImmunity));
    }

    static <G> G find(GoalSelector selector, Class<G> type) {
        // Unwraps the selector's goals and returns the first instance of the class. orElseThrow
        // fails the calling test when there is none.
        return selector.getAvailableGoals().stream().map(GoalSelector.WrappedGoal::goal).filter(type::isInstance).map(type::cast).findFirst().orElseThrow();
    }
}
