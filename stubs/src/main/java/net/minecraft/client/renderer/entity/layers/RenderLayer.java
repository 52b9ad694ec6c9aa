// Stand-in for Minecraft's RenderLayer.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.Mob;

/**
 * Empty here, while the game's layer takes a parent renderer and declares an abstract render
 * method.
 */
public abstract class RenderLayer<T extends Mob, M extends HumanoidModel<T>> {
}
