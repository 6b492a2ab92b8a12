/*
 * Shows the detail page for one venue named by the "cid" argument: it loads the venue data and its
 * share data, fills the header, reveals the action layout for the venue type and builds two tabbed
 * pages below. Requests go through three view models, and createObserver handles their LiveData
 * results. The pavilion observer writes the online-read URL, map image and location back into the
 * view model so the click handlers in initClick can read them later. cid and loadSir are set in
 * initView and read by lazyLoadData and the observers, so initView has to run before them. Focus
 * taps broadcast their outcome on the LiveDataBus key "文化关注".
 */
package cn.com.ralriren.zhoukou.ui.fragment.read

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.dialog.PhotoCollectionsDialog
import cn.com.ralriren.zhoukou.app.dialog.ShareDetailsDialog
import cn.com.ralriren.zhoukou.app.ext.bindViewPager
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.isFocus
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showError
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.ext.showMessage
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.ThirdPartyConstant
import cn.com.ralriren.zhoukou.databinding.FragmentMuseumMediaDetailBinding
import cn.com.ralriren.zhoukou.ui.fragment.search.SearchResultFragment
import cn.com.ralriren.zhoukou.viewmodel.request.FocusViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestMuseumMediaDetailViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestShareDataViewModel
import com.baidu.searchbox.unitedscheme.SchemeConfig
import com.baidu.swan.facade.launcher.SwanAppLaunchHelper
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import io.legado.app.lib.permission.PermissionsCompat
import io.legado.app.utils.showDialogFragment

/**
 * 博物馆
 */
class MuseumMediaDetailFragment : BaseVBFragment<RequestMuseumMediaDetailViewModel, FragmentMuseumMediaDetailBinding>() {
    private val viewModel: RequestMuseumMediaDetailViewModel by viewModels()
    private val viewShareModel: RequestShareDataViewModel by viewModels()
    /**
     * Taken from the "cid" argument in initView and sent with every pavilion, share and focus
     * request.
     */
    private lateinit var cid: String
    lateinit var loadSir: LoadService<Any>
    /**
     * The two titles pair with the two pages added in the pavilion observer, in the same order.
     */
    var tabTitle = arrayListOf("公众号", "相关文章")
    /**
     * Cleared and refilled on every successful pavilion response.
     */
    var fragment = arrayListOf<Fragment>()
    private val focusViewModel: FocusViewModel by viewModels()

    /**
     * Reads cid, sets dark status-bar icons, wraps the view pager in a load service and wires the
     * click handlers.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            cid = it.getString("cid").toString()
        }
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // This lambda is the retry callback of the load service. It shows loading again and
        // refetches only the pavilion data, not the share details.
        loadSir = binding.viewPager.loadServiceInit {
            loadSir.showLoading()
            viewModel.getPavilionData(cid)
        }
        initClick()
    }

    /**
     * Both requests start together. The pavilion response ends the loading state: its data on
     * success, the error page (a tap retries) on failure.
     */
    override fun lazyLoadData() {
        loadSir.showLoading()
        viewShareModel.getShareDetails(cid, 3)
        viewModel.getPavilionData(cid)
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so results stop reaching the views once the
     * fragment's view is destroyed.
     */
    override fun createObserver() {
        viewModel.meData.observe(viewLifecycleOwner) {
            parseState(it, { data ->
                GlideUtils.loadRoundImage(binding.imgPoster.context, data.author_poster, binding.imgPoster, 8)
                binding.tvTitle.text = data.author_name
                // Kept so the imageView4 tap can open this URL in the web fragment.
                viewModel.content.value = data.readOnlineUrl
                binding.apply {
                    // A non-empty introduction is capped at three lines. An empty one hides the
                    // view entirely.
                    if (data.introduction.isNotEmpty()) {
                        tvContent.text = data.introduction
                        tvContent.maxLines = 3
                    } else {
                        tvContent.visibility = View.GONE
                    }
                    tvArea.visibility = View.GONE
                    tvAddress.text = "地址：" + data.address
                    // The same URL is stashed as the hint of tvCollection, and that view's click
                    // handler trims it and passes it on as the page URL.
                    includeType.tvCollection.hint= data.readOnlineUrl
                }
                viewModel.imgList.value = data.venues_poster
                viewModel.location.value = data.location
                // At most one of the three layouts is revealed. A type name other than these three
                // makes none of them visible here.
                when (data.scenic_type_name) {
                    "博物馆" -> {
                        binding.includeType.layMuseum.visibility = View.VISIBLE
                    }
                    "图书馆" -> {
                        binding.includeType.layLibrary.visibility = View.VISIBLE
                    }
                    "书店" -> {
                        binding.includeType.tvCollection.visibility = View.VISIBLE
                    }
                }
                loadSir.showSuccess()
                // Without clearing, a second successful response would append two more pages to
                // the list.
                fragment.clear()
                fragment.add(PublicArticleFragment.newInstance(data.author_unique_code, data.author_poster))
                fragment.add(SearchResultFragment.newInstance(1, data.author_name))
                // The pager gets the two pages first, then the indicator is bound to that pager
                // with the matching titles.
                binding.viewPager.init(this, fragment)
                binding.magicIndicator.bindViewPager(binding.viewPager, tabTitle)
            }, {
                // On failure the error is shown both on the load page and as a message.
                loadSir.showError(it.errorMsg)
                showMessage(it.errorMsg)
            })
        }
        // The four share fields are cached in LiveData and read later when imgShare is tapped.
        viewShareModel.meData.observe(viewLifecycleOwner) {
            parseState(it, { data ->
                viewShareModel.sharetitle.value = data.title
                viewShareModel.shareDescribes.value = data.describes
                viewShareModel.sharePoster.value = data.poster
                viewShareModel.shareAshareurl.value = data.ashareurl
                // Sharing is hidden when no third-party app id is configured
                if (ThirdPartyConstant.AppId.isEmpty()) {
                    binding.imgShare.visibility = View.GONE
                } else {
                    binding.imgShare.visibility = View.VISIBLE
                }
            }, {
                // INVISIBLE keeps the icon's space in the layout, unlike the GONE used when no app
                // id is set.
                binding.imgShare.visibility = View.INVISIBLE
            })
        }
        // Handles the result of a focus tap. Success marks tvFocus with "1" and posts 1 on the
        // bus. Failure marks it with "2" and posts -1, so listeners on that key learn the outcome.
        focusViewModel.focusData.observe(viewLifecycleOwner) {
            parseState(it, { data ->
                ToastUtils.showShort(data)
                binding.tvFocus.isFocus("1")
                LiveDataBus.getInstance().with("文化关注").postValue(1)
            }, {
                binding.tvFocus.isFocus("2")
                LiveDataBus.getInstance().with("文化关注").postValue(-1)
                ToastUtils.showShort(it.message)
            })
        }
    }

    private fun initClick() {
        binding.apply {
            tvFocus.setOnClickListener {
                // The focus request runs inside the jumpByLogin block and uses the same cid the
                // page was loaded with.
                nav().jumpByLogin {
                    focusViewModel.getFocusData(cid)
                }
            }
            imageBack.setOnClickListener {
                nav().navigateUp()
            }
            imgMap.setOnClickListener {
                it.nav().navigateAction(R.id.action_to_mapNavigationFragment, Bundle().apply {
                    putString("location", viewModel.location.value)
                })
            }
            includeType.tvBook.setOnClickListener {
                it.nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                    putString("name", "图书资源")
                    putString("url", "https://mp.weixin.qq.com/mp/homepage?__biz=MjM5MDA1MTA1MQ==&hid=10&sn=314763ff571e40e21ecfccb2a6037bf8&scene=18#wechat_redirect")
                })
            }
            includeType.tvLibraryCollectionSource.setOnClickListener {
                it.nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                    putString("name", "馆藏资源")
                    putString("url", "https://wechatadmin.clcn.net.cn/wechat/opac.action")
                })
            }
            includeType.tvOnlineRead.setOnClickListener {
                it.nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                    putString("name", "在线阅读")
                    putString("url", "http://mp.weixin.qq.com/mp/homepage?__biz=MjM5MDA1MTA1MQ==&hid=11&sn=f5338c8fbeb9c97695541c5cefa0e01c&scene=18#wechat_redirect")
                })
            }
            includeType.tvOnlineBooking.setOnClickListener {
                it.nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                    putString("name", "在线订票")
                    putString("url", "https://ticket.dpm.org.cn/")
                })
            }
            includeType.tvExhibition.setOnClickListener {
                it.nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                    putString("name", "展览信息")
                    putString("url", "https://m.chnmuseum.cn/zl/")
                })
            }
            includeType.tvVenueMap.setOnClickListener {
                // imgList holds a single string. An empty or absent value gives a toast, otherwise
                // it is wrapped in a one-item list and the dialog opens at index 0.
                if (viewModel.imgList.value.isNullOrEmpty()) {
                    ToastUtils.showShort("暂无场馆地图资源")
                } else {
                    val list = arrayListOf<String>()
                    viewModel.imgList.value?.let { img -> list.add(img) }
                    showDialogFragment(PhotoCollectionsDialog(0, list))
                }
            }
            // Only revealed for the "书店" type. Its URL comes from the hint set by the pavilion
            // observer.
            includeType.tvCollection.setOnClickListener {
                it.nav().navigateAction(R.id.action_to_cultureSaleWebFragment, Bundle().apply {
                    putString("name", "在线购书")
                    putString("url", includeType.tvCollection.hint.toString().trim())
                })
            }
            // The permission is requested first. Once it is granted, the login check runs, and
            // then ACTION_DIAL opens the dialer with the number filled in rather than placing the
            // call.
            imgPhone.setOnClickListener {
                PermissionsCompat.Builder(this@MuseumMediaDetailFragment)
                    .addPermissions(Manifest.permission.CALL_PHONE)
                    .rationale("使用电话")
                    .onGranted {
                        //成功之后的逻辑操作
                        nav().jumpByLogin {
                            val intent = Intent(Intent.ACTION_DIAL)
                            val data = Uri.parse("tel:" + "114")
                            intent.data = data
                            startActivity(intent)
                        }
                    }
                    .request()
            }
            // Opens the stored online-read URL with no "name" extra, unlike the other web links in
            // this method.
            imageView4.setOnClickListener {
                it.nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                    putString("url", viewModel.content.value)
                })
            }
            // The launch URI is the scheme head, then "://swan/", then the app key.
            imgTaxi.setOnClickListener {  SwanAppLaunchHelper.launch(
                String.format(SchemeConfig.getSchemeHead() + "://swan/%s", "YOUR_SWAN_APP_KEY")
            )}
            // Any share field still unset is passed to the dialog as an empty string.
            imgShare.setOnClickListener { showDialogFragment(ShareDetailsDialog(viewShareModel.sharePoster.value ?: "", viewShareModel.shareAshareurl.value ?: "", viewShareModel.shareDescribes.value ?: "", viewShareModel.sharetitle.value ?: "")) }
        }

    }
}
