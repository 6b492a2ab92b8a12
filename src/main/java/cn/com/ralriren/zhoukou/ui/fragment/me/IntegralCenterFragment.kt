/*
 * Shows the points center screen from a points response and user photo passed in the fragment
 * arguments, filling the task list and the points title from them at once. It then asks two view
 * models for the rules text and a fresh points total, whose results reach the observers set up in
 * createObserver. The rules text is kept in viewModel.content for the rules screen, and the fresh
 * total updates both the title and the cached user. A scroll listener toggles the title bar
 * background, and task rows route by position to an invite web page or to the pay screen.
 */
package cn.com.ralriren.zhoukou.ui.fragment.me

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showEmpty
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.Constant
import cn.com.ralriren.zhoukou.data.model.bean.IntegralResponse
import cn.com.ralriren.zhoukou.databinding.FragmentIntegralCenterBinding
import cn.com.ralriren.zhoukou.ui.adapter.myprovider.MoreTaskAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestIntegralCenterViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestMeViewModel
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService

class IntegralCenterFragment : BaseVBFragment<RequestIntegralCenterViewModel, FragmentIntegralCenterBinding>() {

    internal val viewModel: RequestIntegralCenterViewModel by viewModels()
    private val requestMeViewModel: RequestMeViewModel by viewModels()
    /**
     * Read from arguments; when absent, the let block below is skipped, so no empty or success
     * state and no total are set here.
     */
    private var integralResponse: IntegralResponse? = null   //积分
    private lateinit var loadSir: LoadService<Any>
    private val myMoreTaskAdapter: MoreTaskAdapter by lazy { MoreTaskAdapter() }
    private var userPhoto: String? = null
    /**
     * Guards the scroll-down branch so the white background is set once per trip away from the
     * top, not on every scroll event.
     */
    private var isTitleBarWhite = false

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.text = "积分中心"
        binding.titleRight.text = "积分规则"
        loadSir = binding.taskIrc.loadServiceInit {
            loadSir.showLoading()
        }
        arguments?.run {
            integralResponse = getParcelable("IntegralResponse")
            userPhoto = getString("user_photo")
        }
        userPhoto?.let {
            GlideUtils.loadCircleImage(this@IntegralCenterFragment.binding.imgPhoto.context, it, binding.imgPhoto )
        }
        // Both requests only start here; their results arrive through createObserver, and until
        // the rules result arrives the rules button passes a null content.
        viewModel.getIntegralRules() //获取规则
        requestMeViewModel.getIntegral() //获取积分
        binding.taskIrc.adapter = myMoreTaskAdapter
        myMoreTaskAdapter.setList(integralResponse?.rulesUserConsumptionAndInviteFriendsList)
        integralResponse?.let {
            if (it.rulesUserConsumptionAndInviteFriendsList.isEmpty()) {  //空页面
                loadSir.showEmpty()
            } else {
                loadSir.showSuccess()
            }
            binding.tvTitle.text = "${it.user_integral}积分"
        }

        // Example: scrolling from 80 to 120 turns the bar white, scrolling back to 50 keeps it
        // white, and only reaching exactly 0 makes it transparent again.
        binding.nestedScrollview.setOnScrollChangeListener { v: View?, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            //向上滑动
            if (scrollY > oldScrollY && scrollY > 100 && !isTitleBarWhite) {
                isTitleBarWhite = true
                binding.layOut.setBackgroundColor(Color.parseColor("#ffffff"))
            }
            //回到顶部
            if (scrollY == 0) {
                isTitleBarWhite = false
                binding.layOut.setBackgroundColor(Color.parseColor("#00000000"))
            }
        }
        LiveDataBus.getInstance().with("状态栏", String::class.java).observe(viewLifecycleOwner) {
            // Skin index 5 gets dark status bar text and every other index light text, reapplied
            // on each event posted under this key.
            if (CacheUtil.getApplyAppSkinIndex() != 5) {
                ImmersionBar.with(this).statusBarDarkFont(false).init()
            } else {
                ImmersionBar.with(this).statusBarDarkFont(true).init()
            }
        }
        initClick()
    }

    private fun initClick() {
        binding.titleLeftImg.setOnClickListener {
            nav().navigateUp()
        }
        //跳转积分明细页面
        binding.tvContent.setOnClickListener {
            nav().navigateAction(R.id.action_integralCenterFragment_to_integralDetailFragment)
        }
        //积分规则界面
        binding.titleRight.setOnClickListener {
            nav().navigateAction(R.id.action_integralCenterFragment_to_integralRulesFragment, Bundle().apply {
                putString("content", viewModel.content.value)
            })
        }
        //任务列表点击
        myMoreTaskAdapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                0 -> {  //邀请好友
                    nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                        putString("url", Constant.FRIEND_AGREEMENT)
                        putString("name", "邀请好友")
                    })
                }
                1 -> { //登录后跳转支付页面
                    nav().jumpByLogin {
                        nav().navigateAction(R.id.action_integralCenterFragment_to_vipPayFragment, Bundle().apply {
                            putInt("type", 5)
                            putString("user_photo", CacheUtil.getUser()?.app_poster)
                        })
                    }
                }
                2 -> { //登录后跳转支付页面
                    nav().jumpByLogin {
                        nav().navigateAction(R.id.action_integralCenterFragment_to_vipPayFragment, Bundle().apply {
                            putInt("type", 5)
                            putString("user_photo", CacheUtil.getUser()?.app_poster)
                        })
                    }
                }
            }
        }
    }

    override fun createObserver() {
        viewModel.meData.observe(viewLifecycleOwner) {
            parseState(it, {
                // Stored in LiveData so the rules button reads the latest text at click time
                // rather than at setup.
                viewModel.content.value = it.content
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
        requestMeViewModel.meData.observe(viewLifecycleOwner) {
            parseState(it, {
                // The cached user is read before the null check; if none is cached, the title
                // still updates and setUser is called with null.
                val user = CacheUtil.getUser()
                if (it == null) return@parseState
                user?.user_integral = it.user_integral
                binding.tvTitle.text = "${it.user_integral}积分"
                CacheUtil.setUser(user)
            }, {

            })
        }
    }


}
