// Stand-in for Minecraft's HurtByTargetGoal: which mob types it alerts when its mob is hurt.
package net.minecraft.world.entity.ai.goal.target;

import java.util.List;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
    private List<Class<?>> alertOthers = List.of();

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
    }

    public HurtByTargetGoal m_26044_(Class<?>... reinforcementTypes) {
        this.alertOthers = List.of(reinforcementTypes);
        return this;
    }

    public List<Class<?>> getAlertOthers() {
        return alertOthers;
    }
}
