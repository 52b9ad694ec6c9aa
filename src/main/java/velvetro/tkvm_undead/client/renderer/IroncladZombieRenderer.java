/*
 * Draws the ironclad zombie with the vanilla zombie body model plus a held-item layer and a
 * worn-armor layer. Unlike the armored and mercenary renderers, its armor models come from the
 * mod's GENERIC_INNER and GENERIC_OUTER layers, which must be registered before this constructor
 * runs.
 */
package velvetro.tkvm_undead.client.renderer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

import velvetro.tkvm_undead.client.model.ModEntityModels;
import velvetro.tkvm_undead.entity.IroncladZombieEntity;

public class IroncladZombieRenderer extends HumanoidMobRenderer<IroncladZombieEntity, ZombieModel<IroncladZombieEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("tkvm_undead", "textures/entity/ironclad_zombie.png");

    public IroncladZombieRenderer(EntityRendererProvider.Context context) {
        super(context, new ZombieModel<>(context.m_174023_(ModelLayers.f_171223_)), 0.5F);
        // Added before the armor layer, so it is drawn first.
        this.m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
        this.m_115326_(new HumanoidArmorLayer<>(this,
                new HumanoidModel<>(context.m_174023_(ModEntityModels.GENERIC_INNER)),
                new HumanoidModel<>(context.m_174023_(ModEntityModels.GENERIC_OUTER)),
                context.m_266367_()));
    }

    @Override
    public ResourceLocation m_5478_(IroncladZombieEntity entity) {
        // Every ironclad zombie gets this same texture.
        return TEXTURE;
    }
}
