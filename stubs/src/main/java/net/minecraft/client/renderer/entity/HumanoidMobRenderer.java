// Stand-in for Minecraft's HumanoidMobRenderer: a model, a shadow radius and the layers added to it.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.Mob;

public abstract class HumanoidMobRenderer<T extends Mob, M extends HumanoidModel<T>> extends EntityRenderer<T> {
    private final M model;
    private final float shadowRadius;
    private final List<RenderLayer<T, M>> layers = new ArrayList<>();

    /**
     * Adds no layers and ignores context, unlike Minecraft, whose constructor adds head, elytra
     * and held-item layers.
     */
    public HumanoidMobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    public M getModel() {
        return model;
    }

    public float getShadowRadius() {
        return shadowRadius;
    }

    public List<RenderLayer<T, M>> getLayers() {
        return layers;
    }

    public final boolean m_115326_(RenderLayer<T, M> layer) {
        return layers.add(layer);
    }
}
