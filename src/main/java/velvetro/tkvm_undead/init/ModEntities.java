/*
 * Declares the mod's five monster entity types in a deferred entity-type register under the
 * tkvm_undead namespace, then gives each one its default attributes when Forge fires the
 * attribute-creation event on the mod bus. The fields exist from class load, but they only hold
 * values after registration has run, so the handler calls get() inside the event and not when the
 * fields are initialised.
 */
package velvetro.tkvm_undead.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import velvetro.tkvm_undead.entity.ArmoredZombieEntity;
import velvetro.tkvm_undead.entity.EngardeEntity;
import velvetro.tkvm_undead.entity.IroncladZombieEntity;
import velvetro.tkvm_undead.entity.MercenaryZombieEntity;
import velvetro.tkvm_undead.entity.ReaperEntity;

/**
 * Entity type registration & default attribute assignment.
 */
@Mod.EventBusSubscriber(modid = "tkvm_undead", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEntities {

    /**
     * Entries added below take effect only once this register is attached to the mod event bus;
     * until then the RegistryObject fields have nothing for get() to return.
     */
    public static final DeferredRegister<EntityType<?>> REGISTRY =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "tkvm_undead");

    // === Entity Types ===
    public static final RegistryObject<EntityType<ArmoredZombieEntity>> ARMORED_ZOMBIE =
            REGISTRY.register("brigandine_zombie", () -> EntityType.Builder.m_20704_(ArmoredZombieEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.95f)
                    .m_20712_("brigandine_zombie")
    );

    /**
     * Takes the same 0.6 and 1.95 builder values as the entry above, which is registered under the
     * id brigandine_zombie even though its field and spawn egg say armored zombie.
     */
    public static final RegistryObject<EntityType<IroncladZombieEntity>> IRONCLAD_ZOMBIE =
        REGISTRY.register("ironclad_zombie", () -> EntityType.Builder.m_20704_(IroncladZombieEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.95f)
                    .m_20712_("ironclad_zombie")
                );

    public static final RegistryObject<EntityType<MercenaryZombieEntity>> MERCENARY_ZOMBIE =
        REGISTRY.register("mercenary_zombie", () -> EntityType.Builder.m_20704_(MercenaryZombieEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.95f)
                    .m_20712_("mercenary_zombie")
                );

    /**
     * The registered id is engarde_skeleton, and its second builder value is 1.99 where the
     * zombies use 1.95.
     */
    public static final RegistryObject<EntityType<EngardeEntity>> ENGARDE =
            REGISTRY.register("engarde_skeleton", () -> EntityType.Builder
                    .m_20704_(EngardeEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6F, 1.99F)
                    .m_20712_("engarde_skeleton")
    );

    /**
     * The reaper takes the largest builder values here, 0.7 and 2.4.
     */
    public static final RegistryObject<EntityType<ReaperEntity>> REAPER =
            REGISTRY.register("reaper", () -> EntityType.Builder.m_20704_(ReaperEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.7f, 2.4f)
                    .m_20712_("reaper")
    );

    // === Attribute Events ===
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent e) {
        // Each type registered above needs an entry here, or Forge has no attribute set for it;
        // every builder is finished with m_22265_ before being stored, and the three zombie types
        // take theirs from m_34328_.
        e.put(ARMORED_ZOMBIE.get(), ArmoredZombieEntity.m_34328_().m_22265_());
        e.put(IRONCLAD_ZOMBIE.get(), IroncladZombieEntity.m_34328_().m_22265_());
        e.put(MERCENARY_ZOMBIE.get(), MercenaryZombieEntity.m_34328_().m_22265_());
        // The engarde uses its own createAttributes builder instead of the shared zombie one.
        e.put(ENGARDE.get(), EngardeEntity.createAttributes().m_22265_());
        e.put(REAPER.get(), ReaperEntity.m_32166_().m_22265_());
    }
}
