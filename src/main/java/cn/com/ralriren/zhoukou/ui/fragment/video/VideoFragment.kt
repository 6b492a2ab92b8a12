/*
 * Hosts VideoFindFragment and VideoRecommendFragment in a ViewPager, with an indicator labelled
 * from titles. The titles and the fragment list must stay index-aligned. On each page switch it
 * posts the new index on the LiveDataBus channel "视频切换" and stores it through CacheUtil under
 * "sp". It also toggles binding.view and the status-bar font colour.
 */
package cn.com.ralriren.zhoukou.ui.fragment.video

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.bindViewPager
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.databinding.FragmentVideoBinding
import cn.com.ralriren.zhoukou.viewmodel.state.ProjectViewModel
import com.gyf.immersionbar.ImmersionBar

class VideoFragment : BaseVBFragment<ProjectViewModel, FragmentVideoBinding>() {

    companion object {
        fun newInstance(): VideoFragment {
            return VideoFragment()
        }
    }

    // 标题集合
    private val titles = arrayListOf("发现", "推荐")

    // fragment集合
    private val fragment = arrayListOf<Fragment>(VideoFindFragment(), VideoRecommendFragment())

    override fun initView(savedInstanceState: Bundle?) {
        // The fragment instances are created with this host, so page 0 is VideoFindFragment and
        // page 1 is VideoRecommendFragment.
        binding.viewPager.init(this, fragment)

        binding.magicIndicator.bindViewPager(binding.viewPager, titles)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Listeners on the "视频切换" channel get the position, for example 1 after swiping to
                // 推荐.
                LiveDataBus.getInstance().with("视频切换").postValue(position)
                CacheUtil.setIndex("sp",position)
                // Page 0 shows the view with dark status-bar text. Page 1 hides it with INVISIBLE,
                // which keeps its layout space, and switches to light text. Any other position
                // changes nothing.
                when(position){
                    0->{
                        binding.view.visibility = View.VISIBLE
                        ImmersionBar.with(this@VideoFragment).statusBarDarkFont(true).init()
                    }
                    1->{
                        binding.view.visibility = View.INVISIBLE
                        ImmersionBar.with(this@VideoFragment).statusBarDarkFont(false).init()
                    }
                }
            }
        })
    }

}
