package gg.brivodor.model.backend.minecraft

import gg.brivodor.lib.kotgl.matrix.vectors.Vec3
import gg.brivodor.lib.kotgl.matrix.vectors.vec3
import org.lwjgl.BufferUtils
import org.lwjgl.opengl.GL11
import org.lwjgl.opengl.GL11.GL_MODELVIEW_MATRIX
import org.lwjgl.opengl.GL11.GL_PROJECTION_MATRIX
import org.lwjgl.opengl.GL11.GL_VIEWPORT
import org.lwjgl.util.glu.GLU

/**
 * Unprojects the center of the current viewport at the near plane using the current GL matrices,
 * yielding the camera position relative to the current model-view origin.
 */
fun getRelativeCameraPosFromGlState(): Vec3 {
    val modelMatrix = BufferUtils.createFloatBuffer(16)
    val projectionMatrix = BufferUtils.createFloatBuffer(16)
    GL11.glGetFloat(GL_MODELVIEW_MATRIX, modelMatrix)
    GL11.glGetFloat(GL_PROJECTION_MATRIX, projectionMatrix)
    // GL_VIEWPORT yields four values, but LWJGL requires at least 16 free elements in the buffer
    // passed to glGetInteger.
    val viewport = BufferUtils.createIntBuffer(16)
    GL11.glGetInteger(GL_VIEWPORT, viewport)
    // With a viewport of 0, 0, 1920, 1080 this gives 960, 540.
    val xMiddle = viewport[0] + viewport[2] / 2f
    val yMiddle = viewport[1] + viewport[3] / 2f
    val objPos = BufferUtils.createFloatBuffer(3)
    // Window depth 0 maps to the near plane.
    GLU.gluUnProject(xMiddle, yMiddle, 0f, modelMatrix, projectionMatrix, viewport, objPos)
    return vec3(objPos[0], objPos[1], objPos[2])
}
