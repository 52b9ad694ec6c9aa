// Stand-in for Minecraft's SoundEvents: the constants the mod names, each with an id of its own.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_12423_ = register("f_12423_");
    public static final SoundEvent f_12381_ = register("f_12381_");
    public static final SoundEvent f_12424_ = register("f_12424_");
    public static final SoundEvent f_12383_ = register("f_12383_");
    public static final SoundEvent f_12601_ = register("f_12601_");
    public static final SoundEvent f_12058_ = register("f_12058_");

    private static SoundEvent register(String name) {
        return SoundEvent.m_262824_(new ResourceLocation("minecraft", name));
    }
}
