// Stand-in for Minecraft's ModelLayers: the vanilla layers the mod's renderers bake.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

/**
 * Holds only four of Minecraft's many layers.
 */
public class ModelLayers {
    public static final ModelLayerLocation f_171223_ = register("zombie", "main");
    public static final ModelLayerLocation f_171226_ = register("zombie", "inner_armor");
    public static final ModelLayerLocation f_171227_ = register("zombie", "outer_armor");
    public static final ModelLayerLocation f_171236_ = register("skeleton", "main");

    private static ModelLayerLocation register(String model, String layer) {
        return new ModelLayerLocation(new ResourceLocation("minecraft", model), layer);
    }
}
