// Stand-in for Minecraft's SpawnPlacements: placement, heightmap and spawn rule kept per entity type.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class SpawnPlacements {
    private record Data(Type placement, Heightmap.Types heightmap, SpawnPredicate<?> predicate) {
    }

    private static final Map<EntityType<?>, Data> DATA = new HashMap<>();

    public static <T extends Entity> void put(EntityType<T> type, Type placement, Heightmap.Types heightmap, SpawnPredicate<T> predicate) {
        // Overwrites an earlier entry; Minecraft rejects a duplicate.
        DATA.put(type, new Data(placement, heightmap, predicate));
    }

    public static Type getPlacementType(EntityType<?> type) {
        // An unregistered type throws NullPointerException here and in the getters below;
        // Minecraft falls back to defaults.
        return DATA.get(type).placement();
    }

    public static Heightmap.Types getHeightmapType(EntityType<?> type) {
        return DATA.get(type).heightmap();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        return ((SpawnPredicate<T>) DATA.get(type).predicate()).test(type, level, reason, pos, random);
    }

    public enum Type {
        ON_GROUND
    }

    @FunctionalInterface
    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random);
    }
}
