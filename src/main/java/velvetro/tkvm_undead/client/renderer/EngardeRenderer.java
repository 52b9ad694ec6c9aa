/*
 * Draws the Engarde on the vanilla skeleton body model and adds a held-item layer and then a
 * worn-armor layer, in that order. The armor models are built from the mod's own GENERIC_INNER and
 * GENERIC_OUTER layers, so they exist only after registerLayerDefinitions has run.
 */
package velvetro.tkvm_undead.client.renderer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

import velvetro.tkvm_undead.client.model.ModEntityModels;
import velvetro.tkvm_undead.entity.EngardeEntity;

public class EngardeRenderer extends HumanoidMobRenderer<EngardeEntity, SkeletonModel<EngardeEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("tkvm_undead", "textures/entity/engarde.png");

    public EngardeRenderer(EntityRendererProvider.Context context) {
        super(context, new SkeletonModel<>(context.m_174023_(ModelLayers.f_171236_)), 0.5F);
        // Layers are drawn in the order they are added, so held items come before armor.
        this.m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
        this.m_115326_(new HumanoidArmorLayer<>(this,
                new HumanoidModel<>(context.m_174023_(ModEntityModels.GENERIC_INNER)),
                new HumanoidModel<>(context.m_174023_(ModEntityModels.GENERIC_OUTER)),
                context.m_266367_()));
    }

    @Override
    public ResourceLocation m_5478_(EngardeEntity entity) {
        // One fixed texture for every Engarde.
        return TEXTURE;
    }
}
