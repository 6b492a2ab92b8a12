/*
 * Checks that the lifecycle service from SwanAppRuntime hands an event to a callback only when the
 * event's app id matches the id the callback was registered under, and only until it is
 * unregistered. Application init runs before the runtime is asked for the ISwanAppLifecycle
 * implementation.
 */
package com.baidu.swan.apps.embed.ioc

import com.baidu.swan.api.callbacks.SwanLifecycleCallback
import com.baidu.swan.api.interfaces.ISwanAppLifecycle
import com.baidu.swan.api.models.SwanAppLifecycleEvent
import com.baidu.swan.apps.ioc.SwanAppRuntime
import com.baidu.swan.facade.init.SwanAppInitHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SwanAppLifecycleImplTest {

    @Test
    fun eventReachesOnlyCallbacksOfItsAppUntilUnregistered() {
        SwanAppInitHelper.onApplicationCreate(RuntimeEnvironment.getApplication())
        val lifecycle = SwanAppRuntime.get(ISwanAppLifecycle::class.java)
        val closed = mutableListOf<String>()
        // Overrides only onCloseApp and records each event's app id, so the list shows which
        // dispatches reached it.
        val callback = object : SwanLifecycleCallback() {
            override fun onCloseApp(event: SwanAppLifecycleEvent) {
                closed += event.appId
            }
        }
        lifecycle.registerLifecycleCallback("appA", callback)
        lifecycle.dispatchEvent(SwanAppLifecycleEvent("appA", SwanLifecycleCallback.EVENT_APP_CLOSE))
        lifecycle.dispatchEvent(SwanAppLifecycleEvent("appB", SwanLifecycleCallback.EVENT_APP_CLOSE))
        lifecycle.unregisterLifecycleCallback("appA", callback)
        lifecycle.dispatchEvent(SwanAppLifecycleEvent("appA", SwanLifecycleCallback.EVENT_APP_CLOSE))
        // Three close events were sent, and only the first is expected: the second names appB, and
        // the third comes after unregistering.
        assertEquals(listOf("appA"), closed)
    }
}
