/*
 * Tests the two skeleton-type mobs after a dedicated-server load. For the engarde it covers spawn
 * gear, a ranged attack with no effect, its sounds and its lone retaliation. For the reaper it
 * covers the scythe, daylight behavior and its own sounds. Each mob comes from Mobs.spawn in a
 * fresh level, which is night-time except in the daylight test, and assertions read what that
 * level holds. The sounds helper returns that level's sounds in the order they were played.
 */
package velvetro.tkvm_undead.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import velvetro.tkvm_undead.Mobs;
import velvetro.tkvm_undead.init.ModEntities;
import velvetro.tkvm_undead.init.ModItems;

class SkeletonsTest {
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.DEDICATED_SERVER);
    }

    @Test
    void engardeSpawnsWithRapierHatAndSashThatNeverDrop() {
        EngardeEntity engarde = Mobs.spawn(ModEntities.ENGARDE, false);
        // Mainhand, head and legs must hold exactly these items, and every other slot must hold
        // none.
        Mobs.assertWearsAndDropsNothing(engarde, Map.of(EquipmentSlot.MAINHAND, ModItems.IRON_RAPIER,
                EquipmentSlot.HEAD, ModItems.ENGARDE_HAT, EquipmentSlot.LEGS, ModItems.ENGARDE_ARMOR));
    }

    @Test
    void engardesRangedAttackDoesNothing() {
        EngardeEntity engarde = Mobs.spawn(ModEntities.ENGARDE, false);
        Player player = new Player(engarde.m_9236_());
        // After m_6504_ targets the player at 1.0F, the player's m_21233_() and m_21223_() must
        // still match, and the level's sounds list must be empty.
        engarde.m_6504_(player, 1.0F);
        assertEquals(player.m_21233_(), player.m_21223_());
        assertTrue(engarde.m_9236_().sounds.isEmpty());
    }

    @Test
    void engardeSoundsLikeTheReaperAndRetaliatesAlone() {
        // Each spawn gets its own level, so the two sound lists cannot mix.
        assertEquals(sounds(Mobs.spawn(ModEntities.REAPER, false)), sounds(Mobs.spawn(ModEntities.ENGARDE, false)));
        EngardeEntity engarde = Mobs.spawn(ModEntities.ENGARDE, false);
        // Reuses ZombiesTest.find on f_21346_. An empty alert list means the engarde brings no
        // allies in when hurt.
        assertTrue(ZombiesTest.find(engarde.f_21346_, HurtByTargetGoal.class).getAlertOthers().isEmpty());
    }

    @Test
    void reaperSpawnsWithAScytheThatNeverDrops() {
        ReaperEntity reaper = Mobs.spawn(ModEntities.REAPER, false);
        Mobs.assertWearsAndDropsNothing(reaper, Map.of(EquipmentSlot.MAINHAND, ModItems.REAPER_SCYTHE));
    }

    @Test
    void reaperDoesNotBurnInDaylight() {
        ReaperEntity reaper = Mobs.spawn(ModEntities.REAPER, true);
        // One m_8119_ call in a daytime level is enough to set a burning mob alight, as the
        // brigandine check in ZombiesTest shows.
        reaper.m_8119_();
        assertFalse(reaper.isOnFire());
    }

    @Test
    void reaperPlaysItsOwnSounds() {
        ReaperEntity reaper = Mobs.spawn(ModEntities.REAPER, false);
        assertEquals(List.of(SoundEvents.f_12423_, SoundEvents.f_12381_, SoundEvents.f_12424_), sounds(reaper));
        reaper.playStepSound();
        // Index 3 is the step sound, which follows the three sounds that sounds(reaper) already
        // left in this level.
        assertEquals(SoundEvents.f_12383_, reaper.m_9236_().sounds.get(3).sound());
    }

    // Ambient, hurt and death sounds, in that order.
    private static List<SoundEvent> sounds(Mob mob) {
        // Callers compare the returned list by position, so these three calls must stay in this
        // order. The 1-point hit must not kill, or the hurt sound would be missing.
        mob.playAmbientSound();
        mob.hurt(new DamageSource(), 1);
        mob.hurt(new DamageSource(), 1000);
        return mob.m_9236_().sounds.stream().map(Level.PlayedSound::sound).toList();
    }
}
