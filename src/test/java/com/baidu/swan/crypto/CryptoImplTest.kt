package com.baidu.swan.crypto

import com.baidu.swan.arch.SwanArch
import com.baidu.swan.crypto.core.SwanCrypto
import org.junit.Assert.assertEquals
import org.junit.Test

class CryptoImplTest {

    @Test
    fun propertiesAreReadByTheirKeys() {
        SwanArch.properties["FOO"] = "foo-key"
        SwanArch.properties["AES_KEY_OPEN_STAT_TOKEN"] = "stat-token"
        assertEquals("foo-key", SwanCrypto.getFoo())
        assertEquals("stat-token", SwanCrypto.getPropertyOpenStatToken())
        // A key the host never set reads as "".
        assertEquals("", SwanCrypto.getOpenFaceVerifyAESKey())
    }
}
