// Stand-in for Minecraft's ParticleTypes: the constant the mod names.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleType f_123794_ = new ParticleType();
}
