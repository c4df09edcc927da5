/* Part 002's start: does Minecraft's part and prints what class_1291 computes. Args: hex colour, amplifier. */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.lopymine.pe.manager.ParticleEffectsManager;

public class StatusEffectExample {
	public static void main(String[] args) {
		// A hex value above 7FFFFFFF, such as one with an alpha byte, makes parseInt throw
		// NumberFormatException.
		int color = args.length > 0 ? Integer.parseInt(args[0], 16) : 0xF82423;
		int amplifier = args.length > 1 ? Integer.parseInt(args[1]) : 1;
		class_2960 id = new class_2960("example", "swiftness");
		class_6880<class_1320> speed = new class_6880<>(new class_1320("speed"));
		class_1322.class_1323 add = class_1322.class_1323.ADD_VALUE;
		// method_10230 returns the value it registers, so the built chain is both registered and
		// kept in swiftness.
		class_1291 swiftness = class_2378.method_10230(class_7923.field_41174, id, new class_1291(class_4081.field_18271, color)
				.method_5566(speed, id, 0.2, add).method_5566(new class_6880<>(new class_1320("armor")), id, 2.0, add)
				.method_66222(3).method_58616(new class_3414(new class_2960("minecraft", "drink"))));
		// Gloom is given its particle explicitly, so the ambient flag should not change it, unlike
		// swiftness's particle, which is derived from its colour.
		class_1291 gloom = class_2378.method_10230(class_7923.field_41174, new class_2960("example", "gloom"),
				new class_1291(class_4081.HARMFUL, 0, class_9381.method_58256(new class_2960("minecraft", "smoke"), 0xFF222222))
						.method_66223(1, 2, 3).method_58619(new class_7696("winter_drop")));

		System.out.println("codec: " + class_1291.field_51934);
		for (class_1291 effect : new class_1291[]{swiftness, gloom}) {
			System.out.println(effect.method_5567() + ": " + effect.method_5560() + ", " + effect.method_18792() + ", beneficial "
					+ effect.method_5573() + ", integers " + effect.method_66224() + " " + effect.method_66225() + " "
					+ effect.method_66226() + ", flags " + effect.method_45322().flags() + "\n  particle, ambient: "
					+ effect.method_58146(new class_1293(true)) + ", not: " + effect.method_58146(new class_1293(false)));
		}
		System.out.printf("colour: %06x, ", swiftness.method_5556());
		// The test expects method_5556 to ignore these switches, so both printed colours should
		// match. The switches stay on for the rest of the run.
		ParticleEffectsManager.redirectEnabled = ParticleEffectsManager.redirectToVanillaEffectColors = true;
		System.out.printf("with Particle Effects on: %06x%n", swiftness.method_5556());

		// With the default amplifier 1, speed 0.2 should scale to 0.2 × 2 = 0.4 and armor 2.0 to
		// 4.0.
		swiftness.method_55650(amplifier, (attribute, modifier) -> System.out.println(attribute.value() + ": " + modifier));
		// The entity has an instance only for speed; armor has none.
		class_5131 attributes = new class_5131(Map.of(speed, new class_1324(new HashMap<>())));
		swiftness.method_5555(attributes, amplifier);
		System.out.println("entity's speed after method_5555 (no armor): " + attributes.method_45329(speed));
		// method_5562 removes the modifier by its id, so the speed instance should print with no
		// modifiers.
		swiftness.method_5562(attributes);
		System.out.println("after method_5562: " + attributes.method_45329(speed));

		class_1309 entity = new class_1309(new class_3218(new ArrayList<>()), 1.5, 64.0, -3.5, class_3419.NEUTRAL);
		// Only swiftness has a sound, so one play should be recorded, at 1.5, 64, -3.5.
		swiftness.method_58620(entity, amplifier);
		gloom.method_58620(entity, amplifier);
		System.out.println("sounds played: " + entity.method_73183().played());
		// The slot prints null until it is set.
		System.out.print("particle slot: " + swiftness.particleEffects$getParticleEffect());
		swiftness.particleEffects$setParticleEffect(gloom.method_58146(new class_1293(false)));
		System.out.println(", once set: " + swiftness.particleEffects$getParticleEffect());
	}
}
