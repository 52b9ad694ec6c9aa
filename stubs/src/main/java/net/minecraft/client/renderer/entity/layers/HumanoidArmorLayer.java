// Stand-in for Minecraft's HumanoidArmorLayer: for a worn piece, the model it is drawn with and its texture.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class HumanoidArmorLayer<T extends Mob, M extends HumanoidModel<T>, A extends HumanoidModel<T>> extends RenderLayer<T, M> {
    public final A innerModel;
    public final A outerModel;

    public HumanoidArmorLayer(HumanoidMobRenderer<T, M> renderer, A innerModel, A outerModel, ModelManager modelManager) {
        this.innerModel = innerModel;
        this.outerModel = outerModel;
    }

    // The item's own model where it hands one over, else the inner model for the legs and the outer one otherwise.
    public HumanoidModel<?> getArmorModel(T entity, EquipmentSlot slot) {
        ItemStack stack = entity.getItemBySlot(slot);
        A original = slot == EquipmentSlot.LEGS ? innerModel : outerModel;
        return IClientItemExtensions.of(stack).getHumanoidArmorModel(entity, stack, slot, original);
    }

    public ResourceLocation getArmorResource(Entity entity, ItemStack stack, EquipmentSlot slot, String type) {
        ArmorItem item = (ArmorItem) stack.getItem();
        String texture = "minecraft:textures/models/armor/" + item.getMaterial().getName() + "_layer_" + (slot == EquipmentSlot.LEGS ? 2 : 1)
                + (type == null ? "" : "_" + type) + ".png";
        String itemTexture = item.getArmorTexture(stack, entity, slot, type);
        return new ResourceLocation(itemTexture != null ? itemTexture : texture);
    }
}
