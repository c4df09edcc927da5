/*
 * Declares a Sponge mixin with no members, so it injects nothing.
 */
package gg.brivodor.mixins.transformers.server.integrated;

import gg.brivodor.mixins.DummyTarget;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(value = DummyTarget.class)
public abstract class Mixin_FixCheatsAndOpPermissions {
}
