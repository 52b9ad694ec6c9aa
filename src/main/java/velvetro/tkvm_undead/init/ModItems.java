/*
 * Registers the mod's melee weapons, four groups of armor pieces and five spawn eggs in a deferred
 * item register under tkvm_undead. The weapons are plain iron-tier sword items that differ only in
 * their damage and speed modifiers. Most armor pieces are anonymous armor items that override
 * getArmorTexture to return a fixed texture path, so rendering never uses the material's default
 * texture. The spawn eggs take entity RegistryObjects from ModEntities, and the entity type is
 * looked up through that supplier only when it is needed.
 */
package velvetro.tkvm_undead.init;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import velvetro.tkvm_undead.item.BrigandineHelmetItem;
import velvetro.tkvm_undead.item.EngardeArmorItem;
import velvetro.tkvm_undead.item.EngardeHatItem;
import velvetro.tkvm_undead.item.IroncladHelmetItem;

/**
 * Each field is a RegistryObject whose get() yields the item only after this register has been
 * attached to the mod event bus and registration has run.
 */
public class ModItems {
    /**
     * Weapons use SwordItem(tier, damage, speed, properties): final damage is 1 for the player's
     * base plus 2 for the iron tier bonus plus the given int, and attack speed is 4 plus the given
     * float, so the maul hits for 1+2+9 = 12 at 4-3.4 = 0.6 attacks per second.
     */
    public static final DeferredRegister<Item> REGISTRY =
            DeferredRegister.create(ForgeRegistries.ITEMS, "tkvm_undead");

    //weapons
    public static final RegistryObject<Item> IRON_MAUL =
            REGISTRY.register("iron_maul", () -> new net.minecraft.world.item.SwordItem(
                    net.minecraft.world.item.Tiers.IRON, 9, -3.4F, new Item.Properties()
            ));

    /**
     * The godendag has exactly the maul's stats, 12 damage at 0.6 attacks per second.
     */
    public static final RegistryObject<Item> IRON_GODENDAG =
            REGISTRY.register("iron_godendag", () -> new net.minecraft.world.item.SwordItem(
                    net.minecraft.world.item.Tiers.IRON, 9, -3.4F, new Item.Properties()
            ));

    /**
     * Longsword: 1+2+4 = 7 damage at 4-2.8 = 1.2 attacks per second.
     */
    public static final RegistryObject<Item> IRON_LONGSWORD =
            REGISTRY.register("iron_longsword", () -> new net.minecraft.world.item.SwordItem(
                    net.minecraft.world.item.Tiers.IRON, 4, -2.8f, new Item.Properties()
            ));

    /**
     * The rapier's values 3 and -2.4 match the vanilla iron sword, giving 6 damage at 1.6 attacks
     * per second.
     */
    public static final RegistryObject<Item> IRON_RAPIER =
            REGISTRY.register("iron_rapier", () -> new net.minecraft.world.item.SwordItem(
                    net.minecraft.world.item.Tiers.IRON, 3, -2.4f, new Item.Properties()
            ));

    /**
     * The scythe repeats the rapier's numbers, so it also deals 6 damage at 1.6 speed despite
     * having its own id.
     */
    public static final RegistryObject<Item> REAPER_SCYTHE =
            REGISTRY.register("reaper_scythe", () -> new net.minecraft.world.item.SwordItem(
                    net.minecraft.world.item.Tiers.IRON, 3, -2.4f, new Item.Properties()
            ));



    // Ironclad Items
    public static final RegistryObject<Item> IRONCLAD_HELMET =
        REGISTRY.register("ironclad_helmet", () -> new IroncladHelmetItem(net.minecraft.world.item.ArmorMaterials.NETHERITE, net.minecraft.world.item.ArmorItem.Type.HELMET, new Item.Properties()));

    /**
     * Ironclad pieces use the netherite material, so their protection, toughness and durability
     * are netherite's while the look comes from the ironclad textures.
     */
    public static final RegistryObject<Item> IRONCLAD_CHESTPLATE =
        REGISTRY.register("ironclad_chestplate", () -> new net.minecraft.world.item.ArmorItem(net.minecraft.world.item.ArmorMaterials.NETHERITE, net.minecraft.world.item.ArmorItem.Type.CHESTPLATE, new Item.Properties()) {
                // getArmorTexture is the Forge hook the armor renderer queries for a texture path;
                // returning a constant ignores the stack, wearer, slot and type arguments.
                @Override
                public String getArmorTexture(ItemStack itemStack, net.minecraft.world.entity.Entity entity, net.minecraft.world.entity.EquipmentSlot slot, String type) {
                    // The chestplate draws from the layer_1 sheet, which the boots below also use.
                    return "tkvm_undead:textures/models/armor/ironclad_layer_1.png";
                }
        });

    public static final RegistryObject<Item> IRONCLAD_LEGGINGS =
        REGISTRY.register("ironclad_leggings", () -> new net.minecraft.world.item.ArmorItem(net.minecraft.world.item.ArmorMaterials.NETHERITE, net.minecraft.world.item.ArmorItem.Type.LEGGINGS, new Item.Properties()) {
                @Override
                public String getArmorTexture(ItemStack itemStack, net.minecraft.world.entity.Entity entity, net.minecraft.world.entity.EquipmentSlot slot, String type) {
                    // Only the leggings use layer_2, following the vanilla convention that
                    // leggings read the second armor sheet.
                    return "tkvm_undead:textures/models/armor/ironclad_layer_2.png";
                }
        });

    public static final RegistryObject<Item> IRONCLAD_BOOTS =
        REGISTRY.register("ironclad_boots", () -> new net.minecraft.world.item.ArmorItem(net.minecraft.world.item.ArmorMaterials.NETHERITE, net.minecraft.world.item.ArmorItem.Type.BOOTS, new Item.Properties()) {
                @Override
                public String getArmorTexture(ItemStack itemStack, net.minecraft.world.entity.Entity entity, net.minecraft.world.entity.EquipmentSlot slot, String type) {
                    // The boots share the chestplate's sheet, so both pieces must be painted on
                    // the same texture file.
                    return "tkvm_undead:textures/models/armor/ironclad_layer_1.png";
                }
        });

    // Engarde Items
    public static final RegistryObject<Item> ENGARDE_HAT =
            REGISTRY.register("engarde_hat", () -> new EngardeHatItem(net.minecraft.world.item.ArmorMaterials.LEATHER, net.minecraft.world.item.ArmorItem.Type.HELMET, new Item.Properties()) {
                // This anonymous subclass's override replaces any getArmorTexture that
                // EngardeHatItem itself defines.
                @Override
                public String getArmorTexture(ItemStack itemStack, net.minecraft.world.entity.Entity entity, net.minecraft.world.entity.EquipmentSlot slot, String type) {
                    // A call with type set to overlay gets this same path as well, because type is
                    // never checked.
                    return "tkvm_undead:textures/models/armor/engarde_hat_layer_1.png";
                }
            });

    /**
     * The engarde armor is registered as leggings, so it takes the legs slot and the protection of
     * leather leggings.
     */
    public static final RegistryObject<Item> ENGARDE_ARMOR =
            REGISTRY.register("engarde_armor", () -> new EngardeArmorItem(net.minecraft.world.item.ArmorMaterials.LEATHER, net.minecraft.world.item.ArmorItem.Type.LEGGINGS, new Item.Properties()) {
                @Override
                public String getArmorTexture(ItemStack itemStack, net.minecraft.world.entity.Entity entity, net.minecraft.world.entity.EquipmentSlot slot, String type) {
                    // The layer_2 name matches the leggings slot this piece occupies.
                    return "tkvm_undead:textures/models/armor/engarde_armor_layer_2.png";
                }
            });

    // BRIGANDINE ZOMBIE ARMOR
    public static final RegistryObject<Item> BRIGANDINE_HELMET =
            REGISTRY.register("brigandine_helmet", () -> new BrigandineHelmetItem(net.minecraft.world.item.ArmorMaterials.IRON, net.minecraft.world.item.ArmorItem.Type.HELMET, new Item.Properties()));

    /**
     * Brigandine and mercenary pieces use the iron material, so their protection and durability
     * match iron armor.
     */
    public static final RegistryObject<Item> BRIGANDINE_CHESTPLATE =
            REGISTRY.register("brigandine_chestplate", () -> new net.minecraft.world.item.ArmorItem(net.minecraft.world.item.ArmorMaterials.IRON, net.minecraft.world.item.ArmorItem.Type.CHESTPLATE, new Item.Properties()) {
                @Override
                public String getArmorTexture(ItemStack itemStack, net.minecraft.world.entity.Entity entity, net.minecraft.world.entity.EquipmentSlot slot, String type) {
                    // The brigandine chestplate and boots both read this layer_1 sheet.
                    return "tkvm_undead:textures/models/armor/brigandine_layer_1.png";
                }
            });

    public static final RegistryObject<Item> BRIGANDINE_LEGGINGS =
            REGISTRY.register("brigandine_leggings", () -> new net.minecraft.world.item.ArmorItem(net.minecraft.world.item.ArmorMaterials.IRON, net.minecraft.world.item.ArmorItem.Type.LEGGINGS, new Item.Properties()) {
                @Override
                public String getArmorTexture(ItemStack itemStack, net.minecraft.world.entity.Entity entity, net.minecraft.world.entity.EquipmentSlot slot, String type) {
                    // As with the other sets, the leggings alone take the layer_2 sheet.
                    return "tkvm_undead:textures/models/armor/brigandine_layer_2.png";
                }
            });

    public static final RegistryObject<Item> BRIGANDINE_BOOTS =
            REGISTRY.register("brigandine_boots", () -> new net.minecraft.world.item.ArmorItem(net.minecraft.world.item.ArmorMaterials.IRON, net.minecraft.world.item.ArmorItem.Type.BOOTS, new Item.Properties()) {
                @Override
                public String getArmorTexture(ItemStack itemStack, net.minecraft.world.entity.Entity entity, net.minecraft.world.entity.EquipmentSlot slot, String type) {
                    // The boots reuse the chestplate's sheet.
                    return "tkvm_undead:textures/models/armor/brigandine_layer_1.png";
                }
            });

    // MERCENARY ARMOR
    public static final RegistryObject<Item> MERCENARY_HELMET =
            REGISTRY.register("mercenary_helmet", () -> new net.minecraft.world.item.ArmorItem(net.minecraft.world.item.ArmorMaterials.IRON, net.minecraft.world.item.ArmorItem.Type.HELMET, new Item.Properties()) {
                // The mercenary helmet is a plain anonymous armor item with a fixed texture,
                // unlike the ironclad and brigandine helmets, which use their own item classes.
                @Override
                public String getArmorTexture(ItemStack itemStack, net.minecraft.world.entity.Entity entity, net.minecraft.world.entity.EquipmentSlot slot, String type) {
                    return "tkvm_undead:textures/models/armor/mercenary_layer_1.png";
                }
            });

    public static final RegistryObject<Item> MERCENARY_CHESTPLATE =
            REGISTRY.register("mercenary_chestplate", () -> new net.minecraft.world.item.ArmorItem(net.minecraft.world.item.ArmorMaterials.IRON, net.minecraft.world.item.ArmorItem.Type.CHESTPLATE, new Item.Properties()) {
                @Override
                public String getArmorTexture(ItemStack itemStack, net.minecraft.world.entity.Entity entity, net.minecraft.world.entity.EquipmentSlot slot, String type) {
                    // The helmet, chestplate and boots all share mercenary_layer_1.
                    return "tkvm_undead:textures/models/armor/mercenary_layer_1.png";
                }
            });

    public static final RegistryObject<Item> MERCENARY_LEGGINGS =
            REGISTRY.register("mercenary_leggings", () -> new net.minecraft.world.item.ArmorItem(net.minecraft.world.item.ArmorMaterials.IRON, net.minecraft.world.item.ArmorItem.Type.LEGGINGS, new Item.Properties()) {
                @Override
                public String getArmorTexture(ItemStack itemStack, net.minecraft.world.entity.Entity entity, net.minecraft.world.entity.EquipmentSlot slot, String type) {
                    // The leggings use mercenary_layer_2.
                    return "tkvm_undead:textures/models/armor/mercenary_layer_2.png";
                }
            });

    public static final RegistryObject<Item> MERCENARY_BOOTS =
            REGISTRY.register("mercenary_boots", () -> new net.minecraft.world.item.ArmorItem(net.minecraft.world.item.ArmorMaterials.IRON, net.minecraft.world.item.ArmorItem.Type.BOOTS, new Item.Properties()) {
                @Override
                public String getArmorTexture(ItemStack itemStack, net.minecraft.world.entity.Entity entity, net.minecraft.world.entity.EquipmentSlot slot, String type) {
                    return "tkvm_undead:textures/models/armor/mercenary_layer_1.png";
                }
            });



    // Spawn Eggs
    public static final RegistryObject<Item> ARMORED_ZOMBIE_SPAWN_EGG =
            REGISTRY.register("armored_zombie_spawn_egg", () -> new net.minecraftforge.common.ForgeSpawnEggItem(
                    ModEntities.ARMORED_ZOMBIE , 0x4A4A4A, 0x212121, new Item.Properties()
            ));

    /**
     * Passing the RegistryObject instead of calling get() lets the egg resolve its entity type
     * later, after entity registration; the two ints are the base and spot colours as 0xRRGGBB,
     * and the armored zombie egg above spawns the type registered as brigandine_zombie.
     */
    public static final RegistryObject<Item> ENGARDE_SPAWN_EGG =
            REGISTRY.register("engarde_spawn_egg", () -> new net.minecraftforge.common.ForgeSpawnEggItem(
                    ModEntities.ENGARDE, 0xDCDCDC, 0x595959, new Item.Properties()
            ));

    /**
     * This id runs ironcladzombie together with no underscore, unlike the entity's id
     * ironclad_zombie.
     */
    public static final RegistryObject<Item> IRONCLADZOMBIE_SPAWN_EGG =
    REGISTRY.register("ironcladzombie_spawn_egg", () -> new net.minecraftforge.common.ForgeSpawnEggItem(
            ModEntities.IRONCLAD_ZOMBIE, 0x3B3B3B, 0x1A1A1A, new Item.Properties()
    ));

    /**
     * The mercenary egg follows the same pattern, with a mid grey base 0x737373 and darker
     * 0x404040 spots.
     */
    public static final RegistryObject<Item> MERCENARYZOMBIE_SPAWN_EGG =
            REGISTRY.register("mercenaryzombie_spawn_egg", () -> new net.minecraftforge.common.ForgeSpawnEggItem(
            ModEntities.MERCENARY_ZOMBIE, 0x737373, 0x404040, new Item.Properties()
    ));

    /**
     * The reaper egg pairs a near-black 0x111111 base with pure 0x000000 spots, so its two colours
     * are barely distinct.
     */
    public static final RegistryObject<Item> REAPER_SPAWN_EGG =
        REGISTRY.register("reaper_spawn_egg", () -> new net.minecraftforge.common.ForgeSpawnEggItem(
                ModEntities.REAPER, 0x111111, 0x000000, new Item.Properties()
        ));

}
