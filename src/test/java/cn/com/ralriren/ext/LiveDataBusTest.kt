package cn.com.ralriren.ext

import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveDataBusTest {

    @Test
    fun eventsReachOnlyObserversPresentWhenSent() {
        val bus = LiveDataBus.getInstance()
        val early = mutableListOf<Any?>()
        val late = mutableListOf<Any?>()
        bus.with("wxPay").observeForever { early += it }
        bus.with("wxPay").value = 0
        bus.with("wxPay", Any::class.java).observeForever(Observer { late += it })
        bus.with("wxPay").value = -2
        assertEquals(listOf<Any?>(0, -2), early)
        assertEquals(listOf<Any?>(-2), late)
        assertSame(bus.with("price"), bus.with("price", Any::class.java))
    }
}
