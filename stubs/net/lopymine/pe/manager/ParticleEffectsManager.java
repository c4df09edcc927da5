/* Stand-in for the Particle Effects mod's ParticleEffectsManager: its two switches. */
package net.lopymine.pe.manager;

public class ParticleEffectsManager {
	public static boolean redirectEnabled;
	public static boolean redirectToVanillaEffectColors;
}
