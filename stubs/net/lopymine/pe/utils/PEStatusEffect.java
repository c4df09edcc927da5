/* Stand-in for the Particle Effects mod's PEStatusEffect: the slot for an effect's particle. */
package net.lopymine.pe.utils;

import net.minecraft.class_2394;

public interface PEStatusEffect {
	void particleEffects$setParticleEffect(class_2394 particleEffect);

	class_2394 particleEffects$getParticleEffect();
}
