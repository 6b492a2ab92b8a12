package cn.com.ralriren.zhoukou.app.weight.banner

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.LifeServiceChildrenResponse
import cn.com.ralriren.zhoukou.ui.adapter.lifeprovider.LifeDownItemAdapter
import com.zhpan.bannerview.BaseViewHolder

class LifeBannerViewHolder(view: View) :
    BaseViewHolder<List<LifeServiceChildrenResponse>>(view) {

    private var click: Click? = null

    fun setFocus(onFocus: Click) {
        this.click = onFocus
    }

    override fun bindData(data: List<LifeServiceChildrenResponse>, position: Int, pageSize: Int) {

        val rv: RecyclerView = itemView.findViewById(R.id.irc_zu)

        // A fresh adapter on every bind, so nothing from a page bound earlier carries over.
        val adapter = LifeDownItemAdapter()
        adapter.data.clear()

        rv.adapter = adapter
        adapter.setList(data)
        adapter.setFocus(object : LifeDownItemAdapter.OnFocusService {
            override fun onClickFocus(name: String, unique_code: String) {
                // Forwards to the listener given through setFocus; ignored while none has been
                // set.
                click?.onFocus(name, unique_code)
            }
        })
    }

    interface Click {
        fun onFocus(name: String, tv_unique_code: String)
    }

}
