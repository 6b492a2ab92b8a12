/*
 * Shows a tabbed pager of member categories under a title bar that is filled from cached weather,
 * city and wind values. initView requests the category list and binds the ViewPager2 and its
 * indicator to two shared lists, fragments and mDataList. createObserver refills those same list
 * objects when the result arrives, then tells the indicator and adapter to refresh. A load-state
 * layer around the pager handles retry and error text. The avatar follows the app-wide login
 * state, and a bus channel can switch tabs from elsewhere.
 */
package cn.com.ralriren.zhoukou.ui.fragment.member

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import cn.com.ralriren.base.appContext
import cn.com.ralriren.base.BaseApp
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.event.AppViewModel
import cn.com.ralriren.zhoukou.app.ext.bindViewPager2
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.setErrorText
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.app.weight.loadCallBack.ErrorCallback
import cn.com.ralriren.zhoukou.databinding.FragmentMemberBinding
import cn.com.ralriren.zhoukou.ui.activity.ZxingScanActivity
import cn.com.ralriren.zhoukou.viewmodel.request.RequestVipCateListViewModel
import com.kingja.loadsir.core.LoadService
import io.legado.app.lib.permission.Permissions
import io.legado.app.lib.permission.PermissionsCompat

class MemberFragment : BaseVBFragment<RequestVipCateListViewModel, FragmentMemberBinding>() {

    /**
     * Assigned in initView; the retry lambda and both result branches in createObserver use it.
     */
    lateinit var loadsir: LoadService<Any>

    /**
     * Resolves the app-wide AppViewModel through BaseApp's provider and throws if the Application
     * is not a BaseApp.
     */
    private val appViewModel: AppViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider()[AppViewModel::class.java]
    }

    private val viewModel: RequestVipCateListViewModel by viewModels()

    /**
     * Parallel to mDataList: the title at index i labels page i, so both lists are always filled
     * with the same number of entries.
     */
    var fragments: ArrayList<Fragment> = arrayListOf()
    var mDataList: MutableList<String> = ArrayList()

    /**
     * Type codes that createObserver compares against item.type by position; the sixth code is
     * never compared, so its items fall through to the else branch.
     */
    var arrName = arrayOf(1, 2, 4, 5, 7, 8)
    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.tvWheahter.setText(CacheUtil.getTemperature())
        binding.includeTitle.tvDate.setText(CacheUtil.getCityName())
        binding.includeTitle.tvFx.setText(CacheUtil.getWind())
        // In this mode createObserver never indexes arrName, so shrinking it to one element is not
        // read past its end.
        if (CacheUtil.getString("isSeHe") =="1"){
            // isSeHe   1隐藏
            arrName  = arrayOf(1)
        }
        // The result is delivered through titleData and handled in createObserver.
        viewModel.getVipCateListData()
        //状态页配置
        loadsir = binding.includeViewpager.viewPager.loadServiceInit {
            //点击重试时触发的操作
            loadsir.showLoading()
            viewModel.getVipCateListData()
        }
        // With focus disabled, a tap on the search field reaches the click listener below instead
        // of opening a keyboard.
        binding.includeTitle.tvSearch.setFocusable(false)
        binding.includeTitle.llSearch.setFocusableInTouchMode(false)
        //初始化viewpager2
        binding.includeViewpager.viewPager.init(this, fragments)
        //和indicator绑定
        binding.includeViewpager.magicIndicator.bindViewPager2(
            binding.includeViewpager.viewPager, mDataList
        )

        LiveDataBus.getInstance().with("优惠购").observe(viewLifecycleOwner){
            // The bus value is cast to Int, so any other type throws. The pager and indicator are
            // both moved so the highlighted tab matches the page.
            binding.includeViewpager.viewPager.setCurrentItem(it as Int)
            binding.includeViewpager.magicIndicator.onPageSelected(it)
        }
        binding.includeTitle.layoutPhoto.setOnClickListener {
            nav().navigateAction(R.id.action_projectFragment_to_meFragment)
        }
        // Sets the avatar from cache at start; later login changes arrive through the userinfo
        // observer.
        if (CacheUtil.isLogin()){
            CacheUtil.getUser()?.let {
                GlideUtils.loadCircleImage(binding.includeTitle.imgLogin.context, it.app_poster,binding.includeTitle.imgLogin)
            }
        }
        binding.includeTitle.imgNews.setOnClickListener {
            PermissionsCompat.Builder(this)
                .addPermissions(
                    *Permissions.Group.CAMERA,
                    *Permissions.Group.STORAGE
                )
                .rationale("使用相机")
                .onGranted {
                    // Runs only after both permission groups are granted, and jumpByLogin gates
                    // the scanner behind login.
                    jumpByLogin(nav()){
                        toZxing()
                    }

                }
                .request()
        }
        binding.includeTitle.tvSearch.setOnClickListener {
            nav().navigateAction(R.id.action_to_searchFragment, Bundle().apply { putInt("type", 2) })
        }

    }

    fun toZxing() {
        startActivity(Intent(activity, ZxingScanActivity::class.java))
        // Replaces the default activity transition with a fade in both directions.
        activity?.overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    override fun createObserver() {

        viewModel.titleData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { list ->
                mDataList.clear()
                // Cleared in place rather than replaced, because the adapter and indicator keep
                // references to these exact lists.
                fragments.clear()
                if (CacheUtil.getString("isSeHe") =="1"){
                    // Only the first category is kept, always as a ChoicenesFragment; an empty
                    // list leaves no pages.
                    if (list.size >0){
                        mDataList.add(list[0].name)
                        fragments.add(ChoicenesFragment.newInstance(list[0].reading_room_code))
                    }

                }else {
                    mDataList.addAll(list.map { it.name })
                    for (item in list){
                        // For example, a type of 7 matches arrName[4] and yields
                        // OtherFragment("4"), while an 8 or any unlisted type yields
                        // OtherFragment("5").
                        when (item.type) {
                            arrName[0] -> {
                                fragments.add(ChoicenesFragment.newInstance(item.reading_room_code))
                            }
                            arrName[1] -> {
                                fragments.add(ClubNoFragment.newInstance(item.pcode))
                            }
                            arrName[2] -> {
                                fragments.add(OtherFragment.newInstance("1", item.reading_room_code))
                            }
                            arrName[3] -> {
                                fragments.add(OtherFragment.newInstance("3", item.reading_room_code))
                            }
                            arrName[4] -> {
                                fragments.add(OtherFragment.newInstance("4", item.reading_room_code))
                            }
                            else -> {
                                fragments.add(OtherFragment.newInstance("5", item.reading_room_code))
                            }
                        }
                    }
                }

                //数据变化后通知指示器和页面刷新
                binding.includeViewpager.magicIndicator.navigator.notifyDataSetChanged()
                binding.includeViewpager.viewPager.adapter?.notifyDataSetChanged()
                // Keeps every page alive. ViewPager2 rejects a limit of 0, so an empty list gives
                // 1.
                binding.includeViewpager.viewPager.offscreenPageLimit = fragments.size.coerceAtLeast(1)
                loadsir.showSuccess()

            }, {
                // Switches to the error page and shows the error code, leaving the old lists as
                // they were.
                loadsir.showCallback(ErrorCallback::class.java)
                loadsir.setErrorText("错误码：${it.errorLog}")
            })


        })
        //监听登录信息
        appViewModel.userinfo.observeInFragment(this, Observer {
            // A non-null user loads the poster, and context?.run skips the load if the fragment is
            // detached; a null user restores the default account icon.
            if (it!=null){
                context?.run {
                    GlideUtils.loadCircleImage(this, it.app_poster,binding.includeTitle.imgLogin)
                }
            }else{
                GlideUtils.loadCircleImageRes(binding.includeTitle.imgLogin.context, resources.getDrawable(R.drawable.ic_account,  appContext.theme),binding.includeTitle.imgLogin)
            }
        })
    }

    companion object {
        /**
         * Takes no arguments; everything the fragment shows comes from the cache and the view
         * models.
         */
        fun newInstance() = MemberFragment()
    }
}
