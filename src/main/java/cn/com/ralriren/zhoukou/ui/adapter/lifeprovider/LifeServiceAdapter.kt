/*
 * Shows life services as round icons with names and sends a tapped service to a destination chosen
 * by its integer type. Type 1 opens the web screen with the H5 URL and sharing flag. Type 3 opens
 * the community screen for the current region. Any other type launches a Swan mini program by
 * app_id.
 */
package cn.com.ralriren.zhoukou.ui.adapter.lifeprovider

import android.os.Bundle

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.LifeServiceResponse

import com.baidu.searchbox.unitedscheme.SchemeConfig
import com.baidu.swan.facade.launcher.SwanAppLaunchHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 生活服务adapter
 *
 */
class LifeServiceAdapter : BaseQuickAdapter<LifeServiceResponse, BaseViewHolder>(R.layout.item_life_icon) {



    override fun convert(holder: BaseViewHolder, item: LifeServiceResponse) {
       GlideUtils.loadCircleImage(context,item.poster,holder.getView(R.id.img_icon))
        holder.setText(R.id.name_icon,item.name)

        /**
         * 1：h5 2：小程序 3：跳转地方服务fragment
         */
        holder.itemView.setOnClickListener {
            // Unlike LifeDownItemAdapter, type here is an Int, so the branches match numbers
            // rather than strings.
            when(item.type){
                1 ->{
                    it.nav().navigateAction(R.id.action_to_webFragment,Bundle().apply {
                        putString("url",item.h5_url)
                        putString("name",item.name)
                        putString("is_share",item.is_share)
                        putString("unique_code",item.unique_code)
                    })

                }

                3 -> {
                    // The city id is read when the row is tapped, not when it is bound, and the
                    // type put in the bundle is always 3 in this branch.
                    it.nav().navigateAction(R.id.action_to_communityNeighborFragment,Bundle().apply {
                        //当前城市
                        putString("unique_code", CacheUtil.getRegionCityId())
                        //模版code
                        putString("code", item.other_code)
                        //模版类型
                        putInt("type", item.type)
                        //区域code
                        putString("region_code", CacheUtil.getRegionCityId())
                    })
                }

                else -> {
                    // The URI is the scheme head plus "://swan/" plus app_id, so app_id abc yields
                    // <head>://swan/abc.
                    SwanAppLaunchHelper.launch(
                        String.format(
                            SchemeConfig.getSchemeHead() + "://swan/%s",
                            item.app_id
                        )
                    )

                }
            }
        }
    }
}
