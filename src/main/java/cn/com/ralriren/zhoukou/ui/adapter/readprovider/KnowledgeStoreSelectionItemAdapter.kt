/*
 * Binds one entry of a selection list with its name, description and rounded poster, and opens it
 * by type when its layout is tapped, in the same way as KnowledgeStoreRecommendAdapter. Type 3
 * sends a WeChat mini-program launch request, and type 2 launches a Baidu smart program by scheme
 * URL. A tap returns early when the app_id or h5_url it checks is empty.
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

class KnowledgeStoreSelectionItemAdapter : BaseQuickAdapter<KnowledgeListResponse, BaseViewHolder>(R.layout.knowledge_store_day_recomed_item) {

    override fun convert(holder: BaseViewHolder, item: KnowledgeListResponse) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_sub, item.describes)
        GlideUtils.loadRoundImage(context, item.recommend_poster, holder.getView(R.id.img_poster))
        holder.getView<View>(R.id.lay_out).setOnClickListener {
            if (3 == item.type) {
                if (TextUtils.isEmpty(item.app_id)) {
                    return@setOnClickListener
                }
                // createWXAPI is called on each tap with ThirdPartyConstant.AppId, and the request
                // targets the program named by item.app_id.
                val iwxapi = WXAPIFactory.createWXAPI(context, ThirdPartyConstant.AppId);
                val req = WXLaunchMiniProgram.Req();
                req.userName = item.app_id // 填小程序原始id
                // In the WeChat SDK, 0 asks for the released version of the mini program.
                req.miniprogramType = 0
                iwxapi.sendReq(req);
            } else if (2 == item.type) {
                if (TextUtils.isEmpty(item.app_id)) {
                    return@setOnClickListener
                }
                // With app_id "abc" the URL is the SchemeConfig scheme head followed by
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
