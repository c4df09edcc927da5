/* Stand-in for Mixin's MixinMerged with the sessionId and field use that the served sponge-mixin lacks. */
package org.spongepowered.asm.mixin.transformer.meta;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface MixinMerged {
	String mixin();
	int priority();
	String sessionId();
}
