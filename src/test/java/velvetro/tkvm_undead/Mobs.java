/*
 * Test helpers that spawn a registered mob in a new server level and then check its equipment and
 * loot. The entity and client tests call spawn first. assertWearsAndDropsNothing then inspects the
 * spawned mob, kills it and reads that level's drops list.
 */
package velvetro.tkvm_undead;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

/**
 * Spawning and looking at mobs as the tests need it.
 */
public final class Mobs {
    private Mobs() {
    }

    public static <T extends Mob> T spawn(RegistryObject<EntityType<T>> type, boolean day) {
        // A new ServerLevel per call keeps drops, sounds and particles from earlier spawns out of
        // each test's lists. Every mob is placed at block (0, 64, 0) with spawn-egg spawning.
        return type.get().spawn(new ServerLevel(day), new BlockPos(0, 64, 0), MobSpawnType.SPAWN_EGG);
    }

    // Exactly these slots are filled, with these items, none of which drops when the mob is killed.
    public static void assertWearsAndDropsNothing(Mob mob, Map<EquipmentSlot, RegistryObject<Item>> gear) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            RegistryObject<Item> item = gear.get(slot);
            // Every slot is walked, not just the map's keys, so a slot absent from gear is
            // expected to give null from getItem().
            assertEquals(item == null ? null : item.get(), mob.getItemBySlot(slot).getItem(), slot.name());
            if (item != null) {
                assertEquals(0.0F, mob.getDropChance(slot), slot.name());
            }
        }
        // A 1000-point hit serves as the killing blow. The next line then requires the level's
        // drops list to have stayed empty.
        mob.hurt(new DamageSource(), 1000);
        assertTrue(mob.m_9236_().drops.isEmpty());
    }
}
