/*
 * Defines the ironclad helmet as an armor item drawn with a custom humanoid model instead of the
 * vanilla armor shape. Forge calls initializeClient once to get the client extension. That
 * extension then builds the worn model on each call. getArmorTexture always answers with one fixed
 * texture, whatever the stack, wearer or slot.
 */
package velvetro.tkvm_undead.item;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import velvetro.tkvm_undead.client.model.ModEntityModels;

/**
 * Ironclad helmet, worn with the IRONCLAD_HELMET layer's model.
 */
public class IroncladHelmetItem extends ArmorItem {
    /**
     * All three arguments pass unchanged to ArmorItem, and the class keeps no fields of its own.
     */
    public IroncladHelmetItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
        super(material, type, properties);
    }

    // Worn with the model baked from its own layer, registered in Tkvm_undead.ClientModEvents.
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                // Each call builds a new HumanoidModel from the baked root of the layer. The
                // wearer, stack, slot and original model are not read, so every wearer gets the
                // same shape.
                return new HumanoidModel<>(Minecraft.m_91087_().m_167973_().m_171103_(ModEntityModels.IRONCLAD_HELMET));
            }
        });
    }

    // The layer's texture is 64 by 64.
    @Override
    public String getArmorTexture(ItemStack itemStack, net.minecraft.world.entity.Entity entity, EquipmentSlot slot, String type) {
        // The slot and type arguments are not consulted, so every request, inner or outer layer,
        // resolves to this one path.
        return "tkvm_undead:textures/models/armor/ironclad_helmet_layer_1.png";
    }
}
