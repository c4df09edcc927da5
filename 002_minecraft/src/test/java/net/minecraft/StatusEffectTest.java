package net.minecraft;

import static net.minecraft.class_4081.field_18271;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.lopymine.pe.manager.ParticleEffectsManager;
import org.junit.jupiter.api.Test;

class StatusEffectTest {
	private static final class_2960 ID = new class_2960("test", "haste");
	private static final class_1322.class_1323 ADD = class_1322.class_1323.ADD_VALUE;
	private final class_1291 effect = new class_1291(field_18271, 0xABCDEF);

	@Test
	void particleAlphaDependsOnAmbientUnlessAParticleIsGiven() {
		// Ambient gives alpha 0x26 and non-ambient gives 0xFF over the stored RGB; the records
		// compare by value.
		assertEquals(class_9381.method_58256(class_2398.field_11226, 0x26ABCDEF), effect.method_58146(new class_1293(true)));
		assertEquals(class_9381.method_58256(class_2398.field_11226, 0xFFABCDEF), effect.method_58146(new class_1293(false)));
		class_2394 particle = class_9381.method_58256(ID, 1);
		// assertSame checks that a particle passed to the constructor comes back as that very
		// object.
		assertSame(particle, new class_1291(field_18271, 0, particle).method_58146(new class_1293(false)));
	}

	@Test
	void modifiersAreReplacedScaledAppliedAndRemoved() {
		class_6880<class_1320> speed = new class_6880<>(new class_1320("speed"));
		class_6880<class_1320> armor = new class_6880<>(new class_1320("armor"));
		// The second speed entry reuses ID and is expected to replace the first. Amplifier 2 gives
		// 0.5 × 3 = 1.5 for speed and 2.0 × 3 = 6.0 for armor.
		effect.method_5566(speed, ID, 1.0, ADD).method_5566(speed, ID, 0.5, ADD).method_5566(armor, ID, 2.0, ADD);
		Map<class_6880<class_1320>, class_1322> scaled = new HashMap<>();
		effect.method_55650(2, scaled::put);
		assertEquals(Map.of(speed, new class_1322(ID, 1.5, ADD), armor, new class_1322(ID, 6.0, ADD)), scaled);

		class_1324 entitySpeed = new class_1324(new HashMap<>());
		class_5131 attributes = new class_5131(Map.of(speed, entitySpeed));
		// Only speed has an instance here, so armor is expected to be skipped. Applying again at
		// amplifier 3 should leave one modifier of 0.5 × 4 = 2.0 rather than trip the duplicate
		// check in method_26837.
		effect.method_5555(attributes, 0);
		effect.method_5555(attributes, 3);
		assertEquals(Map.of(ID, new class_1322(ID, 2.0, ADD)), entitySpeed.modifiers());
		effect.method_5562(attributes);
		assertTrue(entitySpeed.modifiers().isEmpty());
	}

	@Test
	void colourIsTheStoredOneWhateverTheParticleEffectsFlags() {
		// flags 0 to 3 covers all four pairs of the two switches: bit 0 sets redirectEnabled, and
		// values 2 and 3 set the other. Both switches are left true afterwards.
		for (int flags = 0; flags < 4; flags++) {
			ParticleEffectsManager.redirectEnabled = flags % 2 == 1;
			ParticleEffectsManager.redirectToVanillaEffectColors = flags > 1;
			assertEquals(0xABCDEF, effect.method_5556());
		}
	}

	@Test
	void translationKeyAndNameComeFromTheRegistryId() {
		class_2378.method_10230(class_7923.field_41174, ID, effect);
		assertEquals("effect.test.haste", effect.method_5567());
		assertEquals(class_2561.method_43471("effect.test.haste"), effect.method_5560());
	}

	@Test
	void applySoundPlaysAtTheEntityOnlyWhenSet() {
		class_3414 sound = new class_3414(ID);
		class_1309 entity = new class_1309(new class_3218(new ArrayList<>()), 1, 2, 3, class_3419.NEUTRAL);
		effect.method_58620(entity, 0);
		assertTrue(entity.method_73183().played().isEmpty());
		// The sound is expected at the entity's coordinates and its method_5634 category, with
		// volume and pitch 1.
		effect.method_58616(sound).method_58620(entity, 0);
		assertEquals(List.of(new class_3218.Sound(1, 2, 3, sound, class_3419.NEUTRAL, 1, 1)), entity.method_73183().played());
	}

	@Test
	void integersFlagsCategoryAndParticleSlot() {
		effect.method_66222(7);
		assertEquals(List.of(7, 7, 7), List.of(effect.method_66224(), effect.method_66225(), effect.method_66226()));
		effect.method_66223(1, 2, 3);
		assertEquals(List.of(1, 2, 3), List.of(effect.method_66224(), effect.method_66225(), effect.method_66226()));

		assertSame(class_7701.field_40182, effect.method_45322());
		class_7696 second = new class_7696("second");
		// Setting a second flag is expected to replace the first, not add to it.
		assertEquals(Set.of(second), effect.method_58619(new class_7696("first")).method_58619(second).method_45322().flags());

		assertEquals(field_18271, effect.method_18792());
		assertTrue(effect.method_5573());
		assertFalse(new class_1291(class_4081.HARMFUL, 0).method_5573());

		assertNull(effect.particleEffects$getParticleEffect());
		effect.particleEffects$setParticleEffect(effect.method_58146(new class_1293(true)));
		assertEquals(effect.method_58146(new class_1293(true)), effect.particleEffects$getParticleEffect());
	}

	@Test
	void defaultHooks() {
		List<Integer> calls = new ArrayList<>();
		class_1291 hooked = new class_1291(field_18271, 0) {
			@Override
			public boolean method_5572(class_3218 world, class_1309 entity, int amplifier) {
				calls.add(amplifier);
				return super.method_5572(world, entity, amplifier);
			}
		};
		// The default method_5572 returns true. method_5564 is expected to call it once with its
		// amplifier, so calls ends as 0 then 4.
		assertTrue(hooked.method_5572(null, null, 0));
		hooked.method_5564(null, null, null, null, 4, 1.0);
		assertEquals(List.of(0, 4), calls);
		assertFalse(hooked.method_5552(20, 1) || hooked.method_5561());
	}
}
