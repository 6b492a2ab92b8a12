/*
 * Shows one journal's header (title, poster, introduction, follow state) and its grouped entry
 * list, with share and follow actions. initView reads the `code` argument, sets up the list and
 * its LoadSir wrapper, and subscribes to a LiveDataBus channel. lazyLoadData starts the journal
 * and share requests, and createObserver turns their results into views. Follow results are posted
 * on that same bus channel, so the follow button here is refreshed by the bus observer rather than
 * directly. `code` must be assigned in initView before lazyLoadData, retry or a follow click reads
 * it.
 */
package cn.com.ralriren.zhoukou.ui.fragment.journal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.dialog.ShareDetailsDialog
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.isFocus
import cn.com.ralriren.zhoukou.app.ext.jumpByUp
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showError
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.ThirdPartyConstant
import cn.com.ralriren.zhoukou.data.model.bean.JournalListBeanResponse
import cn.com.ralriren.zhoukou.data.model.bean.Mediation
import cn.com.ralriren.zhoukou.databinding.FragmentAllListBinding
import cn.com.ralriren.zhoukou.ui.adapter.readprovider.MagazineAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.FocusViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestSelfMediaDetailViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestShareDataViewModel
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import io.legado.app.utils.showDialogFragment

class JournalAllListFragment : BaseVBFragment<RequestSelfMediaDetailViewModel, FragmentAllListBinding>() {
    private val viewModel: RequestSelfMediaDetailViewModel by viewModels()
    private val focusViewModel: FocusViewModel by viewModels()
    val viewShareModel: RequestShareDataViewModel by viewModels()
    /**
     * Copied into every follow broadcast as position and isTop; this fragment only reads index and
     * top, so they keep 0 and false unless set from outside.
     */
    var index: Int = 0//当前位置
    var top: Boolean = false
    private lateinit var code: String
    lateinit var loadSir: LoadService<Any>
    private val magazineAdapter: MagazineAdapter by lazy { MagazineAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // If arguments is null, `code` stays unassigned and the first read of it throws
            // UninitializedPropertyAccessException; a missing "code" key yields the text "null"
            // through the template.
            code = "${it.getString("code")}"
        }
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
        binding.irc.init(LinearLayoutManager(context),magazineAdapter)
        // Retry shows loading again and refetches only the journal data, not the share details.
        loadSir = binding.irc.loadServiceInit {
            // 点击重试时触发的操作
            loadSir.showLoading()
            viewModel.getJournalAllData(code)
        }
        // Any Mediation posted on this key, including the ones built in the follow observer below,
        // restyles the follow button from its isShowAuthor value.
        LiveDataBus.getInstance().with("\u5173\u6ce8", Mediation::class.java).observe(viewLifecycleOwner, Observer {
            it.apply {
                binding.tvFocus.isFocus(isShowAuthor)
            }
        })
        initClick()
    }
    override fun lazyLoadData() {
        loadSir.showLoading()
        viewModel.getJournalAllData(code)
        // Share details use the same code with the fixed type argument 3, so a failure here only
        // affects the share icon.
        viewShareModel.getShareDetails(code,3)

    }
    override fun createObserver() {
        viewModel.meALlData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                loadSir.showSuccess()
                binding.tvTitle.text = it.detail.name
                binding.imgPoster.visibility = View.VISIBLE
                binding.tayOut.visibility = View.VISIBLE
                binding.tvContent.text = it.detail.introduction
                GlideUtils.loadCircleImage(binding.imgPoster.context,it.detail.author_poster,binding.imgPoster)
                binding.tvFocus.isFocus(it.detail.isShowAuthor)
                // Each map entry becomes one row holding its key and value, so the adapter gets
                // one item per key in the map's iteration order; an empty map clears the list.
                val mList by lazy { arrayListOf<JournalListBeanResponse>() }
                it.list.forEach {entry->
                     mList.add(JournalListBeanResponse(entry.key, entry.value))
                }
                magazineAdapter.setList(mList)
            }, {
                // Shows the LoadSir error page with the server message; tapping it runs the retry
                // callback set up in initView.
                loadSir.showError(it.errorMsg)
            })
        })
        viewShareModel.meData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // Kept in LiveData so the share click handler reads the latest values; the icon
                // appears only when a third-party AppId is configured.
                viewShareModel.sharetitle.value = it.title
                viewShareModel.shareDescribes.value = it.describes
                viewShareModel.sharePoster.value = it.poster
                viewShareModel.shareAshareurl.value = it.ashareurl
                binding.imgShare.visibility =  if(ThirdPartyConstant.AppId.isEmpty()) View.GONE else  View.VISIBLE
            }, {
                // INVISIBLE hides the icon but keeps its layout space.
                binding.imgShare.visibility = View.INVISIBLE
            })
        })
        focusViewModel.focusData.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // Success broadcasts isShowAuthor "1" and failure "2"; postValue hands the value
                // to the main thread, where the bus observer in initView updates tvFocus.
                ToastUtils.showShort(it)
                Mediation().apply {
                    position = index
                    isShowAuthor = "1"
                    isTop = this@JournalAllListFragment.top
                    LiveDataBus.getInstance().with("\u5173\u6ce8", Mediation::class.java).postValue(this)
                }
            }, {
                Mediation().apply {
                    position = index
                    isShowAuthor = "2"
                    isTop = this@JournalAllListFragment.top
                    LiveDataBus.getInstance().with("\u5173\u6ce8", Mediation::class.java).postValue(this)
                }
                ToastUtils.showShort(it.message)
            })
        })
    }

    private fun initClick() {
        binding.imageBack.setOnClickListener {
           nav().jumpByUp {  }
        }
        binding.imgShare.setOnClickListener {
            // Missing share values become empty strings, so the dialog still opens if the share
            // request has not returned.
            showDialogFragment(ShareDetailsDialog(viewShareModel.sharePoster.value ?: "",viewShareModel.shareAshareurl.value ?: "",viewShareModel.shareDescribes.value ?: "",viewShareModel.sharetitle.value ?: ""))

        }
        binding.tvFocus.setOnClickListener {
            // Sends the journal code with the fixed type "5"; the result arrives through focusData
            // above.
            focusViewModel.getFocusData(code,"5")
        }
    }

}
