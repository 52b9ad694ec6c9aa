// Stand-in for Minecraft's Entity: type, level, position, fire, sounds and saved data.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Level;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private double x;
    private double y;
    private double z;
    private int remainingFireTicks;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public float m_20205_() {
        return type.getWidth();
    }

    public double m_20185_() {
        return x;
    }

    /**
     * Always 0.85 of the type's height here; Minecraft lets entities override eye height.
     */
    public double m_20188_() {
        return y + type.getHeight() * 0.85F;
    }

    public double m_20189_() {
        return z;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double distanceToSqr(Entity other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        if (sound != null) {
            level.sounds.add(new Level.PlayedSound(this, sound, volume, pitch));
        }
    }

    /**
     * Overwrites the timer; Minecraft only raises it, reduced by fire protection.
     */
    public void setSecondsOnFire(int seconds) {
        remainingFireTicks = seconds * 20;
    }

    public boolean isOnFire() {
        return remainingFireTicks > 0;
    }

    public void m_8119_() {
    }

    public void m_7380_(CompoundTag compound) {
    }

    public void m_7378_(CompoundTag compound) {
    }
}
