// Stand-in for Minecraft's MeleeAttackGoal: its mob and its attack reach.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob f_25540_;

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        // Speed and follow-when-unseen arguments are ignored; Minecraft uses them.
        this.f_25540_ = mob;
    }

    protected double m_6639_(LivingEntity target) {
        double reach = f_25540_.m_20205_() * 2.0F;
        return reach * reach + target.m_20205_();
    }

    public boolean canReach(LivingEntity target) {
        return f_25540_.distanceToSqr(target) <= m_6639_(target);
    }
}
