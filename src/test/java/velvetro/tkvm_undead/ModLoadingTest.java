/*
 * Checks what ModLoader.load leaves behind on each side. A client load must return one renderer
 * per mod entity type, each of the expected class, while a dedicated-server load returns an empty
 * map. Both tests then call assertRegistered. It compares the Forge item, entity-type and sound
 * registries against the RegistryObject fields of ModItems, ModEntities and ModSounds. The counts
 * 24, 5 and 2 fix how many distinct ids each holder declares, so adding or removing a registration
 * means changing them.
 */
package velvetro.tkvm_undead;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import standin.ModLoader;
import velvetro.tkvm_undead.client.renderer.ArmoredZombieRenderer;
import velvetro.tkvm_undead.client.renderer.EngardeRenderer;
import velvetro.tkvm_undead.client.renderer.IroncladZombieRenderer;
import velvetro.tkvm_undead.client.renderer.MercenaryZombieRenderer;
import velvetro.tkvm_undead.client.renderer.ReaperRenderer;
import velvetro.tkvm_undead.init.ModEntities;
import velvetro.tkvm_undead.init.ModItems;
import velvetro.tkvm_undead.init.ModSounds;

class ModLoadingTest {
    @Test
    void clientLoadFillsTheRegistriesAndBuildsARendererPerEntityType() throws Exception {
        Map<EntityType<?>, EntityRenderer<?>> renderers = ModLoader.load(Dist.CLIENT);
        assertRegistered();
        // The renderer instances are reduced to their classes through classesOf. Map equality also
        // fails on any extra or missing entity type.
        assertEquals(Map.of(
                ModEntities.ARMORED_ZOMBIE.get(), ArmoredZombieRenderer.class,
                ModEntities.ENGARDE.get(), EngardeRenderer.class,
                ModEntities.IRONCLAD_ZOMBIE.get(), IroncladZombieRenderer.class,
                ModEntities.MERCENARY_ZOMBIE.get(), MercenaryZombieRenderer.class,
                ModEntities.REAPER.get(), ReaperRenderer.class), classesOf(renderers));
    }

    @Test
    void dedicatedServerLoadFillsTheSameRegistriesAndBuildsNoRenderer() throws Exception {
        // A server load builds no renderers, yet it must fill the registries exactly as the client
        // load does.
        assertTrue(ModLoader.load(Dist.DEDICATED_SERVER).isEmpty());
        assertRegistered();
    }

    private static Map<EntityType<?>, Class<?>> classesOf(Map<EntityType<?>, EntityRenderer<?>> renderers) {
        Map<EntityType<?>, Class<?>> classes = new HashMap<>();
        // Keys are kept as they are; each value becomes the renderer's runtime class.
        renderers.forEach((type, renderer) -> classes.put(type, renderer.getClass()));
        return classes;
    }

    private static void assertRegistered() throws IllegalAccessException {
        assertHolds(ForgeRegistries.ITEMS, ModItems.class, 24);
        assertHolds(ForgeRegistries.ENTITY_TYPES, ModEntities.class, 5);
        assertHolds(ForgeRegistries.SOUND_EVENTS, ModSounds.class, 2);
    }

    // The registry holds exactly the entries that the holder's RegistryObject fields name, each under its id.
    private static void assertHolds(ForgeRegistry<?> registry, Class<?> holder, int count) throws IllegalAccessException {
        Set<ResourceLocation> ids = new HashSet<>();
        // getFields returns only public fields. field.get(null) needs each of them to be static,
        // because an instance field would throw here.
        for (Field field : holder.getFields()) {
            if (field.get(null) instanceof RegistryObject<?> object) {
                ids.add(object.getId());
                assertSame(object.get(), registry.getValue(object.getId()));
            }
        }
        // The ids go into a set, so two fields sharing one id count once toward the expected
        // number.
        assertEquals(count, ids.size());
        Set<ResourceLocation> registered = new HashSet<>();
        // Only the tkvm_undead namespace is compared, so entries from other namespaces never
        // affect the result. A registered id with no matching field fails this equality.
        registry.getKeys().stream().filter(id -> id.getNamespace().equals("tkvm_undead")).forEach(registered::add);
        assertEquals(ids, registered);
    }
}
