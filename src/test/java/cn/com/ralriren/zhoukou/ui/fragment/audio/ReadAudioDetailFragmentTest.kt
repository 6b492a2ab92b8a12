/*
 * Opens ReadAudioDetailFragment for two book ids. It checks that each shows the reader and the
 * introduction of its own record.
 */
package cn.com.ralriren.zhoukou.ui.fragment.audio

import android.os.Bundle
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReadAudioDetailFragmentTest {

    /** Two audios, each opened by the id its list item sends, show their own reader and introduction. */
    @Test
    fun eachAudioShowsItsOwnDetails() {
        // Each pass opens a fresh ScreenHost, so the second check cannot pass on views left from
        // the first.
        for (n in listOf(2, 3)) {
            val host = ScreenHost.open(R.id.readAudioDetailFragment, Bundle().apply {
                putString("id", "BookResponse_$n"); putString("name", "好书 $n")
            })
            val b = (host.screen as ReadAudioDetailFragment).binding
            // The author text is polled because the answer arrives off the main thread; the
            // introduction is then read without waiting.
            assertTrue(idleUntil { b.tvAuthor.text.toString() == "好书 $n 朗读者" })
            assertEquals("好书 $n：有声书，好书 ${n}的故事分集播讲。", b.tvIntroduction.text.toString())
        }
    }
}
