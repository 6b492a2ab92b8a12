package io.legado.app

import android.Manifest
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.legado.app.data.appDb
import io.legado.app.lib.permission.PermissionsCompat
import io.legado.app.model.localBook.LocalBook
import io.legado.app.utils.ACache
import io.legado.app.utils.MD5Utils
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.content.pm.PackageManager

/** The reader helpers as the app calls them: the cache, a downloaded book put on the shelf, permissions. */
@RunWith(RobolectricTestRunner::class)
class ReaderHelpersTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun cacheKeepsObjectsOnDiskUnderTheirKey() {
        ACache.get(app).put("u1sku", arrayListOf("a", "b"))
        assertEquals(arrayListOf("a", "b"), ACache.get(app).getAsObject("u1sku"))
        assertNull(ACache.get(app).getAsObject("u2sku"))
        assertEquals(1, File(app.cacheDir, "ACache").list()!!.size)
    }

    @Test
    fun downloadedBookIsImportedThenFoundByItsOriginName() {
        val src = File(app.filesDir, "book.txt").apply { writeText("第一章") }
        val dist = File(app.filesDir, "sbook.txt").path
        MD5Utils.initDecrypt(src.path, dist)
        LocalBook.importFile(Uri.parse(dist))
        val book = appDb.bookDao.getBookOriginName("sbook.txt")!!
        assertEquals(dist, book.bookUrl)
        assertEquals("第一章", File(book.bookUrl).readText())
        assertNull(appDb.getBookDao().getBookOriginName("sother.txt"))
    }

    @Test
    fun permissionGrantCallsOnGrantedAndDenialOnDenied() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        val calls = mutableListOf<String>()

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        PermissionsCompat.Builder(fragment).addPermissions(Manifest.permission.CAMERA).rationale("使用相机")
            .onGranted { calls += "granted" }.onDenied { calls += "denied" }.request()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("granted"), calls)

        val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        PermissionsCompat.Builder(fragment).addPermissions(*location).rationale("使用定位")
            .onGranted { calls += "granted" }.onDenied { calls += "denied:" + it.joinToString() }.request()
        val asked = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(location, asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, location, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("granted", "denied:" + location[0]), calls)
    }
}
