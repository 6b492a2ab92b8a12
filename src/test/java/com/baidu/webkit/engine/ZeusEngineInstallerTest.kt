/*
 * Builds zip packages in the app cache, feeds them to ZeusEngineInstaller and records each success
 * or failure the install listener reports. Three bad inputs return null. A package with both
 * version lines and the library then installs into a directory named after its zeus_version.
 */
package com.baidu.webkit.engine

import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The kernel loader's install decision: a package is installed only with a readable version file. */
@RunWith(RobolectricTestRunner::class)
class ZeusEngineInstallerTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Writes each map entry as a zip entry whose text is the entry's value, and returns the zip's
     * path.
     */
    private fun zip(name: String, entries: Map<String, String>): String {
        val file = File(app.cacheDir, name)
        ZipOutputStream(file.outputStream()).use { out ->
            entries.forEach { (k, v) -> out.putNextEntry(ZipEntry(k)); out.write(v.toByteArray()); out.closeEntry() }
        }
        return file.path
    }

    @Test
    fun installsAPackageWithVersionsAndRefusesOthers() {
        val events = mutableListOf<String>()
        val installer = ZeusEngineInstaller(app)
        installer.setInstallListener(object : IZeusEngineInstallListener {
            override fun onInstallSucceed(version: Version) { events += "ok " + version.raw() }
            override fun onInstallFailed(version: Version?, errorCode: Int, errorInfo: String) { events += "fail $errorCode" }
        })

        // Each refusal here reports one listener failure; the list at the end pins their codes in
        // order: -7, -9, then -3 for a file that does not exist.
        assertNull(installer.install(zip("none.zip", mapOf("libzeus.so" to "x"))))
        assertNull(installer.install(zip("half.zip", mapOf("version" to "zeus_version=11.22.3.12"))))
        assertNull(installer.install(File(app.cacheDir, "missing.zip").path))

        val good = zip("good.zip", mapOf("version" to "zeus_version=11.22.3.12\nmin_sdk_version=11.22.0.12", "libzeus.so" to "x"))
        val dir = installer.install(good)!!
        assertEquals(installer.zeusEnginesDir + "11.22.3.12" + File.separator, dir)
        assertTrue(File(dir, "libzeus.so").exists())
        // After a success the package file is gone, while its libzeus.so sits in the new
        // directory.
        assertFalse(File(good).exists())
        assertEquals(listOf("fail -7", "fail -9", "fail -3", "ok 11.22.3.12"), events)
    }
}
