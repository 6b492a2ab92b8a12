/*
 * Renders service-center icons and routes each tap by the item's numeric type. Type 1 launches a
 * Swan mini-program when app_id is set and otherwise opens the in-app web page with name and
 * h5_url. Type 2 always opens that web page. Type 3 goes through jumpByLogin before opening the
 * reading screen with the item's codes. Type 5 launches the mini-program only when app_id is set.
 * Any other type leaves the tap with no effect.
 */
package cn.com.ralriren.zhoukou.ui.adapter.reommendprovider

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.ServiceListBean

import com.baidu.searchbox.unitedscheme.SchemeConfig
import com.baidu.swan.facade.launcher.SwanAppLaunchHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TopLocalIconAdapter : BaseQuickAdapter<ServiceListBean, BaseViewHolder>(R.layout.item_icon_local_service_center) {

    override fun convert(holder: BaseViewHolder, item: ServiceListBean) {

        val ivIcon: ImageView = holder.getView(R.id.img_icon)

        // Unlike TopAdvertisingIconAdapter, this passes an extra argument of 5 to loadRoundImage.
        GlideUtils.loadRoundImage(ivIcon.context, item.poster, holder.getView(R.id.img_icon), 5)
        // The listener is replaced on every bind, so a recycled view always acts on its current
        // item; `it` is the tapped view and is used to find the navigator.
        holder.itemView.setOnClickListener {
            when (item.type) {
                1 -> {
                    if (!TextUtils.isEmpty(item.app_id)) {
                        SwanAppLaunchHelper.launch(
                            String.format(
                                SchemeConfig.getSchemeHead() + "://swan/%s",
                                item.app_id
                            )
                        )
                    } else {
                        // Without an app_id, type 1 falls back to the same web page that type 2
                        // opens.
                        val bundle = Bundle()
                        bundle.putString("name", item.name)
                        bundle.putString("url", item.h5_url)
                        it.nav().navigateAction(
                            R.id.action_to_webFragment,
                            bundle
                        )
                    }
                }
                2 -> {

                    val bundle = Bundle()
                    bundle.putString("name", item.name)
                    bundle.putString("url", item.h5_url)
                    it.nav().navigateAction(
                        R.id.action_to_webFragment,
                        bundle
                    )
                }
                3 -> {
                    val bundle = Bundle()
                    val nav = it.nav()
                    // The bundle is filled and navigation happens only inside the block handed to
                    // jumpByLogin, so the reading screen is reached only if that helper runs the
                    // block.
                    nav.jumpByLogin {
                        bundle.putString("name", item.name)
                        // The reading screen receives reading_code under the key "unique_code";
                        // service_code travels separately.
                        bundle.putString(
                            "unique_code",
                            item.reading_code
                        )
                        bundle.putString("service_code", item.service_code)
                        bundle.putBoolean("isCommunity", true)
                        nav.navigateAction(
                            R.id.action_to_theReadingFragment,
                            bundle
                        )
                    }
                }
                5 -> {
                    // When app_id is empty, a type 5 tap does nothing, unlike type 1, which falls
                    // back to the web page.
                    if (!TextUtils.isEmpty(item.app_id)) {
                        SwanAppLaunchHelper.launch(
                            String.format(
                                SchemeConfig.getSchemeHead() + "://swan/%s",
                                "YOUR_SWAN_APP_KEY",
                                item.app_id
                            )
                        )
                    }
                }
            }

        }
    }
}
