package cn.com.ralriren.zhoukou.ui.fragment.audio

import android.os.Bundle
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReadAudioDetailFragmentTest {

    /** An audio title lists its programmes from the server. */
    @Test
    fun programmesAreListed() {
        val host = ScreenHost.open(R.id.readAudioDetailFragment, Bundle().apply {
            putString("id", "AudioResponse_1"); putString("name", "有声 1")
        })
        val list = (host.screen as ReadAudioDetailFragment).binding.includeIrc.recyclerView
        assertTrue(idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
    }
}
