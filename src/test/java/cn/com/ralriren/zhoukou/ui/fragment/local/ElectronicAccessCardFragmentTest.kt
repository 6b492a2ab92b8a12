package cn.com.ralriren.zhoukou.ui.fragment.local

import android.os.Bundle
import android.view.View
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.login
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.tap
import cn.com.ralriren.zhoukou.ui.fragment.local.home.ElectronicAccessCardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ElectronicAccessCardFragmentTest {

    /** 社区服务 1 as the 社区 channel opens it: its region code and its own code. */
    private val community = Bundle().apply {
        putString("region_code", "411602001001"); putString("unique_code", "ServiceListBean_1")
    }

    /** 社区服务 8 as 本地 opens it: its region code, and that code's first four digits and 00. */
    private val fromLocal = Bundle().apply {
        putString("region_code", "411621100002"); putString("unique_code", "411600")
    }

    /** A new applicant sees the form; after applying the card shows in its place, and again when the screen is reopened. */
    @Test
    fun cardShownAfterApplying() {
        login("13700000021")
        val b = (ScreenHost.open(R.id.electronicAccessCardFragment, community).screen as ElectronicAccessCardFragment).binding
        assertTrue(idleUntil { b.constraint.isShown })
        b.tvName.setText("李四")
        b.tvInstruction.setText("411600199001011234")
        b.textView24.setText("13700000021")
        b.tvAddress.setText("七一路3号院")
        b.tvSubmit.tap()
        assertTrue(idleUntil { b.includeCard.layout.isShown })
        assertEquals("李四", b.includeCard.name.text.toString())
        assertEquals(View.INVISIBLE, b.constraint.visibility)
        val again = (ScreenHost.open(R.id.electronicAccessCardFragment, community).screen as ElectronicAccessCardFragment).binding
        assertTrue(idleUntil { again.includeCard.layout.isShown })
        assertEquals(b.includeCard.tvCardName.text.toString(), again.includeCard.tvCardName.text.toString())
        assertTrue(again.includeCard.tvCardName.text.endsWith("居民电子出入证") && again.includeCard.tvCardName.text.length > 7)
    }

    /** A card is the community's: another community asked shows its form, and an application there (from 本地) gives that community's card. */
    @Test
    fun cardIsTheCommunityAsked() {
        login("13700000022")
        val b = (ScreenHost.open(R.id.electronicAccessCardFragment, community).screen as ElectronicAccessCardFragment).binding
        assertTrue(idleUntil { b.constraint.isShown })
        b.tvName.setText("李四"); b.tvInstruction.setText("411600199001011234"); b.textView24.setText("13700000022"); b.tvAddress.setText("七一路3号院")
        b.tvSubmit.tap()
        assertTrue(idleUntil { b.includeCard.layout.isShown })
        val other = (ScreenHost.open(R.id.electronicAccessCardFragment, fromLocal).screen as ElectronicAccessCardFragment).binding
        assertTrue(idleUntil { other.constraint.isShown })
        assertEquals(View.GONE, other.includeCard.layout.visibility)
        other.tvName.setText("李四"); other.tvInstruction.setText("411600199001011234"); other.textView24.setText("13700000022"); other.tvAddress.setText("城关镇5号")
        other.tvSubmit.tap()
        assertTrue(idleUntil { other.includeCard.layout.isShown })
        assertEquals("社区服务 8居民电子出入证", other.includeCard.tvCardName.text.toString())
    }
}
