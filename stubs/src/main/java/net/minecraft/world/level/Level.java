// Stand-in for Minecraft's Level: a side, day or night, a random source, and a record of the sounds played and items dropped in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class Level {
    public record PlayedSound(Entity source, SoundEvent sound, float volume, float pitch) {
    }

    public final List<PlayedSound> sounds = new ArrayList<>();
    public final List<ItemStack> drops = new ArrayList<>();
    private final boolean clientSide;
    private final boolean day;
    private final RandomSource random = RandomSource.create(0L);

    public Level(boolean clientSide, boolean day) {
        this.clientSide = clientSide;
        this.day = day;
    }

    public boolean m_5776_() {
        return clientSide;
    }

    public RandomSource m_213780_() {
        return random;
    }

    public boolean isDay() {
        return day;
    }
}
