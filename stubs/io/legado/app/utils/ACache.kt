// Stand-in for the reader's ACache: objects kept on disk under the app's cache folder, one file a key.
package io.legado.app.utils

import android.content.Context
import android.util.Log
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

class ACache private constructor(private val dir: File) {

    private fun fileOf(key: String) = File(dir, key.hashCode().toString())

    /**
     * Writes with no size or file-count cap; ACache's own manager limits the folder and deletes
     * the oldest files when a put passes the limit.
     */
    fun put(key: String, value: Serializable) {
        try {
            dir.mkdirs()
            ObjectOutputStream(fileOf(key).outputStream()).use { it.writeObject(value) }
        } catch (e: IOException) {
            Log.w("ACache", "put $key", e)
        }
    }

    fun getAsObject(key: String): Any? {
        val file = fileOf(key)
        if (!file.exists()) return null
        return try {
            ObjectInputStream(file.inputStream()).use { it.readObject() }
        } catch (e: Exception) {
            Log.w("ACache", "get $key", e)
            null
        }
    }

    fun remove(key: String): Boolean = fileOf(key).delete()

    companion object {
        private val caches = HashMap<String, ACache>()

        @JvmStatic
        fun get(ctx: Context): ACache {
            val dir = File(ctx.cacheDir, "ACache")
            return synchronized(caches) { caches.getOrPut(dir.absolutePath) { ACache(dir) } }
        }
    }
}
