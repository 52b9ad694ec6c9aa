// Stand-in for Minecraft's ServerLevel: a server-side Level that also records the particles sent from it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public record SentParticles(ParticleOptions options, double x, double y, double z, int count) {
    }

    public final List<SentParticles> particles = new ArrayList<>();

    public ServerLevel(boolean day) {
        super(false, day);
    }

    /**
     * Records and returns count; Minecraft returns how many players received the particles.
     */
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
        particles.add(new SentParticles(type, x, y, z, count));
        return count;
    }
}
