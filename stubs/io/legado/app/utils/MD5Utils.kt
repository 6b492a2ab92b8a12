// Stand-in for the reader's MD5Utils.initDecrypt: writes the readable book at dist from the downloaded
// file at src. The books served here are plain (EPUB or TXT), so the readable book is the file itself.
package io.legado.app.utils

import java.io.File

object MD5Utils {
    @JvmStatic
    fun initDecrypt(src: String, dist: String) {
        val target = File(dist)
        target.parentFile?.mkdirs()
        File(src).copyTo(target, overwrite = true)
    }
}
