/*
 * Shows community icons whose poster is the name of a bundled mipmap resource, not a URL. The name
 * is turned into a resource id, the image is loaded through GlideUtils, and the item name is used
 * as the caption.
 */
package cn.com.ralriren.zhoukou.ui.adapter.localprovider

import android.content.Context
import android.widget.ImageView

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.CommunityIconResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommunityHomeTopIconAdapter : BaseQuickAdapter<CommunityIconResponse, BaseViewHolder>(R.layout.item_community_icon_local) {
    override fun convert(holder: BaseViewHolder, item: CommunityIconResponse) {
        GlideUtils.loadImage(holder.getView<ImageView>(R.id.img_icon).context,getResource(holder.getView<ImageView>(R.id.img_icon).context, item.poster), holder.getView(R.id.img_icon))
        holder.setText(R.id.name_icon,item.name)
    }

    /**
     * Resolves imageName through Resources.getIdentifier in this app's own package and the mipmap
     * type; a name with no match yields 0.
     */
    private fun getResource(context:Context,imageName:String):Int{
        return context.resources.getIdentifier(
            imageName, "mipmap",
            context.packageName
        )
    }
}
