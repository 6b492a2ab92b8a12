/*
 * Initialises the app and wraps the application in a context that carries its own
 * ActivityResultDispatcher. It then checks that the runtime's scan-code service uses that
 * dispatcher: request 7 goes unhandled before scanCode and is handled after it.
 */
package com.baidu.swan.facade.init

import android.content.ContextWrapper
import android.content.Intent
import com.baidu.searchbox.process.ipc.delegate.activity.ActivityResultDispatcher
import com.baidu.searchbox.process.ipc.delegate.activity.ActivityResultDispatcherHolder
import com.baidu.swan.apps.ioc.SwanAppRuntime
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HostServicesTest {

    @Test
    fun runtimeHandsScanToAppImpl() {
        val app = RuntimeEnvironment.getApplication()
        SwanAppInitHelper.onApplicationCreate(app)
        val dispatcher = ActivityResultDispatcher(null, 7)
        // Implementing ActivityResultDispatcherHolder lets code that receives this context reach
        // the dispatcher through getResultDispatcher.
        val context = object : ContextWrapper(app), ActivityResultDispatcherHolder {
            override fun getResultDispatcher() = dispatcher
        }
        // Before the scan no consumer waits for the result; the app's scan hook adds one.
        assertFalse(dispatcher.notifyActivityResult(7, 0, Intent()))
        SwanAppRuntime.getScanCodeRuntime().scanCode(context) { _, _, _ -> }
        assertTrue(dispatcher.notifyActivityResult(7, 0, Intent()))
    }
}
