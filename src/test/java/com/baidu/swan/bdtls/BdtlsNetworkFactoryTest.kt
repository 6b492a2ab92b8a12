/*
 * Builds requests from one config through the factory and the default http manager, then checks
 * the method, body and headers of the resulting OkHttp request.
 */
package com.baidu.swan.bdtls

import com.baidu.swan.bdtls.open.network.BdtlsHttpManager
import com.baidu.swan.bdtls.open.network.BdtlsNetworkConfig
import com.baidu.swan.bdtls.open.network.BdtlsNetworkFactory
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BdtlsNetworkFactoryTest {

    /**
     * Sets the method, a two-byte JSON body and one header on a config, and lets the factory make
     * a builder. The manager then copies the config onto the builder, and the built OkHttp request
     * is returned.
     */
    private fun build(method: String): okhttp3.Request {
        val config = BdtlsNetworkConfig("https://example.com/api", null)
        config.method = method
        config.requestBody = BdtlsNetworkConfig.createRequestBody("application/json", "{}".toByteArray())
        config.headers["X-Swan"] = "1"
        val builder = BdtlsNetworkFactory.getRequestBuilder(config)
        BdtlsHttpManager.getDefault().setNetworkConfig(builder, config)
        return builder.build().okRequest
    }

    @Test
    fun postCarriesBodyAndHeaders() {
        val request = build("POST")
        assertEquals("POST", request.method())
        // The body is the two bytes of "{}", so its length is 2.
        assertEquals(2L, request.body()!!.contentLength())
        assertEquals("1", request.header("X-Swan"))
    }

    @Test
    fun getIgnoresBodyAndUnknownMethodFallsBackToGet() {
        assertNull(build("GET").body())
        // Lowercase "post" is not taken as POST: the request comes out as GET.
        assertEquals("GET", build("post").method())
    }
}
