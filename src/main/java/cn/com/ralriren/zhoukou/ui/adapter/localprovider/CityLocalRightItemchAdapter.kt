/*
 * Binds region rows that show a name and a focus badge. Tapping the name opens the community main
 * screen for that region and records the visit in the local history table. After each write, an
 * empty value is posted on the "HistoryRecordResponse" LiveDataBus channel so that observers can
 * reload the history.
 */
package cn.com.ralriren.zhoukou.ui.adapter.localprovider

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView

import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.isFocus2
import cn.com.ralriren.zhoukou.data.entity.HistoryRecordResponse
import cn.com.ralriren.zhoukou.data.getUserDb
import cn.com.ralriren.zhoukou.data.model.bean.RegionResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CityLocalRightItemchAdapter :
    BaseQuickAdapter<RegionResponse, BaseViewHolder>(R.layout.item_rjdch_city) {

    override fun convert(holder: BaseViewHolder, item: RegionResponse) {
        // A null or empty name leaves tv_name untouched, so a recycled holder keeps the text of
        // its previous row.
        if (!TextUtils.isEmpty(item.name)){
            holder.setText(R.id.tv_name,item.name)
        }

        holder.getView<TextView>(R.id.rl_report1).isFocus2(item.isShowAuthor)
        holder.getView<TextView>(R.id.tv_name).setOnClickListener {view ->
            view.nav().navigateAction(R.id.action_to_communityMainFragment, Bundle().apply {
                putString("region_code", item.region_code)
                putString("unique_code",item.unique_code )
                putString("name", item.name)
            })
            //保存到数据库
            val historyRecordResponse = getUserDb().historyRecordResponseDao.get(item.name)
            val newRecord =  HistoryRecordResponse(time = System.currentTimeMillis(), region_code =item.region_code, unique_code = item.unique_code, name = item.name, program_type = item.program_type, hot_unique_code = item.tv_unique_code )

            // newRecord is used only when no row with this name exists; an existing row keeps its
            // stored codes and only gets the current time.
            if (historyRecordResponse== null){
                getUserDb().historyRecordResponseDao.insert(newRecord)
            }else{
                historyRecordResponse.time = System.currentTimeMillis()
                getUserDb().historyRecordResponseDao.update(historyRecordResponse)
            }

            LiveDataBus.getInstance().with("HistoryRecordResponse").postValue("")
        }
    }
}
