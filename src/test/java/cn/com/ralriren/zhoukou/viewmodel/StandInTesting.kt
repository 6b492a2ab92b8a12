package cn.com.ralriren.zhoukou.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import cn.com.ralriren.base.appContext
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.server.ApiStandIn
import com.tencent.mmkv.MMKV
import org.robolectric.Shadows.shadowOf

/** Starts the API stand-in and MMKV, as the app's start does. */
fun startStandIn() {
    ApiStandIn.start()
    MMKV.initialize(appContext.filesDir.absolutePath)
}

/** Runs the main looper until the request has put a result (not Loading) into the LiveData. */
fun <T> LiveData<T>.awaitResult(): T {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        val v = value
        if (v != null && v !is ResultState.Loading) return v
        Thread.sleep(10)
    }
    throw AssertionError("no result within 10 s")
}

/** Waits for the next result after clearing the current one. */
fun <T> androidx.lifecycle.MutableLiveData<T>.awaitNext(request: () -> Unit): T {
    value = null
    request()
    return awaitResult()
}
