/*
 * Draws the mercenary zombie exactly as the armored zombie is drawn, with the vanilla zombie body
 * and vanilla inner and outer zombie armor layers. Only the texture differs. No held-item layer is
 * added beyond what the base renderer supplies.
 */
package velvetro.tkvm_undead.client.renderer;

import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

import velvetro.tkvm_undead.entity.MercenaryZombieEntity;

public class MercenaryZombieRenderer extends HumanoidMobRenderer<MercenaryZombieEntity, ZombieModel<MercenaryZombieEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("tkvm_undead", "textures/entity/mercenary_zombie.png");

    public MercenaryZombieRenderer(EntityRendererProvider.Context context) {
        // 0.5F is the shadow radius given to the base humanoid renderer.
        super(context, new ZombieModel<>(context.m_174023_(ModelLayers.f_171223_)), 0.5F);
        this.m_115326_(new HumanoidArmorLayer<>(this,
                new ZombieModel<>(context.m_174023_(ModelLayers.f_171226_)),
                new ZombieModel<>(context.m_174023_(ModelLayers.f_171227_)),
                context.m_266367_()));
    }

    @Override
    public ResourceLocation m_5478_(MercenaryZombieEntity entity) {
        // One fixed texture for every mercenary zombie.
        return TEXTURE;
    }
}
