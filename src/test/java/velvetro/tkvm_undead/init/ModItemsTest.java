/*
 * Checks items registered in ModItems after one load for the dedicated server. Five weapons must
 * reach the listed totals once 1 is added to their damage and 4 to their attack speed. Each armor
 * piece must sit in the expected equipment slot and use the expected vanilla material.
 */
package velvetro.tkvm_undead.init;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;

class ModItemsTest {
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.DEDICATED_SERVER);
    }

    @Test
    void weaponsCarryTheDamageAndSpeedTheCommentsWorkOut() {
        // total damage (1 + the sword's), attack speed (4 + the sword's)
        Map<RegistryObject<Item>, double[]> expected = Map.of(
                ModItems.IRON_MAUL, new double[] {12, 0.6},
                ModItems.IRON_GODENDAG, new double[] {12, 0.6},
                ModItems.IRON_LONGSWORD, new double[] {7, 1.2},
                ModItems.IRON_RAPIER, new double[] {6, 1.6},
                ModItems.REAPER_SCYTHE, new double[] {6, 1.6});
        // Worked example: IRON_RAPIER expects 6 and 1.6, so getDamage must give 5 and
        // getAttackSpeed -2.4. The 1e-6 delta lets values carrying float rounding pass, and a
        // non-sword item fails at the cast.
        expected.forEach((item, values) -> {
            SwordItem sword = (SwordItem) item.get();
            assertEquals(values[0], 1 + sword.getDamage(), 1e-6, item.getId().toString());
            assertEquals(values[1], 4 + sword.getAttackSpeed(), 1e-6, item.getId().toString());
        });
    }

    @Test
    void armorPiecesSitInTheirSlotsOfTheirMaterial() {
        // Each material maps to four lists in the slot order below. An empty list, as for the
        // leather chest and feet slots, means nothing is checked there, and brigandine and
        // mercenary pieces share the iron lists.
        Map<ArmorMaterials, List<List<RegistryObject<Item>>>> sets = Map.of(
                ArmorMaterials.NETHERITE, List.of(List.of(ModItems.IRONCLAD_HELMET), List.of(ModItems.IRONCLAD_CHESTPLATE),
                        List.of(ModItems.IRONCLAD_LEGGINGS), List.of(ModItems.IRONCLAD_BOOTS)),
                ArmorMaterials.IRON, List.of(List.of(ModItems.BRIGANDINE_HELMET, ModItems.MERCENARY_HELMET),
                        List.of(ModItems.BRIGANDINE_CHESTPLATE, ModItems.MERCENARY_CHESTPLATE),
                        List.of(ModItems.BRIGANDINE_LEGGINGS, ModItems.MERCENARY_LEGGINGS),
                        List.of(ModItems.BRIGANDINE_BOOTS, ModItems.MERCENARY_BOOTS)),
                ArmorMaterials.LEATHER, List.of(List.of(ModItems.ENGARDE_HAT), List.of(), List.of(ModItems.ENGARDE_ARMOR), List.of()));
        List<EquipmentSlot> slots = List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET);
        sets.forEach((material, bySlot) -> {
            // Index i pairs bySlot.get(i) with slots.get(i), so every material needs at least four
            // lists in slot order. Fewer throws IndexOutOfBoundsException, and any extras are
            // never read.
            for (int i = 0; i < slots.size(); i++) {
                for (RegistryObject<Item> item : bySlot.get(i)) {
                    ArmorItem armor = (ArmorItem) item.get();
                    assertEquals(slots.get(i), armor.getEquipmentSlot(), item.getId().toString());
                    assertEquals(material, armor.getMaterial(), item.getId().toString());
                }
            }
        });
    }
}
