// Stand-in for the reader's application context holder (upstream takes it from its App); here the
// running Application is asked of the framework, so the helpers work whatever Application starts.
package io.legado.app.utils

import android.annotation.SuppressLint
import android.app.Application

internal val appCtx: Application
    @SuppressLint("PrivateApi")
    get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
