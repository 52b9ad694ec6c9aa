/*
 * Mod entry point: the constructor attaches the item, entity and sound registries to the mod event
 * bus and adds a listener that sets spawn rules for the five custom mobs. The nested client class
 * then maps each of those mobs to its renderer and registers the extra model layers that some
 * renderers bake. Every handler reads entity types through get(), so the registries must be hooked
 * to the bus here, before those events fire.
 */
package velvetro.tkvm_undead;

import com.mojang.logging.LogUtils;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

import velvetro.tkvm_undead.client.model.ModEntityModels;
import velvetro.tkvm_undead.client.renderer.ArmoredZombieRenderer;
import velvetro.tkvm_undead.client.renderer.EngardeRenderer;
import velvetro.tkvm_undead.client.renderer.IroncladZombieRenderer;
import velvetro.tkvm_undead.client.renderer.MercenaryZombieRenderer;
import velvetro.tkvm_undead.client.renderer.ReaperRenderer;
import velvetro.tkvm_undead.init.ModEntities;
import velvetro.tkvm_undead.init.ModItems;
import velvetro.tkvm_undead.init.ModSounds;

@Mod(Tkvm_undead.MODID)
public class Tkvm_undead {
    public static final String MODID = "tkvm_undead";
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Runs once at mod construction. Any new registry must also be registered on this bus here, or
     * its entries never exist.
     */
    public Tkvm_undead(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();
        ModItems.REGISTRY.register(modEventBus);
        ModEntities.REGISTRY.register(modEventBus);
        ModSounds.REGISTRY.register(modEventBus);
        // Forge picks the event type from the handler's parameter, so this listener receives only
        // SpawnPlacementRegisterEvent.
        modEventBus.addListener(this::registerSpawnPlacements);
    }

    /**
     * Gives every mob the same ground-spawn rule, using the no-leaves motion-blocking heightmap
     * and the Monster::m_219013_ check. REPLACE overwrites any rule already registered for that
     * type rather than combining with it. A new mob needs its own line here and a renderer below.
     */
    private void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        event.register(ModEntities.ARMORED_ZOMBIE.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_219013_, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModEntities.ENGARDE.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_219013_, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModEntities.IRONCLAD_ZOMBIE.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_219013_, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModEntities.MERCENARY_ZOMBIE.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_219013_, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModEntities.REAPER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_219013_, SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

    /**
     * Subscribed on the mod bus only on the client, so the renderer and model classes are never
     * loaded on a dedicated server.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            event.registerEntityRenderer(ModEntities.ARMORED_ZOMBIE.get(), ArmoredZombieRenderer::new);
            event.registerEntityRenderer(ModEntities.ENGARDE.get(), EngardeRenderer::new);
            event.registerEntityRenderer(ModEntities.IRONCLAD_ZOMBIE.get(), IroncladZombieRenderer::new);
            event.registerEntityRenderer(ModEntities.MERCENARY_ZOMBIE.get(), MercenaryZombieRenderer::new);
            event.registerEntityRenderer(ModEntities.REAPER.get(), ReaperRenderer::new);
        }

        /**
         * The renderers look up these layer names when they build their models. Engarde and
         * Ironclad need GENERIC_INNER and GENERIC_OUTER, so dropping an entry here makes those
         * renderers fail to build.
         */
        @SubscribeEvent
        public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
            // Register custom layer definitions
            event.registerLayerDefinition(ModEntityModels.IRONCLAD_HELMET, ModEntityModels::createIroncladHelmetLayer);
            event.registerLayerDefinition(ModEntityModels.GENERIC_OUTER, ModEntityModels::createGenericOuterLayer);
            event.registerLayerDefinition(ModEntityModels.GENERIC_INNER, ModEntityModels::createGenericInnerLayer);
            event.registerLayerDefinition(ModEntityModels.ENGARDE_HAT, ModEntityModels::createEngardeHatLayer);
            event.registerLayerDefinition(ModEntityModels.ENGARDE_ARMOR, ModEntityModels::createEngardeArmorLayer);
            event.registerLayerDefinition(ModEntityModels.BRIGANDINE_HELMET, ModEntityModels::createBrigandineHelmetLayer);
        }
    }
}
