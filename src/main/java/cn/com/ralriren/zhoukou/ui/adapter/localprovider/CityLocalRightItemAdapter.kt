package cn.com.ralriren.zhoukou.ui.adapter.localprovider

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.isFocus2
import cn.com.ralriren.zhoukou.app.interfaces.OnFocusView
import cn.com.ralriren.zhoukou.data.userDb
import cn.com.ralriren.zhoukou.data.entity.HistoryRecordResponse
import cn.com.ralriren.zhoukou.data.model.bean.RegionResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Second-level region row. Its title navigates and records the visit, and its children are listed
 * vertically with their own follow toggles.
 */
class CityLocalRightItemAdapter : BaseQuickAdapter<RegionResponse, BaseViewHolder>(R.layout.item_rjd_city) {

    /**
     * 关注状态回调
     */
    private var onFocus: OnFocusView? = null


    /**
     * Only one listener is kept. The parent adapter sets it again on every bind.
     */
    fun onFocusViewClickListener(onFocus: OnFocusView) {
        this.onFocus = onFocus
    }

    override fun convert(holder: BaseViewHolder, item: RegionResponse) {
        //头布局标题
        if (!TextUtils.isEmpty(item.name))
            holder.setText(R.id.tv_name, item.name)
        //关注
        val tvShoucang = holder.getView<TextView>(R.id.rl_report1)
        tvShoucang.isFocus2(item.isShowAuthor)
        //热门区县
        val rvHotItem = holder.getView<RecyclerView>(R.id.irc_hot_item)
        rvHotItem.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        //子adapter
        val adapter = CityLocalRightItemchAdapter()
        // A new adapter is made on every bind, so recycled rows never share a child list.
        rvHotItem.adapter = adapter
        adapter.setList(item.children)
        adapter.addChildClickViewIds(R.id.rl_report1)
        adapter.setOnItemChildClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view1: View, position: Int ->
            val data = baseQuickAdapter.data[position] as RegionResponse
            val view = view1.findViewById<TextView>(R.id.rl_report1)
            // Third-level follow clicks go to onFocus with each child's own type.
            onFocus?.callBack(data, view, data.type)
        }


        //点击后，切换子项
        val tvCitiyRead = holder.getView<TextView>(R.id.tv_name)
        tvCitiyRead.setOnClickListener {

            val bundle = Bundle()
            bundle.putString("region_code", item.region_code)
            if (!TextUtils.isEmpty(item.region_code)) {
                // Same rule as the parent row: the first four characters of region_code plus "00",
                // e.g. "123456" gives "123400". Fewer than four characters makes substring throw.
                val unique_code = item.region_code.substring(0, 4) + "00"
                bundle.putString("unique_code", unique_code)
            }
            bundle.putString("name", item.name)
            nav(it).navigateAction(
                R.id.action_to_communityMainFragment, bundle
            )

            // Keyed by name. An existing record only gets a new time, and its codes are left as
            // first saved.
            val historyRecordResponse = userDb.historyRecordResponseDao.get(item.name)
            //如果数据库中没有该数据插入
            // 否则更改时间
            if (historyRecordResponse == null) {
                //没有该数据插入本条数据
                userDb.historyRecordResponseDao.insert(
                    HistoryRecordResponse(
                        time = System.currentTimeMillis(),
                        region_code = item.region_code,
                        unique_code = item.unique_code,
                        hot_unique_code = item.tv_unique_code,
                        program_type = item.program_type,
                        name = item.name)
                )

            } else {
                //更改数据库中的时间
                historyRecordResponse.time = System.currentTimeMillis()
                userDb.historyRecordResponseDao.update(historyRecordResponse)
            }

            // Posted after the write, so observers of this key see the updated history.
            LiveDataBus.getInstance().with("HistoryRecordResponse").postValue("")
        }

    }
}
