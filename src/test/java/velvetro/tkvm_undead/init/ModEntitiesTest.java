/*
 * Checks the five mob types in ModEntities after one load for the dedicated server. It covers
 * their default attribute values, their ground spawn placement and heightmap, and a natural spawn
 * rule that passes when the level's day flag is false and fails when it is true. It also checks
 * that each spawn egg creates the matching entity class.
 */
package velvetro.tkvm_undead.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import velvetro.tkvm_undead.entity.ArmoredZombieEntity;
import velvetro.tkvm_undead.entity.EngardeEntity;
import velvetro.tkvm_undead.entity.IroncladZombieEntity;
import velvetro.tkvm_undead.entity.MercenaryZombieEntity;
import velvetro.tkvm_undead.entity.ReaperEntity;

class ModEntitiesTest {
    /**
     * Used by the spawn test. Holding registry handles rather than types lets this static field
     * initialize before load runs.
     */
    private static final List<RegistryObject<? extends EntityType<?>>> TYPES = List.of(ModEntities.ARMORED_ZOMBIE,
            ModEntities.IRONCLAD_ZOMBIE, ModEntities.MERCENARY_ZOMBIE, ModEntities.ENGARDE, ModEntities.REAPER);

    /**
     * Runs once for the whole class, before any test, and every get() below depends on it.
     */
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.DEDICATED_SERVER);
    }

    @Test
    void eachTypeHasTheAttributesItsClassSets() {
        // health, speed, attack damage, armor, knockback resistance
        Map<RegistryObject<? extends EntityType<?>>, double[]> expected = Map.of(
                ModEntities.ARMORED_ZOMBIE, new double[] {60, 0.23, 4, 4, 0.2},
                ModEntities.IRONCLAD_ZOMBIE, new double[] {100, 0.18, 5, 8, 0.6},
                ModEntities.MERCENARY_ZOMBIE, new double[] {25, 0.23, 4.5, 4, 0.2},
                ModEntities.ENGARDE, new double[] {20, 0.25, 3, 2, 0},
                ModEntities.REAPER, new double[] {100, 0.25, 6, 4, 0.4});
        // Map.of gives no fixed iteration order, so when several types are wrong, which one fails
        // first can vary between runs. Each array is read by position, so IRONCLAD_ZOMBIE's 100 is
        // checked against the first attribute and its 0.6 against the fifth.
        expected.forEach((type, values) -> {
            AttributeSupplier attributes = DefaultAttributes.getSupplier(type.get());
            // The double overload with a message but no delta compares exactly, so a registered
            // 0.23 must equal the literal 0.23.
            assertEquals(values[0], attributes.getValue(Attributes.f_22276_), type.getId().toString());
            assertEquals(values[1], attributes.getValue(Attributes.f_22279_), type.getId().toString());
            assertEquals(values[2], attributes.getValue(Attributes.f_22281_), type.getId().toString());
            assertEquals(values[3], attributes.getValue(Attributes.f_22284_), type.getId().toString());
            assertEquals(values[4], attributes.getValue(Attributes.f_22278_), type.getId().toString());
        });
    }

    @Test
    void eachTypeSpawnsOnTheGroundAtNightOnly() {
        for (RegistryObject<? extends EntityType<?>> type : TYPES) {
            assertEquals(SpawnPlacements.Type.ON_GROUND, SpawnPlacements.getPlacementType(type.get()));
            assertEquals(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SpawnPlacements.getHeightmapType(type.get()));
            // Position and seed 1 are the same in both calls, so only the level's day flag
            // differs: false must allow a natural spawn, and true must refuse it.
            assertTrue(SpawnPlacements.checkSpawnRules(type.get(), new ServerLevel(false), MobSpawnType.NATURAL, new BlockPos(0, 64, 0), RandomSource.create(1)));
            assertFalse(SpawnPlacements.checkSpawnRules(type.get(), new ServerLevel(true), MobSpawnType.NATURAL, new BlockPos(0, 64, 0), RandomSource.create(1)));
        }
    }

    @Test
    void eachSpawnEggSpawnsItsOwnMob() {
        // Values are Java classes, not entity types, and assertInstanceOf also passes for
        // subclasses of the expected mob.
        Map<RegistryObject<Item>, Class<?>> expected = Map.of(
                ModItems.ARMORED_ZOMBIE_SPAWN_EGG, ArmoredZombieEntity.class,
                ModItems.ENGARDE_SPAWN_EGG, EngardeEntity.class,
                ModItems.IRONCLADZOMBIE_SPAWN_EGG, IroncladZombieEntity.class,
                ModItems.MERCENARYZOMBIE_SPAWN_EGG, MercenaryZombieEntity.class,
                ModItems.REAPER_SPAWN_EGG, ReaperEntity.class);
        // The cast throws ClassCastException for an egg that is not a ForgeSpawnEggItem, and a
        // null result from spawn fails the instance check.
        expected.forEach((egg, mob) ->
                assertInstanceOf(mob, ((ForgeSpawnEggItem) egg.get()).spawn(new ServerLevel(false), new BlockPos(0, 64, 0))));
    }
}
