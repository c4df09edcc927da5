/*
 * Stand-ins for the Minecraft classes that class_1291 uses (Minecraft is not served here), with the
 * members that it, its example and tests call.
 */
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

interface class_7695 {
	class_7699 method_45322();
}

record class_2960(String namespace, String path) {}

final class class_156 {
	/**
	 * A null id throws here, and a slash in the path stays as it is. Minecraft's Util gives type +
	 * ".unregistered_sadface" for a null id and turns slashes into dots.
	 */
	static String method_646(String type, class_2960 id) {
		return type + "." + id.namespace() + "." + id.path();
	}
}

record class_2561(String key) {
	static class_2561 method_43471(String key) {
		return new class_2561(key);
	}
}

final class class_2378<T> {
	private final Map<T, class_2960> ids = new HashMap<>();

	static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T value) {
		registry.ids.put(value, id);
		return value;
	}

	class_2960 method_10221(T value) {
		return this.ids.get(value);
	}

	/**
	 * Returns a fresh codec with no behaviour, whereas Minecraft's registry gives a codec for its
	 * entries.
	 */
	Codec<class_6880<T>> method_40294() {
		return new Codec<>() {};
	}
}

final class class_7923 {
	static final class_2378<class_1291> field_41174 = new class_2378<>();
}

record class_5321<T>(class_2960 id) {}

final class class_7924 {
	static final class_5321<class_2378<class_1291>> field_41208 = new class_5321<>(new class_2960("minecraft", "mob_effect"));
}

final class class_9129 {}

record class_9139<B, V>(class_5321<?> registry) {}

final class class_9135 {
	static <T> class_9139<class_9129, class_6880<T>> method_56383(class_5321<class_2378<T>> registry) {
		return new class_9139<>(registry);
	}
}

final class class_3532 {
	static int method_15375(float value) {
		return (int) Math.floor(value);
	}
}

enum class_4081 {
	field_18271, HARMFUL, NEUTRAL
}

record class_1293(boolean method_5591) {}

final class class_2398 {
	static final class_2960 field_11226 = new class_2960("minecraft", "entity_effect");
}

record class_9381(class_2960 type, int color) implements class_2394 {
	static class_9381 method_58256(class_2960 type, int color) {
		return new class_9381(type, color);
	}

	@Override
	public String toString() {
		return this.type.path() + " #" + Integer.toHexString(this.color);
	}
}

final class class_9848 {
	static int method_61330(int alpha, int rgb) {
		return alpha << 24 | rgb & 0xFFFFFF;
	}
}

record class_6880<T>(T value) {}

record class_1320(String name) {}

record class_1322(class_2960 id, double amount, class_1323 operation) {
	enum class_1323 {
		ADD_VALUE
	}
}

record class_8634(class_2960 comp_2182, double amount, class_1322.class_1323 operation) {
	class_1322 method_52522(int amplifier) {
		return new class_1322(this.comp_2182, this.amount * (amplifier + 1), this.operation);
	}
}

record class_5131(Map<class_6880<class_1320>, class_1324> instances) {
	class_1324 method_45329(class_6880<class_1320> attribute) {
		return this.instances.get(attribute);
	}
}

record class_1324(Map<class_2960, class_1322> modifiers) {
	void method_6200(class_2960 id) {
		this.modifiers.remove(id);
	}

	void method_26837(class_1322 modifier) {
		if (this.modifiers.putIfAbsent(modifier.id(), modifier) != null) {
			throw new IllegalArgumentException("Modifier is already applied: " + modifier.id());
		}
	}
}

record class_3414(class_2960 id) {}

enum class_3419 {
	NEUTRAL
}

interface class_1297 {
	interface class_5529 {
	}
}

record class_1309(class_3218 method_73183, double method_23317, double method_23318, double method_23321, class_3419 method_5634)
		implements class_1297 {}

record class_3218(List<Sound> played) {
	record Sound(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
	}

	/**
	 * Only records the call, whereas the real server world sends the sound to nearby players.
	 */
	void method_43128(class_1297 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		this.played.add(new Sound(x, y, z, sound, category, volume, pitch));
	}
}

final class class_1282 {}

record class_7696(String name) {}

record class_7699(Set<class_7696> flags) {}

final class class_7701 {
	static final class_7696 VANILLA = new class_7696("vanilla");
	static final class_7701 field_40180 = new class_7701();
	static final class_7699 field_40182 = field_40180.method_45390(VANILLA);

	class_7699 method_45390(class_7696... flags) {
		return new class_7699(Set.copyOf(Arrays.asList(flags)));
	}
}
