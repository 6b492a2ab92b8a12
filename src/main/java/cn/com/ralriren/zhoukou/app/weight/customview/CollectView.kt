package cn.com.ralriren.zhoukou.app.weight.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cn.com.ralriren.zhoukou.R

/** A collect (heart) toggle: a tap flips [isChecked] and then tells the listener. */
class CollectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val checkedView: View = LayoutInflater.from(context).inflate(R.layout.layout_collect_view_checked, this, false)
    private val uncheckedView: View = LayoutInflater.from(context).inflate(R.layout.layout_collect_view_unchecked, this, false)
    private var listener: OnCollectViewClickListener? = null

    var isChecked: Boolean = false
        set(value) {
            field = value
            checkedView.visibility = if (value) VISIBLE else GONE
            uncheckedView.visibility = if (value) GONE else VISIBLE
        }

    init {
        addView(checkedView)
        addView(uncheckedView)
        isChecked = false
        setOnClickListener {
            isChecked = !isChecked
            listener?.onClick(this)
        }
    }

    fun setOnCollectViewClickListener(listener: OnCollectViewClickListener) {
        this.listener = listener
    }

    interface OnCollectViewClickListener {
        fun onClick(v: CollectView)
    }
}
