package cn.com.ralriren.zhoukou.app.weight.banner

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zhpan.bannerview.BaseViewHolder

/** A page of the welcome guide: [bindData] gets the name of a drawable or mipmap image. */
class WelcomeBannerViewHolder(view: View) : BaseViewHolder<String>(view) {

    override fun bindData(data: String?, position: Int, pageSize: Int) {
        val image = findImage(itemView) ?: return
        val res = itemView.resources
        val pkg = itemView.context.packageName
        val id = res.getIdentifier(data, "mipmap", pkg).takeIf { it != 0 }
            ?: res.getIdentifier(data, "drawable", pkg)
        if (id != 0) image.setImageResource(id)
    }

    /** The page's image: the item view itself or its first ImageView. */
    private fun findImage(view: View): ImageView? {
        if (view is ImageView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findImage(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
