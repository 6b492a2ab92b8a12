/*
 * Three top-level helpers for a cache folder: one sums file sizes recursively, one turns a byte
 * count into a readable string, and one deletes a folder tree depth first. A caller would usually
 * pass the size result into the formatter.
 */
package cn.com.ralriren.zhoukou.app.util

import java.io.File
import java.math.BigDecimal

/**
 * 转化成G,M,KB
 *
 * @param size
 */
fun getFormatSize(size: Double): String {
    // Each step divides by 1024 and stops at the first unit whose value is below 1. For example,
    // 1536.0 gives kiloByte 1.5 and megaByte about 0.0015, so the result is "1.50KB". A value
    // under 1024, such as 500.0, gives "500.0Byte".
    val kiloByte = size / 1024
    if (kiloByte < 1) {
        return size.toString() + "Byte"
    }

    val megaByte = kiloByte / 1024
    if (megaByte < 1) {
        // The BigDecimal is built from the double's string form, so rounding works on the printed
        // decimal digits.
        val result = BigDecimal(kiloByte.toString())
        return result.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "KB"
    }

    val gigaByte = megaByte / 1024
    if (gigaByte < 1) {
        val result = BigDecimal(megaByte.toString())
        return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
    }

    val teraBytes = gigaByte / 1024
    if (teraBytes < 1) {
        val result = BigDecimal(gigaByte.toString())
        return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
    }
    val result = BigDecimal(teraBytes)
    return (result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
            + "TB")
}

/**
 * 获取目录文件大小
 *
 * @param dir
 */
fun getFolderSize(dir: File?): Long {
    var size: Long = 0
    if (dir != null) {
        try {
            // A directory adds the recursive total of its contents. A file adds its own length. If
            // listing fails, the exception is caught, and the function returns whatever was summed
            // before the failure, which is 0 when the listing itself fails.
            for (file in dir.listFiles()) {
                if (file.isDirectory) {
                    size += getFolderSize(file)
                } else {
                    size += file.length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return size
}

/**
 * 清除缓存目录
 *
 * @param dir     目录
 */
internal fun deleteDir(dir: File?): Boolean {
    // Children are deleted before their parent, because File.delete fails on a non-empty
    // directory. The first child that cannot be deleted stops the walk and returns false, so the
    // rest of the tree is left in place.
    if (dir != null && dir.isDirectory) {
        val children = dir.list()
        for (i in children.indices) {
            val success = deleteDir(File(dir, children[i]))
            if (!success) {
                return false
            }
        }
    }
    // A null dir returns false. A plain file or an emptied directory returns the result of its own
    // delete.
    return dir?.delete() ?: false
}
