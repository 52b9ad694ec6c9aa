/*
 * Draws the armored zombie with the vanilla zombie body model plus a worn-armor layer. That layer
 * uses two more vanilla zombie layers for its inner and outer armor models, and every instance
 * uses one fixed texture.
 */
package velvetro.tkvm_undead.client.renderer;

import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

import velvetro.tkvm_undead.entity.ArmoredZombieEntity;

public class ArmoredZombieRenderer extends HumanoidMobRenderer<ArmoredZombieEntity, ZombieModel<ArmoredZombieEntity>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("tkvm_undead", "textures/entity/armored_zombie.png");

    public ArmoredZombieRenderer(EntityRendererProvider.Context context) {
        // 0.5F is the shadow radius passed to the base humanoid renderer.
        super(context, new ZombieModel<>(context.m_174023_(ModelLayers.f_171223_)), 0.5F);
        this.m_115326_(new HumanoidArmorLayer<>(this,
                new ZombieModel<>(context.m_174023_(ModelLayers.f_171226_)),
                new ZombieModel<>(context.m_174023_(ModelLayers.f_171227_)),
                context.m_266367_()));
    }

    @Override
    public ResourceLocation m_5478_(ArmoredZombieEntity entity) {
        // Always the same texture, whatever state the entity is in.
        return TEXTURE;
    }
}
