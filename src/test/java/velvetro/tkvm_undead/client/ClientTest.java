/*
 * Checks, after a single client load, the models the mod bakes and the renderers it builds for its
 * mobs. One test bakes each armor layer and checks its texture size. Another checks each
 * renderer's base model, shadow, layer list, armor models and entity texture. The last spawns each
 * mob and, for each worn slot, checks which model the armor layer picks and which texture path it
 * resolves. Every helper reads the static renderers map, so load must run before any test.
 */
package velvetro.tkvm_undead.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import velvetro.tkvm_undead.Mobs;
import velvetro.tkvm_undead.client.model.ModEntityModels;
import velvetro.tkvm_undead.init.ModEntities;

class ClientTest {
    /**
     * Set once in load and read by renderer(); keys are entity types and values are the renderer
     * instances from the client load.
     */
    private static Map<EntityType<?>, EntityRenderer<?>> renderers;

    @BeforeAll
    static void load() throws Exception {
        renderers = ModLoader.load(Dist.CLIENT);
    }

    @Test
    void eachLayerBakesIntoAHumanoidModelOfItsTextureSize() {
        // Each list holds width then height. The two helmets are 64 by 64, the sash is 32 by 16,
        // and the hat and the generic inner and outer layers are 64 by 32.
        Map<ModelLayerLocation, List<Integer>> sizes = Map.of(
                ModEntityModels.IRONCLAD_HELMET, List.of(64, 64), ModEntityModels.BRIGANDINE_HELMET, List.of(64, 64),
                ModEntityModels.ENGARDE_HAT, List.of(64, 32), ModEntityModels.GENERIC_INNER, List.of(64, 32),
                ModEntityModels.GENERIC_OUTER, List.of(64, 32), ModEntityModels.ENGARDE_ARMOR, List.of(32, 16));
        sizes.forEach((layer, size) -> {
            // The same call chain the item classes use for their worn model, so this bakes exactly
            // what a wearer would get.
            HumanoidModel<?> model = new HumanoidModel<>(Minecraft.m_91087_().m_167973_().m_171103_(layer));
            assertEquals(size, List.of(model.root.textureWidth(), model.root.textureHeight()), layer.toString());
        });
    }

    @Test
    void eachRendererHasItsModelLayersAndTexture() {
        // The arguments are the entity, the base model class, the base texture height, the ordered
        // layer classes, the armor layer's inner model class, and the entity texture name.
        assertRenderer(ModEntities.ARMORED_ZOMBIE, ZombieModel.class, 64, List.of(HumanoidArmorLayer.class), ZombieModel.class, "armored_zombie");
        assertRenderer(ModEntities.MERCENARY_ZOMBIE, ZombieModel.class, 64, List.of(HumanoidArmorLayer.class), ZombieModel.class, "mercenary_zombie");
        assertRenderer(ModEntities.IRONCLAD_ZOMBIE, ZombieModel.class, 64, List.of(ItemInHandLayer.class, HumanoidArmorLayer.class), HumanoidModel.class, "ironclad_zombie");
        assertRenderer(ModEntities.ENGARDE, SkeletonModel.class, 32, List.of(ItemInHandLayer.class, HumanoidArmorLayer.class), HumanoidModel.class, "engarde");
        // The reaper has no layers, so the armor-layer loop never runs and the null armorModel is
        // never read.
        assertRenderer(ModEntities.REAPER, SkeletonModel.class, 32, List.of(), null, "reaper");
    }

    // Each worn piece maps to the model it is drawn with ("inner", "outer", or a part of its own model) and its texture.
    @Test
    void wornPiecesAreDrawnWithTheModelAndTextureTheGameWouldUse() {
        // Each slot maps to a model, then a texture name. A slash path such as head/ridges names
        // child parts to walk down from the model's root.
        assertWorn(ModEntities.ARMORED_ZOMBIE, Map.of(EquipmentSlot.HEAD, List.of("head/ridges", "brigandine_helmet_layer_1"),
                EquipmentSlot.CHEST, List.of("outer", "brigandine_layer_1"), EquipmentSlot.LEGS, List.of("inner", "brigandine_layer_2"),
                EquipmentSlot.FEET, List.of("outer", "brigandine_layer_1")));
        assertWorn(ModEntities.IRONCLAD_ZOMBIE, Map.of(EquipmentSlot.HEAD, List.of("head/head2/visor", "ironclad_helmet_layer_1"),
                EquipmentSlot.CHEST, List.of("outer", "ironclad_layer_1"), EquipmentSlot.LEGS, List.of("inner", "ironclad_layer_2"),
                EquipmentSlot.FEET, List.of("outer", "ironclad_layer_1")));
        assertWorn(ModEntities.MERCENARY_ZOMBIE, Map.of(EquipmentSlot.HEAD, List.of("outer", "mercenary_layer_1"),
                EquipmentSlot.CHEST, List.of("outer", "mercenary_layer_1"), EquipmentSlot.LEGS, List.of("inner", "mercenary_layer_2"),
                EquipmentSlot.FEET, List.of("outer", "mercenary_layer_1")));
        // Only head and legs are listed; the engarde's other gear is a mainhand weapon, not armor.
        assertWorn(ModEntities.ENGARDE, Map.of(EquipmentSlot.HEAD, List.of("head/plume2", "engarde_hat_layer_1"),
                EquipmentSlot.LEGS, List.of("left_leg/sash_legging5", "engarde_armor_layer_2")));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Mob> HumanoidMobRenderer<T, ?> renderer(RegistryObject<EntityType<T>> type) {
        // The cast requires each mod renderer to be a HumanoidMobRenderer. A type with no renderer
        // gives null here, and the first use of it throws.
        return (HumanoidMobRenderer<T, ?>) renderers.get(type.get());
    }

    private static <T extends Mob> void assertRenderer(RegistryObject<EntityType<T>> type, Class<?> model, int textureHeight,
                                                      List<Class<?>> layers, Class<?> armorModel, String texture) {
        HumanoidMobRenderer<T, ?> renderer = renderer(type);
        assertSame(model, renderer.getModel().getClass());
        // The float comparison is exact, so any other shadow radius fails.
        assertEquals(0.5F, renderer.getShadowRadius());
        assertEquals(textureHeight, renderer.getModel().root.textureHeight());
        // The classes are compared in order, so adding, removing or reordering a layer fails this
        // check.
        assertEquals(layers, renderer.getLayers().stream().map(Object::getClass).toList());
        renderer.getLayers().stream().filter(HumanoidArmorLayer.class::isInstance).map(HumanoidArmorLayer.class::cast).forEach(armor -> {
            // Inner first and outer second, as the renderers pass them.
            assertSame(armorModel, armor.innerModel.getClass());
            // The first head cube must grow by 0.5 on the inner model and by 1.0 on the outer one,
            // so swapping the two models fails here.
            assertEquals(0.5F, armor.innerModel.head.cubes().get(0).grow().grow());
            assertEquals(1.0F, armor.outerModel.head.cubes().get(0).grow().grow());
        });
        // The night-time spawn only supplies an instance. The texture must be
        // textures/entity/<name>.png in the tkvm_undead namespace.
        assertEquals("tkvm_undead:textures/entity/" + texture + ".png", renderer.m_5478_(Mobs.spawn(type, false)).toString());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Mob> void assertWorn(RegistryObject<EntityType<T>> type, Map<EquipmentSlot, List<String>> pieces) {
        T mob = Mobs.spawn(type, false);
        // The first HumanoidArmorLayer in the list is used, and orElseThrow fails the test when
        // the renderer has none.
        HumanoidArmorLayer<T, ?, ?> armor = (HumanoidArmorLayer<T, ?, ?>) renderer(type).getLayers().stream()
                .filter(HumanoidArmorLayer.class::isInstance).findFirst().orElseThrow();
        pieces.forEach((slot, expected) -> {
            HumanoidModel<?> model = armor.getArmorModel(mob, slot);
            switch (expected.get(0)) {
                // These checks are on identity, not equality: the slot must reuse the layer's own
                // inner or outer instance.
                case "inner" -> assertSame(armor.innerModel, model, slot.name());
                case "outer" -> assertSame(armor.outerModel, model, slot.name());
                default -> {
                    // For a custom model only the named part chain is checked. For example,
                    // head/head2/visor walks root, head, head2, then visor. ModelPart.getChild
                    // throws when a name is missing, which fails the test.
                    ModelPart part = model.root;
                    for (String name : expected.get(0).split("/")) {
                        part = part.getChild(name);
                    }
                }
            }
            // The type argument is null. For example, the ironclad's legs must resolve to
            // tkvm_undead:textures/models/armor/ironclad_layer_2.png.
            assertEquals("tkvm_undead:textures/models/armor/" + expected.get(1) + ".png",
                    armor.getArmorResource(mob, mob.getItemBySlot(slot), slot, null).toString(), slot.name());
        });
    }
}
