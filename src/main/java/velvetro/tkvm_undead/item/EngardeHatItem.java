/*
 * Makes the engarde hat an armor item that is drawn with its own humanoid model, baked from the
 * ENGARDE_HAT layer, instead of the vanilla armor shape. Forge gets the client extension through
 * initializeClient, and that extension then builds the worn model on request. There is no
 * getArmorTexture override here.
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
 * Engarde hat, worn with the ENGARDE_HAT layer's model. ModItems gives its texture.
 */
public class EngardeHatItem extends ArmorItem {
    /**
     * Arguments go straight to ArmorItem, and no fields are added.
     */
    public EngardeHatItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
        super(material, type, properties);
    }

    // Worn with the model baked from its own layer, registered in Tkvm_undead.ClientModEvents.
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                // Each call bakes a fresh HumanoidModel from the layer's root. None of the four
                // parameters is read, so every wearer and slot shares the same shape.
                return new HumanoidModel<>(Minecraft.m_91087_().m_167973_().m_171103_(ModEntityModels.ENGARDE_HAT));
            }
        });
    }
}
