/*
 * Builds the community "mine" screen: a header showing the cached user's name and avatar, a
 * pull-to-refresh that re-fetches the user's integral, and a fixed four-row function list that
 * opens other screens. On creation, initView fills the list from three parallel arrays and, if a
 * login is cached, starts a refresh and a request through requestMeViewModel. createObserver then
 * handles two streams. The meData result stops the refresh spinner and writes the new integral
 * into CacheUtil's stored user. The shared appViewModel.userinfo redraws the header whenever
 * account info changes.
 */
package cn.com.ralriren.zhoukou.ui.fragment.local

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.base.appContext
import cn.com.ralriren.base.BaseApp
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.event.AppViewModel
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.app.weight.recyclerview.DefineLoadMoreView
import cn.com.ralriren.zhoukou.data.model.bean.MyServiceResponse
import cn.com.ralriren.zhoukou.databinding.FragmentCommunityMineBinding
import cn.com.ralriren.zhoukou.ui.adapter.localprovider.MineFunctionAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.RequestMeViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestNoticeListViewModel
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import java.util.Objects

/**
 * regionCode, uniqueCode and name are not used on this screen itself; they are forwarded unchanged
 * in the bundle of every function-row navigation.
 */
class CommunityMineFragment constructor(var regionCode: String = "", var uniqueCode:String = "", var name:String = "") : BaseVBFragment<RequestNoticeListViewModel, FragmentCommunityMineBinding>() {
    private var footView: DefineLoadMoreView? = null
    private var loadSir: LoadService<Any>? = null
    /**
     * Scoped to this fragment; its meData result is the only thing that clears the spinner set in
     * initView or by pull-to-refresh.
     */
    internal val requestMeViewModel: RequestMeViewModel by viewModels()

    /**
     * Resolved lazily from the application's own provider, so the instance is shared across
     * screens; first access throws a NullPointerException with this message if the application is
     * not a BaseApp.
     */
    private val appViewModel: AppViewModel by lazy {
        val app = requireActivity().application as? BaseApp
        Objects.requireNonNull(app, "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")!!
            .getAppViewModelProvider().get(AppViewModel::class.java)
    }

    private val mineFunctionAdapter: MineFunctionAdapter by lazy { MineFunctionAdapter() }

    /**
     * nameArray, imgArray and nameSub are parallel: index i of each forms row i. The build loop
     * walks nameArray's indices, so the other two must be at least as long.
     */
    private val nameArray = arrayOf("社区电话", "我的发布", "随手拍", "关于我们")
    private val imgArray = arrayOf(
        R.mipmap.icon_mine_phone,
        R.mipmap.icon_mine_issue,
        R.mipmap.icon_mine_shot,
        R.mipmap.icon_mine_about
    )
    private val nameSub = arrayOf("查看社区相关电话", "查看我发布的帖子", "我随手拍反应的问题", "进一步了解数字社区")

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Rebuilt from the arrays on every initView call, so the adapter always receives exactly
        // four rows in array order.
        val myServices: ArrayList<MyServiceResponse> by lazy {
            ArrayList<MyServiceResponse>()
        }
        for (index in nameArray.indices) {
            val item =
                MyServiceResponse(nameArray[index], imgArray[index], nameSub[index])
            myServices.add(item)
        }
        binding.ircMyService.init(LinearLayoutManager(context), mineFunctionAdapter)
        mineFunctionAdapter.setList(myServices)
        // When a login is cached, the header is drawn immediately from the stored user while
        // getIntegral runs. The spinner is switched on here and switched off by the meData
        // observer.
        if (CacheUtil.isLogin()) {
            val user = CacheUtil.getUser()
            binding.meSwipe.isRefreshing = true
            // Falls back to the phone number when app_name is null or empty, e.g. app_name "" with
            // phone "138…" shows the phone.
            binding.meName.text =
                if (user?.app_name.isNullOrEmpty()) user?.phone else user?.app_name
            user?.app_poster?.let { poster ->
                GlideUtils.loadCircleImage(binding.imageView.context, poster, binding.imageView)
            }
            requestMeViewModel.getIntegral()
        }
        // A pull re-runs getIntegral through jumpByLogin with this fragment's nav controller, so
        // the same meData observer ends the refresh.
        binding.meSwipe.init {
            jumpByLogin(nav()) {
                requestMeViewModel.getIntegral()
            }
        }
        mineFunctionAdapter.setOnItemClickListener { adapter, view, position ->
            jumpByLogin(nav()) {
                // Positions follow the array order: 0 phone list, 1 my posts, 2 snapshots, 3 about
                // us. Each row sends the same three bundle keys.
                when (position) {
                    0 -> {
                        var bundle =
                            bundleOf(
                                "region_code" to regionCode,
                                "unique_code" to uniqueCode,
                                "name" to name
                            )
                        nav().navigateAction(
                            R.id.action_to_communityPhoneFragment,
                            bundle
                        )
                    }
                    1 -> {
                        var bundle =
                            bundleOf(
                                "region_code" to regionCode,
                                "unique_code" to uniqueCode,
                                "name" to name
                            )
                        nav().navigateAction(
                            R.id.action_to_myCommunityReleaseFragment,
                            bundle
                        )
                    }
                    2 -> {
                        var bundle =
                            bundleOf(
                                "region_code" to regionCode,
                                "unique_code" to uniqueCode,
                                "name" to name
                            )
                        nav().navigateAction(
                            R.id.action_to_mineSnapshotFragment,
                            bundle
                        )
                    }
                    3 -> {
                        var bundle =
                            bundleOf(
                                "region_code" to regionCode,
                                "unique_code" to uniqueCode,
                                "name" to name
                            )
                        nav().navigateAction(
                            R.id.action_to_mineAboutUsFragment,
                            bundle
                        )
                    }
                }
            }
        }
        // The header only reacts while logged out; a click when logged in does nothing.
        binding.meLinear.setOnClickListener {
            if (!CacheUtil.isLogin()) {
                nav().navigateAction(R.id.action_to_loginFragment)
            }
        }

    }

    override fun createObserver() {
        requestMeViewModel.meData.observe(viewLifecycleOwner) { resultState ->
            binding.meSwipe.isRefreshing = false
            // The spinner is cleared before parsing, so it stops on both success and error.
            parseState(resultState, {

                //缓存更新后的 用户信息
                val user = CacheUtil.getUser()
                // Only user_integral is copied into the cached user, which is then written back so
                // later CacheUtil.getUser reads see the new value.
                user?.user_integral = it!!.user_integral
                CacheUtil.setUser(user)
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }

        //监听账户信息是否变化，不需要重新登入赋值
        appViewModel.userinfo.observeInFragment(this) {
            // A non-null user redraws the name and avatar and stops any refresh.
            it?.let {
                binding.meSwipe.isRefreshing = false
                binding.meName.text =
                    if (it.app_name.isNullOrEmpty()) it.phone else it.app_name
                GlideUtils.loadCircleImage(
                    binding.imageView.context,
                    it.app_poster,
                    binding.imageView
                )
            } ?: kotlin.run {
                // A null user is treated as logged out: the prompt text and the default account
                // drawable replace the header.
                binding.meName.text = "点击登录~"
                GlideUtils.loadCircleImageRes(
                    binding.imageView.context,
                    resources.getDrawable(R.drawable.ic_account, appContext.theme),
                    binding.imageView
                )
            }
        }
    }


}
