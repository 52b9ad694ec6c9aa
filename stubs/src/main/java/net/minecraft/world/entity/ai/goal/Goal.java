// Stand-in for Minecraft's Goal: kept by a GoalSelector, never run.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
