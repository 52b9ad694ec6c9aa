/*
 * Draws the reaper on the vanilla skeleton body model with one fixed texture. It adds no layers of
 * its own, so no worn-armor layer is attached to this mob.
 */
package velvetro.tkvm_undead.client.renderer;

import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

import velvetro.tkvm_undead.entity.ReaperEntity;

public class ReaperRenderer extends HumanoidMobRenderer<ReaperEntity, SkeletonModel<ReaperEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("tkvm_undead", "textures/entity/reaper.png");

    public ReaperRenderer(EntityRendererProvider.Context context) {
        // 0.5F is the shadow radius.
        super(context, new SkeletonModel<>(context.m_174023_(ModelLayers.f_171236_)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(ReaperEntity entity) {
        return TEXTURE;
    }
}
