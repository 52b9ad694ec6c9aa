// Stand-in for Minecraft's LivingEntity: attributes from its type, health, effects, hurt and death.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.getSupplier(type);
        this.health = m_21233_();
    }

    public double getAttributeValue(Attribute attribute) {
        return attributes.getValue(attribute);
    }

    public float m_21223_() {
        return health;
    }

    public float m_21233_() {
        return (float) getAttributeValue(Attributes.f_22276_);
    }

    public void setHealth(float health) {
        this.health = health;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        // Always accepted, and replaces any earlier instance; Minecraft may refuse an effect or
        // merge it with one already active.
        effects.put(effect.getEffect(), effect);
        return true;
    }

    public MobEffectInstance getEffect(MobEffect effect) {
        return effects.get(effect);
    }

    public float m_6100_() {
        // Fixed pitch; Minecraft varies the voice pitch at random.
        return 1.0F;
    }

    protected SoundEvent m_7975_(DamageSource damageSource) {
        return null;
    }

    protected SoundEvent m_5592_() {
        return null;
    }

    // Lowers health; at 0 the entity dies and drops its equipment.
    public boolean hurt(DamageSource source, float amount) {
        if (health <= 0) {
            return false;
        }
        // The whole amount comes off, with no armor or invulnerability time.
        health = Math.max(0, health - amount);
        if (health > 0) {
            m_5496_(m_7975_(source), 1.0F, m_6100_());
        } else {
            m_5496_(m_5592_(), 1.0F, m_6100_());
            dropEquipment();
        }
        return true;
    }

    protected void dropEquipment() {
    }
}
