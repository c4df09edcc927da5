/* Stand-in for Fabric API's FabricMobEffect: a bare interface. */
package net.fabricmc.fabric.api.entity.event.v1.effect;

public interface FabricMobEffect {
}
