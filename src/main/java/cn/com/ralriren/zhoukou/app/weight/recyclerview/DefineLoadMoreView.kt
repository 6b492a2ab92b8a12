package cn.com.ralriren.zhoukou.app.weight.recyclerview

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import cn.com.ralriren.zhoukou.R
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/** The list footer: a spinner while loading, else a line telling whether more can be loaded. */
class DefineLoadMoreView(context: Context) : LinearLayout(context), SwipeRecyclerView.LoadMoreView,
    View.OnClickListener {

    private val loadingView: ProgressBar
    private val tvMessage: TextView
    private var mLoadMoreListener: SwipeRecyclerView.LoadMoreListener? = null
    private var canLoadOnClick = false

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
        visibility = GONE
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(0, padding, 0, padding)
        LayoutInflater.from(context).inflate(R.layout.layout_fotter_loadmore, this)
        loadingView = findViewById<ProgressBar>(R.id.loading_view)!!
        tvMessage = findViewById<TextView>(R.id.tv_message)!!
        setOnClickListener(this)
    }

    fun setmLoadMoreListener(loadMoreListener: SwipeRecyclerView.LoadMoreListener) {
        mLoadMoreListener = loadMoreListener
    }

    fun setLoadViewColor(colorStateList: ColorStateList) {
        loadingView.indeterminateTintList = colorStateList
    }

    override fun onLoading() {
        canLoadOnClick = false
        visibility = VISIBLE
        loadingView.visibility = VISIBLE
        tvMessage.visibility = VISIBLE
        tvMessage.text = "正在努力加载，请稍后"
    }

    override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {
        canLoadOnClick = false
        if (!hasMore) {
            visibility = VISIBLE
            loadingView.visibility = GONE
            tvMessage.visibility = VISIBLE
            tvMessage.text = if (dataEmpty) "暂无数据" else "没有更多数据啦"
        } else {
            visibility = INVISIBLE
        }
    }

    override fun onWaitToLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener?) {
        canLoadOnClick = true
        visibility = VISIBLE
        loadingView.visibility = GONE
        tvMessage.visibility = VISIBLE
        tvMessage.text = "点我加载更多"
    }

    override fun onLoadError(errorCode: Int, errorMessage: String?) {
        canLoadOnClick = true
        visibility = VISIBLE
        loadingView.visibility = GONE
        tvMessage.visibility = VISIBLE
        tvMessage.text = errorMessage
    }

    /** A tap on the footer loads more when waiting or after an error. */
    override fun onClick(v: View?) {
        if (canLoadOnClick) mLoadMoreListener?.onLoadMore()
    }
}
