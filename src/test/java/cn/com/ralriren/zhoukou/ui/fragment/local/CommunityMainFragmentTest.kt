package cn.com.ralriren.zhoukou.ui.fragment.local

import androidx.core.os.bundleOf
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommunityMainFragmentTest {

    /** The community channel's locate opens a community with its two codes and no name. */
    @Test
    fun opensWithoutAName() {
        val host = ScreenHost.open(R.id.communityMainFragment, bundleOf("region_code" to "RegionResponse_1", "unique_code" to "RegionResponse_1"))
        assertEquals("communityMainFragment", host.destination)
    }
}
