/*
 * Part 001's start: sets up the GL state as the host would, prints the camera position and the wiki-toast flag.
 * Args: model-view translation x y z, viewport x y width height, projection scale.
 */
package gg.brivodor

import gg.brivodor.data.OnboardingData
import gg.brivodor.handlers.WikiToastListenerShowWikiToast2
import gg.brivodor.lib.kotgl.matrix.vectors.Vec3
import gg.brivodor.model.backend.minecraft.getRelativeCameraPosFromGlState
import org.lwjgl.opengl.Display
import org.lwjgl.opengl.GL11.*

fun main(args: Array<String>) {
    val v = listOf(-1f, -2f, -3f, 0f, 0f, 640f, 480f, 1f).mapIndexed { i, d -> args.getOrNull(i)?.toFloat() ?: d }
    println("camera position: ${cameraPosition(v)}")
    val onboardingData = OnboardingData()
    println("wiki toast shown: ${onboardingData.hasShownWikiToast}")
    WikiToastListenerShowWikiToast2(onboardingData)()
    println("wiki toast shown after the listener: ${onboardingData.hasShownWikiToast}")
}

/** Sets the GL state as the host would, from values as in the arguments, and reads the camera position. */
fun cameraPosition(v: List<Float>): Vec3 {
    Display.create()
    try {
        glViewport(v[3].toInt(), v[4].toInt(), v[5].toInt(), v[6].toInt())
        glMatrixMode(GL_PROJECTION)
        glLoadIdentity()
        glScalef(v[7], v[7], v[7])
        glMatrixMode(GL_MODELVIEW)
        glLoadIdentity()
        glTranslatef(v[0], v[1], v[2])
        return getRelativeCameraPosFromGlState()
    } finally {
        Display.destroy()
    }
}
