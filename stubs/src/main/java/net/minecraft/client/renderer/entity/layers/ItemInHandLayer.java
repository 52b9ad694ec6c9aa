// Stand-in for Minecraft's ItemInHandLayer.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.world.entity.Mob;

public class ItemInHandLayer<T extends Mob, M extends HumanoidModel<T>> extends RenderLayer<T, M> {
    /**
     * Ignores both arguments and draws nothing, unlike Minecraft's.
     */
    public ItemInHandLayer(HumanoidMobRenderer<T, M> renderer, ItemInHandRenderer itemInHandRenderer) {
    }
}
