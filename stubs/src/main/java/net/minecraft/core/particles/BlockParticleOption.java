// Stand-in for Minecraft's BlockParticleOption: particles of one block state.
package net.minecraft.core.particles;

import net.minecraft.world.level.block.state.BlockState;

public record BlockParticleOption(ParticleType getType, BlockState getState) implements ParticleOptions {
}
