/*
 * Binds the cards in a section's horizontal list: name, describes and a rounded poster. Tapping a
 * card branches on item.type, where 3 opens a WeChat mini program and 2 opens a Swan app, both
 * keyed by app_id. Any other type only checks h5_url.
 */
package cn.com.ralriren.zhoukou.ui.adapter.readprovider

import android.text.TextUtils
import android.view.View

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.ThirdPartyConstant
import cn.com.ralriren.zhoukou.data.model.bean.KnowledgeListResponse

import com.baidu.searchbox.unitedscheme.SchemeConfig
import com.baidu.swan.facade.launcher.SwanAppLaunchHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class KnowledgeStoreUpdateAdapter :
    BaseQuickAdapter<KnowledgeListResponse, BaseViewHolder>(R.layout.knowledge_store_sub_item) {
    override fun convert(holder: BaseViewHolder, item: KnowledgeListResponse) {
        holder.setText(R.id.item_bc_text_name, item.name)
        holder.setText(R.id.item_bc_text_date, item.describes)
        GlideUtils.loadRoundImage(
            context,
            item.recommend_poster,
            holder.getView(R.id.item_bc_im)
        )
        holder.getView<View>(R.id.layout)
            .setOnClickListener {
                if (3 == item.type) {
                    // An empty app_id ends the click before any API object is created.
                    if (TextUtils.isEmpty(item.app_id)) return@setOnClickListener
                    // The WeChat API object is created on every tap with the app's own
                    // ThirdPartyConstant.AppId. The target mini program is named by req.userName.
                    val api = WXAPIFactory.createWXAPI(
                        context,
                        ThirdPartyConstant.AppId
                    )
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = item.app_id // 小程序原始id
                    req.miniprogramType =
                        WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
                    api.sendReq(req)
                } else if (2 == item.type) {
                    if (TextUtils.isEmpty(item.app_id)) return@setOnClickListener
                    // The Swan URL is the scheme head followed by "://swan/" and app_id. For
                    // example, app_id "abc" gives "<head>://swan/abc".
                    val url = String.format(SchemeConfig.getSchemeHead() + "://swan/%s", item.app_id)
                    SwanAppLaunchHelper.launch(url)
                } else {
                    if (TextUtils.isEmpty(item.h5_url)) return@setOnClickListener
                }
            }
    }
}
