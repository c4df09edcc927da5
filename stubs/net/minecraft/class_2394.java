/* Stand-in for Minecraft's particle: a bare type. */
package net.minecraft;

public interface class_2394 {
}
