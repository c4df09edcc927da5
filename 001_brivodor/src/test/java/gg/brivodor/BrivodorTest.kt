/*
 * Tests the GL camera readout, the wiki-toast listener and the mixin setup. The camera test opens
 * a native window and is skipped where LWJGL has no natives. The mixin test reads the config from
 * the classpath and checks the registered mixin's bytecode.
 */
package gg.brivodor

import com.google.gson.Gson
import com.google.gson.JsonObject
import gg.brivodor.data.OnboardingData
import gg.brivodor.handlers.WikiToastListenerShowWikiToast2
import gg.brivodor.lib.kotgl.matrix.vectors.Vec3
import gg.brivodor.mixins.DummyTarget
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Assumptions.assumeTrue
import org.junit.jupiter.api.Test
import org.objectweb.asm.ClassReader
import org.objectweb.asm.Type
import org.objectweb.asm.tree.ClassNode
import org.spongepowered.asm.mixin.Mixin
import org.spongepowered.asm.util.Annotations

class BrivodorTest {
    @Test
    fun cameraPositionIsUnprojectedFromTheViewportCentre() {
        val arch = System.getProperty("os.arch")
        // assumeTrue marks the test as skipped, not failed, because Display.create cannot run
        // without the natives.
        assumeTrue(arch in listOf("amd64", "x86_64", "x86", "i386"), "LWJGL 2.9.3 ships no Linux natives for $arch")
        // An offset viewport: its centre is x + width / 2, y + height / 2.
        assertEquals(Vec3(1f, 2f, 2f), cameraPosition(listOf(-1f, -2f, -3f, 10f, 20f, 100f, 50f, 1f)))
    }

    @Test
    fun wikiToastListenerRecordsTheToast() {
        val onboardingData = OnboardingData()
        assertFalse(onboardingData.hasShownWikiToast)
        WikiToastListenerShowWikiToast2(onboardingData)()
        assertTrue(onboardingData.hasShownWikiToast)
    }

    @Test
    fun mixinConfigRegistersAnEmptyMixinOnDummyTarget() {
        val config = javaClass.getResourceAsStream("/brivodor.mixins.json")!!.reader().use { Gson().fromJson(it, JsonObject::class.java) }
        // Each entry is prefixed with the config's package; single() throws unless exactly one
        // mixin is listed.
        val names = config.getAsJsonArray("mixins").map { config["package"].asString + "." + it.asString }
        val mixin = Class.forName(names.single())
        assertTrue(mixin.declaredMethods.isEmpty() && mixin.declaredFields.isEmpty())
        // @Mixin is kept only in the class file, not at runtime, so its targets are read from the
        // bytecode with ASM as an invisible annotation.
        val node = ClassNode().also { ClassReader(mixin.name).accept(it, 0) }
        val targets = Annotations.getValue<List<Type>>(Annotations.getInvisible(node, Mixin::class.java), "value")
        assertEquals(listOf(Type.getType(DummyTarget::class.java)), targets)
    }
}
