/*
 * An immutable float triple with value equality, built directly or through vec3.
 */
package gg.brivodor.lib.kotgl.matrix.vectors

data class Vec3(val x: Float, val y: Float, val z: Float)

fun vec3(x: Float, y: Float, z: Float) = Vec3(x, y, z)
