/*
 * Binds each row, a list of service entries, to up to four poster images and turns a tap on one of
 * them into a launch or a screen change. convert shows the first three posters only when the list
 * has at least three entries, and the fourth only when it has four or more. It then sets click
 * listeners on the same images. setClick picks the action from the tapped entry's type: a mini
 * program through the swan launcher or WeChat, a web screen, or a navigation action. That action
 * carries either the entry's own fields or the adapter's regionCode and uniqueCode.
 */
package cn.com.ralriren.zhoukou.ui.adapter.localprovider

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.ThirdPartyConstant
import cn.com.ralriren.zhoukou.data.model.bean.ServiceListBean

import com.baidu.searchbox.unitedscheme.SchemeConfig
import com.baidu.swan.facade.launcher.SwanAppLaunchHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * regionCode and uniqueCode belong to the adapter rather than to the entries, and are sent with
 * every community screen opened by types 6, 7, 8, 10 and 12.
 */
class WelfareResidentsAdapter(var regionCode: String, var uniqueCode: String) :
    BaseQuickAdapter<MutableList<ServiceListBean>, BaseViewHolder>(
        R.layout.item_welfare_residents
    ) {

    override fun convert(holder: BaseViewHolder, item: MutableList<ServiceListBean>) {

        // The first three images are shown or hidden as a group: a row of two entries shows
        // nothing, while a row of exactly three shows three and hides the fourth.
        if (item.size > 2) {
            GlideUtils.loadRoundImage(
                holder.getView<ImageView>(R.id.img_one).context,
                item[0].poster,
                holder.getView<ImageView>(R.id.img_one),
                5
            )
            GlideUtils.loadRoundImage(
                holder.getView<ImageView>(R.id.img_two).context,
                item[1].poster,
                holder.getView<ImageView>(R.id.img_two),
                5
            )
            GlideUtils.loadRoundImage(
                holder.getView<ImageView>(R.id.img_three).context,
                item[2].poster,
                holder.getView<ImageView>(R.id.img_three),
                5
            )
            holder.setGone(R.id.img_one, false)
            holder.setGone(R.id.img_two, false)
            holder.setGone(R.id.img_three, false)
        } else {
            holder.setGone(R.id.img_one, true)
            holder.setGone(R.id.img_two, true)
            holder.setGone(R.id.img_three, true)
        }


        // Needs four or more entries; any entries past the fourth are never shown.
        if (item.size > 3) {
            GlideUtils.loadRoundImage(
                holder.getView<ImageView>(R.id.img_four).context,
                item[3].poster,
                holder.getView<ImageView>(R.id.img_four),
                5
            )
            holder.setGone(R.id.img_four, false)
        } else {
            holder.setGone(R.id.img_four, true)
        }


        // Listeners use the same size checks as the images, and each lambda captures the list it
        // was bound with, so the index it passes always exists in that list.
        if (item.size > 2) {
            holder.getView<ImageView>(R.id.img_one).setOnClickListener {
                setClick(0, item, it)
            }

            holder.getView<ImageView>(R.id.img_two).setOnClickListener {
                setClick(1, item, it)
            }

            holder.getView<ImageView>(R.id.img_three).setOnClickListener {
                setClick(2, item, it)
            }
        }
        if (item.size > 3) {
            holder.getView<ImageView>(R.id.img_four).setOnClickListener {
                setClick(3, item, it)
            }
        }
    }


    private fun setClick(index: Int, item: MutableList<ServiceListBean>, view: View) {
        // A type with no branch here, such as 4, makes the tap do nothing.
        when (item[index].type) {
            1 -> {
                // A non-empty bd_app_key takes precedence; for key abc the formatted URL is the
                // scheme head followed by ://swan/abc.
                if (!TextUtils.isEmpty(item[index].bd_app_key)) {
                    val launchAppUrl = String.format(
                        SchemeConfig.getSchemeHead() + "://swan/%s", item[index].bd_app_key
                    )
                    SwanAppLaunchHelper.launch(launchAppUrl)
                } else {
                    // 通过WXAPIFactory工厂，获取IWXAPI的实例
                    context.let {
                        var api = WXAPIFactory.createWXAPI(it, ThirdPartyConstant.AppId)
                        // 拉起小程序页面
                        val req = WXLaunchMiniProgram.Req()
                        // 填小程序原始id
                        req.userName = item[index].original_app_id
                        // 可选打开 开发版，体验版和正式版
                        req.miniprogramType = 0
                        api.sendReq(req)
                    }

                }
            }
            2 -> {
                // Passes the entry's name and h5_url to the web screen under the keys name and
                // url.
                view.nav().navigateAction(
                    R.id.action_to_webFragment,
                    Bundle().apply {
                        putString("name",item[index].name)
                        putString("url",item[index].h5_url)
                    })
            }
            5 -> {
                // An empty app_id makes the tap do nothing; otherwise app_id and app_url both go
                // into the path, so abc and p give ://swan/abc/p after the scheme head.
                if (!TextUtils.isEmpty(item[index].app_id)) {
                    val launchAppUrl = String.format(
                        SchemeConfig.getSchemeHead() + "://swan/%s/%s",
                        item[index].app_id,
                        item[index].app_url
                    )
                    SwanAppLaunchHelper.launch(launchAppUrl)
                }
            }
            // The navigation is put inside the jumpByLogin block, so the screen opens only
            // once that block has run.
            3 -> {
                view.nav().jumpByLogin {
                    // Sends the entry's reading_code under the key unique_code, unlike the
                    // community branches, which send the adapter's uniqueCode under that key;
                    // isCommunity is always true.
                    view.nav().navigateAction(R.id.action_to_theReadingFragment,Bundle().apply {
                        putString("name",item[index].name)
                        putString("unique_code", item[index].reading_code)
                        putString("service_code", item[index].service_code)
                        putBoolean("isCommunity", true)
                    })
                }
            }

            // Types 6 and 7 open the same screen with the same arguments.
            6 -> {
                view.nav().navigateAction(R.id.action_to_communityNeighborFragment,Bundle().apply {
                    putString("region_code",regionCode)
                    putString("unique_code", uniqueCode)
                })
            }
            7 -> {
                view.nav().navigateAction(R.id.action_to_communityNeighborFragment,Bundle().apply {
                    putString("region_code",regionCode)
                    putString("unique_code", uniqueCode)
                })
            }
            // Like the other community branches, this sends no field of the tapped entry, only the
            // adapter's two codes.
            8 -> { //我要报修
                view.nav().navigateAction(R.id.action_to_INeedRepairsFragment,Bundle().apply {
                    putString("region_code",regionCode)
                    putString("unique_code", uniqueCode)
                })
            }
            10 -> {  //邻里吐槽
                view.nav().navigateAction(R.id.action_to_communityReportFragment,Bundle().apply {
                    putString("region_code",regionCode)
                    putString("unique_code", uniqueCode)
                })
            }
            12 -> { //安防电话
                view.nav().navigateAction(R.id.action_to_communityPhoneFragment,Bundle().apply {
                    putString("region_code",regionCode)
                    putString("unique_code", uniqueCode)
                })
            }
        }
    }

}
