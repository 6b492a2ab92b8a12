/*
 * Binds one row of up to three poster slots from an item's childSmallList, filling them from the
 * right: entry 0 lands in img3, entry 1 in img2 and entry 2 in img1, and entries past the third
 * are ignored. Each bind first clears all three images, then loads the non-empty posters through
 * GlideUtils. It then attaches click listeners that route the matching entry either to the web
 * fragment or to a Swan mini program. Navigation starts from the clicked view through the nav()
 * and navigateAction extensions.
 */
package cn.com.ralriren.zhoukou.ui.adapter.memberprovider

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.VipWelfareListResponse

import com.baidu.searchbox.unitedscheme.SchemeConfig
import com.baidu.swan.facade.launcher.SwanAppLaunchHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VipRecommendListAdapter : BaseQuickAdapter<VipWelfareListResponse, BaseViewHolder>(R.layout.layout_city_selection_item){

    override fun convert(holder: BaseViewHolder, item: VipWelfareListResponse) {
        // Rows are recycled, so the previous row's pictures are cleared first; a slot whose entry
        // is missing or has an empty poster then stays blank instead of showing an older picture.
        holder.getView<ImageView>(R.id.img1).setImageDrawable(null)
        holder.getView<ImageView>(R.id.img2).setImageDrawable(null)
        holder.getView<ImageView>(R.id.img3).setImageDrawable(null)
        // An empty list clears the click listeners for this row and returns before any is set.
        if (item.childSmallList.size == 0 ){
            holder.getView<View>(R.id.img1).setOnClickListener(null)
            holder.getView<View>(R.id.img2).setOnClickListener(null)
            holder.getView<View>(R.id.img3).setOnClickListener(null)
            return
        }
        // Slot choice by size: with two entries, index 1 goes to img2 and index 0 to img3, leaving
        // img1 blank; with one entry only img3 is filled. With five entries, indices 3 and 4 are
        // never shown.
        if (item.childSmallList.size > 2){
            if (!TextUtils.isEmpty(item.childSmallList[2].poster)){
                GlideUtils.loadImage(context,item.childSmallList[2].poster,holder.getView(R.id.img1))
            }
            if (!TextUtils.isEmpty(item.childSmallList[1].poster)){
                GlideUtils.loadImage(context,item.childSmallList[1].poster,holder.getView(R.id.img2))
            }
            if (!TextUtils.isEmpty(item.childSmallList[0].poster)){
                GlideUtils.loadImage(context,item.childSmallList[0].poster,holder.getView(R.id.img3))
            }
        } else if (item.childSmallList.size > 1){
            if (!TextUtils.isEmpty(item.childSmallList[1].poster)){
                GlideUtils.loadImage(context,item.childSmallList[1].poster,holder.getView(R.id.img2))
            }
            if (!TextUtils.isEmpty(item.childSmallList[0].poster)){
                GlideUtils.loadImage(context,item.childSmallList[0].poster,holder.getView(R.id.img3))
            }
        }else {
            if (!TextUtils.isEmpty(item.childSmallList[0].poster)){
                GlideUtils.loadImage(context,item.childSmallList[0].poster,holder.getView(R.id.img3))
            }
        }
        // Listeners are replaced on every bind and capture this item, so a recycled row acts on
        // its current data. The size guard stops a tap on the blank left slot of a one- or
        // two-entry row from indexing past the list.
        holder.getView<View>(R.id.img1).setOnClickListener {  
            if (item.childSmallList.size < 3) return@setOnClickListener
            // Type 1 always opens the web page, and type 2 launches the mini program when app_id is
            // set, in all three slots as in the other welfare lists. Any other type does nothing.
            when (item.childSmallList[2].type){
                1 ->{
                    // The entry's name and h5_url travel to the web fragment action under the keys
                    // "name" and "url".
                    val bundle = Bundle()
                    bundle.putString("name",item.childSmallList[2].name)
                    bundle.putString("url",item.childSmallList[2].h5_url)
                    it.nav().navigateAction(R.id.action_to_webFragment,bundle)
                }
                2 ->{
                    if (!TextUtils.isEmpty(item.childSmallList[2].app_id)){
                        // The launch URL is the scheme head from SchemeConfig followed by
                        // "://swan/" and the app_id; for an app_id of abc it ends in
                        // "://swan/abc".
                        var url = String.format(SchemeConfig.getSchemeHead()+"://swan/%s",item.childSmallList[2].app_id)
                        SwanAppLaunchHelper.launch(url)
                    } else {
                        val bundle = Bundle()
                        bundle.putString("name",item.childSmallList[2].name)
                        bundle.putString("url",item.childSmallList[2].h5_url)
                        it.nav().navigateAction(R.id.action_to_webFragment,bundle)
                    }
                }
            }
        }
        // Same routing as the img1 listener, but for entry 1; with a single entry the guard
        // returns and the tap does nothing.
        holder.getView<View>(R.id.img2).setOnClickListener {
            if (item.childSmallList.size < 2) return@setOnClickListener
            when (item.childSmallList[1].type){
                2 ->{
                    if (!TextUtils.isEmpty(item.childSmallList[1].app_id)){
                        var url = String.format(SchemeConfig.getSchemeHead()+"://swan/%s",item.childSmallList[1].app_id)
                        SwanAppLaunchHelper.launch(url)
                    } else {
                        val bundle = Bundle()
                        bundle.putString("name",item.childSmallList[1].name)
                        bundle.putString("url",item.childSmallList[1].h5_url)
                        it.nav().navigateAction(R.id.action_to_webFragment,bundle)
                    }
                }
                1 ->{
                    val bundle = Bundle()
                    bundle.putString("name",item.childSmallList[1].name)
                    bundle.putString("url",item.childSmallList[1].h5_url)
                    it.nav().navigateAction(R.id.action_to_webFragment,bundle)
                }
            }
        }
        // No size guard here: at bind time the list has at least one entry, because the empty case
        // returned before any listener was set.
        holder.getView<View>(R.id.img3).setOnClickListener {
            when (item.childSmallList[0].type){
                2 ->{
                    if (!TextUtils.isEmpty(item.childSmallList[0].app_id)){
                        var url = String.format(SchemeConfig.getSchemeHead()+"://swan/%s",item.childSmallList[0].app_id)
                        SwanAppLaunchHelper.launch(url)
                    } else {
                        val bundle = Bundle()
                        bundle.putString("name",item.childSmallList[0].name)
                        bundle.putString("url",item.childSmallList[0].h5_url)
                        it.nav().navigateAction(R.id.action_to_webFragment,bundle)
                    }
                }
                1 ->{
                    val bundle = Bundle()
                    bundle.putString("name",item.childSmallList[0].name)
                    bundle.putString("url",item.childSmallList[0].h5_url)
                    it.nav().navigateAction(R.id.action_to_webFragment,bundle)
                }
            }
        }
    }

}
