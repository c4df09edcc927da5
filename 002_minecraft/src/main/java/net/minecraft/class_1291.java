/*
 * Defines an object built from a category and a color that keeps per-attribute modifiers, an
 * optional sound, a flag set, three integers and a function that yields a particle for a given
 * instance. Builder-style setters return this, so they can be chained after construction.
 * Attribute methods walk the shared modifier map, either removing each modifier or removing and
 * then re-adding one scaled by amplifier. The color getter first runs a callback handler that can
 * override the stored color, and a separate particle field is kept for outside code to set and
 * read.
 */
package net.minecraft;

import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;

import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.fabricmc.fabric.api.entity.event.v1.effect.FabricMobEffect;
import net.lopymine.pe.manager.ParticleEffectsManager;
import net.lopymine.pe.utils.PEStatusEffect;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Debug;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

@Debug(
	export = true
)
public class class_1291 implements class_7695, FabricMobEffect, PEStatusEffect {
	public static final Codec<class_6880<class_1291>> field_51933 = class_7923.field_41174.method_40294();
	public static final class_9139<class_9129, class_6880<class_1291>> field_51934 = class_9135.method_56383(class_7924.field_41208);
	public static final int field_49789 = class_3532.method_15375(38.25F);
	/**
	 * Keyed by attribute holder, so a second method_5566 call for the same attribute replaces the
	 * earlier modifier.
	 */
	private final Map<class_6880<class_1320>, class_8634> field_5885 = new Object2ObjectOpenHashMap<>();
	private final class_4081 field_18270;
	@Final
	public int field_5886;
	/**
	 * Built by a constructor; method_58146 applies it to an instance to get the particle.
	 */
	public Function<class_1293, class_2394> field_49790;
	@Nullable
	private String field_5883;
	private int field_55650;
	private int field_55651;
	private int field_55652;
	private Optional<class_3414> field_50114 = Optional.empty();
	private class_7699 field_50115 = class_7701.field_40182;
	@Unique
	@MixinMerged(
		mixin = "net.lopymine.pe.mixin.StatusEffectMixin",
		priority = 1000,
		sessionId = "f049146b-101a-464d-bf84-01a0e72f65e9"
	)
	private class_2394 particleEffects$particleEffect;

	public class_1291(class_4081 category, int color) {
		this.field_18270 = category;
		this.field_5886 = color;
		// The alpha is chosen per instance: field_49789 when instance.method_5591() is true,
		// otherwise 255; either value is combined with the constructor's color.
		this.field_49790 = instance -> {
			int alpha = instance.method_5591() ? field_49789 : 255;
			return class_9381.method_58256(class_2398.field_11226, class_9848.method_61330(alpha, color));
		};
	}

	public class_1291(class_4081 category, int color, class_2394 particle) {
		this.field_18270 = category;
		this.field_5886 = color;
		// Ignores the instance and always returns the particle given here.
		this.field_49790 = instance -> particle;
	}

	public int method_66224() {
		return this.field_55650;
	}

	public int method_66225() {
		return this.field_55651;
	}

	public int method_66226() {
		return this.field_55652;
	}

	public boolean method_5572(class_3218 world, class_1309 entity, int amplifier) {
		return true;
	}

	public void method_5564(
		class_3218 world,
		@Nullable class_1297 source,
		@Nullable class_1297 indirectSource,
		class_1309 entity,
		int amplifier,
		double value
	) {
		// The sources and value are dropped, and the boolean result is discarded.
		this.method_5572(world, entity, amplifier);
	}

	public boolean method_5552(int duration, int amplifier) {
		return false;
	}

	public void method_52520(class_1309 entity, int amplifier) {
	}

	public void method_58620(class_1309 entity, int amplifier) {
		// Does nothing unless method_58616 has set a sound; it then plays at the entity's
		// coordinates with volume and pitch 1.0.
		this.field_50114.ifPresent(sound -> entity.method_73183()
				.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), sound, entity.method_5634(), 1.0F, 1.0F));
	}

	public void method_58617(class_3218 world, class_1309 entity, int amplifier, class_1297.class_5529 reason) {
	}

	public void method_58614(class_3218 world, class_1309 entity, int amplifier, class_1282 source, float damage) {
	}

	public boolean method_5561() {
		return false;
	}

	protected String method_5559() {
		// Built once from the registry id of this object with the "effect" prefix, then reused on
		// every later call.
		if (this.field_5883 == null) {
			this.field_5883 = class_156.method_646("effect", class_7923.field_41174.method_10221(this));
		}

		return this.field_5883;
	}

	public String method_5567() {
		return this.method_5559();
	}

	public class_2561 method_5560() {
		return class_2561.method_43471(this.method_5567());
	}

	public class_4081 method_18792() {
		return this.field_18270;
	}

	public int method_5556() {
		CallbackInfoReturnable callbackInfo = new CallbackInfoReturnable("method_5556", true);
		// The handler may set a return value, which marks the callback cancelled; in that case its
		// value is returned. The handler shown only ever sets field_5886, so both paths yield the
		// stored color.
		this.handler$epo000$particle_effects$noTodayMisterOldPotions(callbackInfo);
		return callbackInfo.isCancelled() ? callbackInfo.getReturnValueI() : this.field_5886;
	}

	public class_1291 method_5566(class_6880<class_1320> attribute, class_2960 id, double amount, class_1322.class_1323 operation) {
		this.field_5885.put(attribute, new class_8634(id, amount, operation));
		return this;
	}

	public class_1291 method_66222(int value) {
		// Uses one value for all three integers.
		return this.method_66223(value, value, value);
	}

	public class_1291 method_66223(int first, int second, int third) {
		this.field_55650 = first;
		this.field_55651 = second;
		this.field_55652 = third;
		return this;
	}

	public void method_55650(int amplifier, BiConsumer<class_6880<class_1320>, class_1322> consumer) {
		// Each stored modifier is scaled by amplifier before it is handed to the consumer; the map
		// itself is left unchanged.
		this.field_5885.forEach((attribute, modifier) -> consumer.accept(attribute, modifier.method_52522(amplifier)));
	}

	public void method_5562(class_5131 attributes) {
		for (Map.Entry<class_6880<class_1320>, class_8634> entry : this.field_5885.entrySet()) {
			class_1324 entityAttributeInstance = attributes.method_45329(entry.getKey());
			// Attributes the container does not hold are skipped.
			if (entityAttributeInstance != null) {
				entityAttributeInstance.method_6200(entry.getValue().comp_2182());
			}
		}
	}

	public void method_5555(class_5131 attributes, int amplifier) {
		for (Map.Entry<class_6880<class_1320>, class_8634> entry : this.field_5885.entrySet()) {
			class_1324 entityAttributeInstance = attributes.method_45329(entry.getKey());
			if (entityAttributeInstance != null) {
				// Removing first, as method_5562 does, means each call adds the amplifier-scaled
				// modifier onto a state with the old one removed.
				entityAttributeInstance.method_6200(entry.getValue().comp_2182());
				entityAttributeInstance.method_26837(entry.getValue().method_52522(amplifier));
			}
		}
	}

	public boolean method_5573() {
		// True only for the single category field_18271.
		return this.field_18270 == class_4081.field_18271;
	}

	public class_2394 method_58146(class_1293 instance) {
		return this.field_49790.apply(instance);
	}

	public class_1291 method_58616(class_3414 sound) {
		this.field_50114 = Optional.of(sound);
		return this;
	}

	public class_1291 method_58619(class_7696... flags) {
		// Replaces any earlier flag set rather than adding to it.
		this.field_50115 = class_7701.field_40180.method_45390(flags);
		return this;
	}

	@Override
	public class_7699 method_45322() {
		return this.field_50115;
	}

	@MixinMerged(
		mixin = "net.lopymine.pe.mixin.oldpotions.MobEffectMixin",
		priority = 989,
		sessionId = "f049146b-101a-464d-bf84-01a0e72f65e9"
	)
	private void handler$epo000$particle_effects$noTodayMisterOldPotions(CallbackInfoReturnable callbackInfo) {
		// Overrides the color only when both manager flags are on; otherwise the callback stays
		// uncancelled and method_5556 falls back to field_5886.
		if (ParticleEffectsManager.redirectEnabled) {
			if (ParticleEffectsManager.redirectToVanillaEffectColors) {
				callbackInfo.setReturnValue(this.field_5886);
			}
		}
	}

	@MixinMerged(
		mixin = "net.lopymine.pe.mixin.StatusEffectMixin",
		priority = 1000,
		sessionId = "f049146b-101a-464d-bf84-01a0e72f65e9"
	)
	public void particleEffects$setParticleEffect(class_2394 particleEffect) {
		// Stays null until this setter is called; nothing else in this class reads or writes it
		// apart from the getter below.
		this.particleEffects$particleEffect = particleEffect;
	}

	@MixinMerged(
		mixin = "net.lopymine.pe.mixin.StatusEffectMixin",
		priority = 1000,
		sessionId = "f049146b-101a-464d-bf84-01a0e72f65e9"
	)
	public class_2394 particleEffects$getParticleEffect() {
		return this.particleEffects$particleEffect;
	}
}
