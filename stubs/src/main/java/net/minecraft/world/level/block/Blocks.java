// Stand-in for Minecraft's Blocks: the constant the mod names.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50075_ = new Block();
}
