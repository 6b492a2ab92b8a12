/*
 * Loads each image URL string into img_reader through a Glide SimpleTarget. The target is stored
 * as a view tag under R.id.img_reader. When a holder is rebound, the previous request is cleared
 * first, so a late result for an old URL cannot land on the new row. Images are disk-cached as
 * decoded resources and shown without animation.
 */
package cn.com.ralriren.zhoukou.ui.adapter.readprovider

import android.graphics.drawable.Drawable
import android.widget.ImageView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.ImageGlideBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ReaderItemAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.reader_item) {

    var imgMap = hashMapOf<String, ImageGlideBean>()
    override fun convert(holder: BaseViewHolder, item: String) {
        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate()
        val imageView = holder.getView<ImageView>(R.id.img_reader)
        (imageView.getTag(R.id.img_reader) as? SimpleTarget<*>)?.let { Glide.with(imageView.context).clear(it) }
        val target = Glide.with(imageView.context)
            .load(item)
            .apply(options)
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                   // The view is looked up again from the holder; it is the same ImageView
                   // captured above.
                   holder.getView<ImageView>(R.id.img_reader).setImageDrawable(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // Runs when Glide clears this target, as on a rebind, so the stale image is
                    // replaced by the placeholder, which may be null.
                    imageView.setImageDrawable(placeholder)
                }
            })
        // The tag is set after into() so the next bind of this view finds and clears this target.
        imageView.setTag(R.id.img_reader, target)

    }
}
