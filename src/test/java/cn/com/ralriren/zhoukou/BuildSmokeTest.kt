package cn.com.ralriren.zhoukou

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BuildSmokeTest {
    @Test
    fun appNameResolves() {
        assertEquals("数字周口", RuntimeEnvironment.getApplication().getString(R.string.app_name))
    }
}
