/*
 * Writes json/html page pairs into a temporary folder and checks getForceLitePage for each: a
 * (lite json plus html) gives the html path, while b (normal mode) and c (no html) both give an
 * empty string.
 */
package com.baidu.swan.apps.lightframe.util

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

class SwanAppLightFrameUtilTest {

    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun pageIsLiteOnlyWhenItsJsonSaysSoAndItsHtmlExists() {
        val base = tmp.root.path
        File(base, "pages").mkdirs()
        File(base, "pages/a.json").writeText("""{"viewMode":"lite"}""")
        File(base, "pages/a.html").writeText("<html></html>")
        File(base, "pages/b.json").writeText("""{"viewMode":"normal"}""")
        File(base, "pages/b.html").writeText("<html></html>")
        File(base, "pages/c.json").writeText("""{"viewMode":"lite"}""")

        assertEquals(File(base, "pages/a.html").path, SwanAppLightFrameUtil.getForceLitePage(base, "pages/a"))
        assertEquals("", SwanAppLightFrameUtil.getForceLitePage(base, "pages/b"))
        assertEquals("", SwanAppLightFrameUtil.getForceLitePage(base, "pages/c"))
    }
}
