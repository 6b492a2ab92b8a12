/*
 * Shows one newspaper issue: a header with name, date, poster, introduction and follow state, a
 * vertical catalog of its articles, and a horizontal row of past issues. Every load goes through
 * mViewModel.getBookDetails(code, date). Its result on meNewspaperData fills all views at once and
 * replaces res_code with the returned detail_id, so later retries, follow taps and date picks use
 * the issue last shown. Follow taps go through FocusViewModel, whose outcome is posted on the
 * LiveDataBus key "报纸关注", which this fragment also observes to update its own follow button.
 */
package cn.com.ralriren.zhoukou.ui.fragment.culture

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.parseState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.base.BaseVBFragment
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.isFocus
import cn.com.ralriren.zhoukou.app.ext.jumpByUp
import cn.com.ralriren.zhoukou.app.ext.loadServiceInit
import cn.com.ralriren.zhoukou.app.ext.showError
import cn.com.ralriren.zhoukou.app.ext.showLoading
import cn.com.ralriren.zhoukou.app.ext.showMessage
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.app.weight.loadCallBack.LoadingCallback
import cn.com.ralriren.zhoukou.data.model.bean.BookCatalogResponse
import cn.com.ralriren.zhoukou.data.model.bean.Mediation
import cn.com.ralriren.zhoukou.databinding.FragmentNewspaperDetailsBinding
import cn.com.ralriren.zhoukou.ui.adapter.bookprovider.PhaseRecommendListAdapter
import cn.com.ralriren.zhoukou.ui.adapter.cultureprovider.NewspaperListAdapter
import cn.com.ralriren.zhoukou.viewmodel.request.FocusViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestNewspaperDetailsViewModel
import cn.com.ralriren.zhoukou.viewmodel.state.BookViewModel
import com.blankj.utilcode.util.ToastUtils
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import io.legado.app.data.entities.Book
import io.legado.app.utils.LogUtils
import kotlin.math.abs

class NewspaperDetailsFragment : BaseVBFragment<RequestNewspaperDetailsViewModel, FragmentNewspaperDetailsBinding>(), OnDatePickedListener {

    var book: Book? = null
    //成功页，加载页，失败页管理类
    lateinit var loadSir: LoadService<Any>
    private var singleTimeInMillis: Long = 0
    //目录的adapter
    private val catalogAdapter by lazy { NewspaperListAdapter() }
    //往期推荐的列表
    private val articleAdapter by lazy { PhaseRecommendListAdapter() }

    private val focusViewModel: FocusViewModel by viewModels()

    /**
     * Starts as the "id" argument, then is overwritten by the detail_id of each successful load.
     */
    var res_code = ""
    /**
     * Date text used only for the first load and for retries.
     */
    private var year=""
    private var name=""
    /**
     * Passed along as Mediation.position in follow events so observers of the bus key can tell
     * which item changed; stays -1 when no arguments are given.
     */
    var index=-1
    /**
     * Only isRead is read from this model, and the !! in the catalog click requires that value to
     * be set before any catalog tap.
     */
    private val viewModel: BookViewModel by viewModels()


    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        arguments?.let {
            // A string template turns a missing argument into the text "null" rather than a Kotlin
            // null.
            res_code = "${it.getString("id")}"
            year="${it.getString("year")}"
            name = "${it.getString("name")}"
            // getInt yields 0 when the key is absent.
            index =it.getInt("index")
        }

        binding.includeTitle.imgBack.setOnClickListener {
            nav().jumpByUp {}
        }
        // Retry on the load page re-requests with the current res_code and year.
        loadSir = binding.ircCateLog.loadServiceInit {
            showLoading(loadSir)
            mViewModel.getBookDetails(res_code,year)
        }
        binding.ircCateLog.apply {
            // setHasFixedSize(true) 就不用每次都去重新计算高度了 ，提升体验
            setHasFixedSize(true)
            init(LinearLayoutManager(activity), catalogAdapter)
        }
        binding.ircPast.apply {
            // setHasFixedSize(true) 就不用每次都去重新计算高度了 ，提升体验
            setHasFixedSize(true)
            init(LinearLayoutManager(this@NewspaperDetailsFragment.context, RecyclerView.HORIZONTAL, false), articleAdapter)
        }
        // One picker is built here and reused for every tap on a past-issue item beyond the
        // fourth.
        val picker = BirthdayPicker(requireActivity())
        // 设置初始年月日，初始会滚动到相应值
        picker.setDefaultValue(2022, 9, 15)
        picker.setOnDatePickedListener(this)
        picker.wheelLayout.apply {
            setResetWhenLinkage(false)
        }
        picker.setOnDatePickedListener(this)
        articleAdapter.addChildClickViewIds(R.id.img_poster)
        // Items 0–3 are read as BookCatalogResponse issues. The date is cut at the first space, so
        // "2022-09-15 10:00" becomes "2022-09-15".
        articleAdapter.setOnItemClickListener { adapter, view, position ->
            if (position < 4) {
                //重新查询当前期数
                val data = adapter.data[position] as BookCatalogResponse
                mViewModel.getBookDetails(data.detail_id, data.year.split(" ")[0])
            } else {
                picker.show()
            }
        }
        // The whole current catalog is copied into mViewModel.list so the reader screen gets every
        // article and opens at the tapped position.
        catalogAdapter.setOnItemClickListener { adapter, view, position ->
            //跳转网页
            mViewModel.list.clear()
            mViewModel.list.addAll(catalogAdapter.data)
            nav().navigateAction(R.id.action_to_tryReadWebFragment, Bundle().apply {
                putParcelableArrayList("list", mViewModel.list)
                putBoolean("isRead", viewModel.isRead.value!!)
                putInt("type", 2)
                putInt("index", position)
            })
        }
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            LogUtils.d("app_bar", verticalOffset.toString())
            // verticalOffset runs from 0 down to -totalScrollRange, so the fraction goes from 0
            // when expanded (transparent bar) to 1 when collapsed (opaque bar). For example, -150
            // over a range of 300 gives 0.5.
            val totalScrollRange = appBarLayout.totalScrollRange
            // 计算占比
            val alpha = abs(verticalOffset * 1f) / totalScrollRange
            val colorTitleBar = changeAlpha(resources.getColor(R.color.white), alpha)
            val colorTxt = changeAlpha(resources.getColor(R.color.black), alpha)
            binding.toolbar.setBackgroundColor(colorTitleBar)
            binding.includeTitle.tvTitleModel.setTextColor(colorTxt)

        })

        binding.tvFocus.setOnClickListener{
            focusViewModel.getFocusData(res_code,"14")
        }


        LiveDataBus.getInstance().with("报纸关注", Mediation::class.java).observe(viewLifecycleOwner) {
            binding.tvFocus.isFocus(it.isShowAuthor)
        }

    }

    /**
     * 改变颜色透明度
     */
    fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        var alpha = Color.alpha(color)
        alpha = (fraction * alpha).toInt()
        if (alpha >= 255 && color == -1) {
            alpha = 255;
        }
        return Color.argb(alpha, red, green, blue)
    }

    /**
     * Showing the loading page first makes LoadingCallback the current callback, which the error
     * branch in createObserver checks.
     */
    override fun lazyLoadData() {
        //页面初始化的时候，添加一个加载中的页面
        showLoading(loadSir)
        //获取页面详情数据
        mViewModel.getBookDetails(res_code,year)
    }

    /**
     * A failed load after the first leaves the current views untouched and only shows a message.
     */
    override fun createObserver() {
        // On success, the hidden header views are made visible and refilled from the response's
        // newspaper object.
        mViewModel.meNewspaperData.observe(viewLifecycleOwner) {
            parseState(it, {

                loadSir.showSuccess()
                binding.appBar.visibility =View.VISIBLE
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvTime.visibility = View.VISIBLE
                binding.tvFocus.visibility = View.VISIBLE

                binding.includeTitle.tvTitleModel.text = it.newspaper.name
                // Later follow requests and date picks use this id rather than the one from the
                // arguments.
                res_code = it.newspaper.detail_id
                binding.tvTitle.text = it.newspaper.name
                binding.tvTime.text = "${it.newspaper.year}"
                binding.tvFocus.isFocus(it.newspaper.isShowAuthor)
                context?.let { ctx ->
                    GlideUtils.loadRoundImage(
                        ctx,
                        it.newspaper.poster,
                        binding.imgPoster
                    )
                }
                binding.tvInstruction.text = it.newspaper.introduction

                //目录
                binding.name.text = "目录"
                catalogAdapter.setSize(it.list.size - 1)
                catalogAdapter.setList(it.list)
                //往期推荐
                articleAdapter.setList(it.newspaperList)
            }, {
                // A failed first load shows the error page; a failed date pick keeps the issue shown.
                if (loadSir.currentCallback == LoadingCallback::class.java) loadSir.showError(it.errorMsg)
                showMessage("暂无此期报纸，请从新选择时间！")
            })

        }
        // Success posts isShowAuthor "1" and failure posts "2", both tagged with index. The
        // observer set up in initView then passes that value to isFocus on the follow button.
        focusViewModel.focusData.observe(viewLifecycleOwner) {
            parseState(it, {
                ToastUtils.showShort(it)
                val mediation = Mediation()
                mediation.isShowAuthor = "1"
                mediation.position = index
                LiveDataBus.getInstance().with("报纸关注", Mediation::class.java).postValue(mediation)
            }, {
                ToastUtils.showShort(it.message)
                val mediation = Mediation()
                mediation.isShowAuthor = "2"
                mediation.position = index
                LiveDataBus.getInstance().with("报纸关注", Mediation::class.java).postValue(mediation)
            })

        }
    }

    //点击日历监听
    override fun onDatePicked(year: Int, month: Int, day: Int) {
        //按选择的日期重新查询数据
        val dayText = if (day < 10) "0$day" else "$day"
        // Month and day are zero-padded into yyyy-MM-dd. For example, 2022, 9, 5 becomes
        // "2022-09-05", which is queried with the current res_code.
        if (month<10){
            mViewModel.getBookDetails(res_code,"$year-0$month-$dayText")
        }else{
            mViewModel.getBookDetails(res_code,"$year-$month-$dayText")
        }
    }



}
