/*
 * Shows recommended knowledge-store entries as rounded posters and opens each entry by its type
 * when the layout is tapped. Type 3 sends a launch request for a WeChat mini program through the
 * WeChat SDK, and type 2 launches a Baidu smart program from a scheme URL. Each branch returns
 * early when the id or URL it checks is empty.
 */
package cn.com.ralriren.zhoukou.ui.adapter.readprovider

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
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

class KnowledgeStoreRecommendAdapter : BaseQuickAdapter<KnowledgeListResponse, BaseViewHolder>(R.layout.knowledge_store_recommned_item) {

    override fun convert(baseViewHolder: BaseViewHolder, item: KnowledgeListResponse) {
        val imageView = baseViewHolder.getView<ImageView>(R.id.item_bc_im)
        GlideUtils.loadRoundImage(context, item.recommend_poster, imageView)
        baseViewHolder.getView<View>(R.id.layout).setOnClickListener {
            if (3 == item.type) {
                if (TextUtils.isEmpty(item.app_id)) {
                    return@setOnClickListener
                }
                // An API instance is created on every tap from ThirdPartyConstant.AppId, and the
                // request names the target program by item.app_id.
                val iwxapi = WXAPIFactory.createWXAPI(context, ThirdPartyConstant.AppId);
                val req = WXLaunchMiniProgram.Req();
                req.userName = item.app_id // 填小程序原始id
                // In the WeChat SDK, 0 selects the released build of the mini program.
                req.miniprogramType = 0
                iwxapi.sendReq(req);
            } else if (2 == item.type) {
                if (TextUtils.isEmpty(item.app_id)) {
                    return@setOnClickListener
                }
                // For app_id "abc" this gives the SchemeConfig scheme head followed by
                // "://swan/abc".
                val url = String.format(SchemeConfig.getSchemeHead() + "://swan/%s", item.app_id)
                SwanAppLaunchHelper.launch(url)
            } else {
                if (TextUtils.isEmpty(item.h5_url)) {
                    return@setOnClickListener
                }
            }
        }
    }
}
