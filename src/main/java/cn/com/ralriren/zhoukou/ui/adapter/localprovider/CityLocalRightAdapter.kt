/*
 * Binds hot-area cells in a grid: a name, a rounded poster and a follow view. A poster tap opens
 * the community screen and records the visit. Three names map to fixed region and unique codes,
 * which override both the new record and any existing history row. Every other name uses the
 * item's own codes. If either of those codes is empty, a toast is shown instead of navigating.
 * After every branch the history table is written and a change event is posted, so the write also
 * runs when only the toast was shown. Follow taps are not handled here: the parent adapter
 * registers rl_report1 and listens for them.
 */
package cn.com.ralriren.zhoukou.ui.adapter.localprovider

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.isFocus2
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.userDb
import cn.com.ralriren.zhoukou.data.entity.HistoryRecordResponse
import cn.com.ralriren.zhoukou.data.model.bean.HotAreaResponse
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CityLocalRightAdapter : BaseQuickAdapter<HotAreaResponse, BaseViewHolder>(R.layout.item_city_list) {
    override fun convert(holder: BaseViewHolder, item: HotAreaResponse) {

        if(!TextUtils.isEmpty(item.name)){
            // tv_name uses setVisible, so an empty name leaves the label invisible but still
            // taking its space.
            holder.setVisible(R.id.tv_name,true)
            holder.setText(R.id.tv_name, item.name)
        }else{
            holder.setVisible(R.id.tv_name,false)
        }
        if(!TextUtils.isEmpty(item.poster)){
            GlideUtils.loadRoundImage(context, item.poster, holder.getView(R.id.img_poster))
        }

        //关注
        val tvShoucang = holder.getView<TextView>(R.id.rl_report1)
        // The follow view is set from isShowAuthor through isFocus2 on every bind.
        tvShoucang.isFocus2(item.isShowAuthor)

        //点击事件的处理
        val imgPoster = holder.getView<ImageView>(R.id.img_poster)
        imgPoster.setOnClickListener {

            // Looked up by name before the branch, so the fixed-name cases can rewrite an existing
            // record's codes; null means no earlier visit under this name.
            val historyRecordResponse = userDb.historyRecordResponseDao.get(item.name)

            //没有已有记录时插入的新记录
            val newRecord = HistoryRecordResponse(
                time = System.currentTimeMillis(),
                hot_unique_code = item.hot_unique_code,
                program_type = item.program_type,
                name = item.name)

            // Example: a cell named "通州区" navigates with region_code "110112" and unique_code
            // "110400", whatever codes the item carries, and an existing history row for that name
            // is rewritten to those codes.
            when (item.name) {
                "赵全营镇" -> {

                    newRecord.region_code = "110113023"
                    newRecord.unique_code = "110300"
                    // The safe calls make these writes do nothing on a first visit, when newRecord
                    // carries the codes instead.
                    historyRecordResponse?.region_code = "110113023"
                    historyRecordResponse?.unique_code = "110300"
                    val bundle = Bundle()
                    bundle.putString("region_code", "110113023")

                    bundle.putString("unique_code", "110300")
                    bundle.putString("name", item.name)
                    nav(it).navigateAction(
                        R.id.action_to_communityMainFragment, bundle
                    )

                }

                "通州区" -> {

                    newRecord.region_code = "110112"
                    newRecord.unique_code = "110400"
                    historyRecordResponse?.region_code = "110112"
                    historyRecordResponse?.unique_code = "110400"
                    val bundle = Bundle()
                    bundle.putString("region_code", "110112")
                    bundle.putString("unique_code", "110400")
                    bundle.putString("name", item.name)
                    nav(it).navigateAction(
                        R.id.action_to_communityMainFragment, bundle
                    )
                }

                "榆林村" -> {
                    newRecord.region_code = "110113001002"
                    newRecord.unique_code = "110200"
                    historyRecordResponse?.region_code = "110113001002"
                    historyRecordResponse?.unique_code = "110200"
                    val bundle = Bundle()
                    bundle.putString("region_code", "110113001002")
                    bundle.putString("unique_code", "110200")
                    bundle.putString("name", item.name)
                    nav(it).navigateAction(
                        R.id.action_to_communityMainFragment, bundle
                    )
                }
                else -> {

                    // If either code is empty, navigation stops; the history write below still
                    // runs, and this branch sets no codes on newRecord.
                    if (TextUtils.isEmpty(item.region_code) || TextUtils.isEmpty(item.unique_code)) {
                        ToastUtils.showShort("很抱歉～，暂无此地区数据！")
                    } else {
                        // The elvis fallback only satisfies the nullable types, since both codes
                        // were checked as non-empty just above.
                        newRecord.region_code = item.region_code ?: ""
                        newRecord.unique_code = item.unique_code ?: ""
                        val bundle = Bundle()
                        bundle.putString("region_code", item.region_code)
                        bundle.putString("unique_code", item.unique_code)
                        bundle.putString("name", item.name)
                        nav(it).navigateAction(
                            R.id.action_to_communityMainFragment, bundle
                        )
                    }


                }
            }

            //记录最近访问的地区ID
            //如果数据库中没有该数据插入
            // 否则更改时间
            if (historyRecordResponse == null) {
                //没有该数据插入本条数据
                userDb.historyRecordResponseDao.insert(newRecord)

            } else {
                //更改数据库中的时间
                historyRecordResponse.time = System.currentTimeMillis()
                // In the else branch an existing record gets only a new time, so its stored codes
                // stay as first saved; in the three fixed-name branches it also takes the codes
                // set above.
                userDb.historyRecordResponseDao.update(historyRecordResponse)
            }

            // Posted after the write, so observers of the "HistoryRecordResponse" key see the
            // updated history.
            LiveDataBus.getInstance().with("HistoryRecordResponse").postValue("")


        }


    }
}
