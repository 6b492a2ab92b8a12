// Stand-in for the reader's permission groups.
package io.legado.app.lib.permission

import android.Manifest

object Permissions {
    object Group {
        val CAMERA = arrayOf(Manifest.permission.CAMERA)
        val STORAGE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val LOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
