/*
 * Registers two sound events in a deferred register, sending both through one helper so each
 * event's id and its registry name stay identical.
 */
package velvetro.tkvm_undead.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> REGISTRY =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "tkvm_undead");

    public static final RegistryObject<SoundEvent> BLUNT_HEAVY =
            registerSound("blunt_heavy");

    public static final RegistryObject<SoundEvent> MAUL_SWING =
            registerSound("maul_swing");

    private static RegistryObject<SoundEvent> registerSound(String name) {
        // Builds the event from tkvm_undead:<name>, so blunt_heavy becomes
        // tkvm_undead:blunt_heavy, the key the game looks up among the mod's sound definitions.
        return REGISTRY.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("tkvm_undead", name)));
    }
}
