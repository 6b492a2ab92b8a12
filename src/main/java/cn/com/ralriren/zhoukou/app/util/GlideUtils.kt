package cn.com.ralriren.zhoukou.app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.weight.customview.BlurTransformation

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class GlideUtils {
    /**
     * Every helper lives in the companion object, so callers write GlideUtils.loadImage(...)
     * without creating an instance.
     */
    companion object {
        //加载普通图片
        fun loadImage(context: Context, url: String?, imageView: ImageView) {
            // When url is null, empty or the four-character text "null", the method returns
            // without calling Glide, so imageView keeps what it already shows and neither
            // placeholder nor error drawable appears.
            if (!TextUtils.isEmpty(url) && "null" != url) {
                var diskCacheStrategyOf = DiskCacheStrategy.NONE //缓存处理
                if (url?.startsWith("http://") == true || url?.startsWith("https://") == true) {
                    diskCacheStrategyOf = DiskCacheStrategy.RESOURCE
                }
                // book_bg shows while loading and again if the load fails; dontAnimate skips the
                // crossfade, so the image replaces the placeholder at once.
                val options = RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.book_bg)
                        .error(R.drawable.book_bg)
                        .dontAnimate().diskCacheStrategy(diskCacheStrategyOf)
                // Glide.with(context) ties the request to that context's lifecycle, and
                // into(imageView) clears any earlier request aimed at the same view before this
                // one starts.
                Glide.with(context).load(url).apply(options).into(imageView)
            }
        }

        //加载本地资源图片
        fun loadImage(context: Context, res: Int,
                      imageView: ImageView) {
            // A resource id is always loaded with NONE, so its result is never written to the disk
            // cache.
            val diskCacheStrategyOf = DiskCacheStrategy.NONE //缓存处理
            val options = RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.book_bg)
                    .error(R.drawable.book_bg)
                    .dontAnimate().diskCacheStrategy(diskCacheStrategyOf)
            Glide.with(context).load(res).apply(options).into(imageView)
        }
        //加载Uri图片
        fun loadImage(context: Context, uri: Uri,
                      imageView: ImageView) {
            // Every Uri, whatever its scheme, is cached with RESOURCE, unlike the string overload,
            // which decides by prefix.
            val diskCacheStrategyOf = DiskCacheStrategy.RESOURCE //缓存处理
            val options = RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.book_bg)
                    .error(R.drawable.book_bg)
                    .dontAnimate().diskCacheStrategy(diskCacheStrategyOf)
            Glide.with(context).load(uri).apply(options).into(imageView)
        }
        //加载普通图片  不裁剪，按fitCenter缩放
        fun loadImageNoCenterCrop(mContext: Context,
                                  url: String, imageView: ImageView) {
            // Same guard and cache rule as loadImage(url), but fitCenter scales the whole picture
            // to fit inside the view instead of cropping it to fill; url is non-null here, so only
            // empty and "null" are skipped.
            if (!TextUtils.isEmpty(url) && "null" != url) {
                var diskCacheStrategyOf = DiskCacheStrategy.NONE //缓存处理
                if (url?.startsWith("http://") == true || url?.startsWith("https://") == true) {
                    diskCacheStrategyOf = DiskCacheStrategy.RESOURCE
                }
                val options = RequestOptions()
                        .fitCenter()
                        .placeholder(R.drawable.book_bg)
                        .error(R.drawable.book_bg)
                        .dontAnimate().diskCacheStrategy(diskCacheStrategyOf)
                Glide.with(mContext).load(url).apply(options).into(imageView)
            }
        }

        fun loadImage(context: Context, bitmap: Bitmap,
                      imageView: ImageView) {
            // An in-memory Bitmap is loaded with RESOURCE, the same strategy the URL overloads use
            // for web addresses, and with no guard before the Glide call.
            val diskCacheStrategyOf = DiskCacheStrategy.RESOURCE //缓存处理
            val options = RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.book_bg)
                    .error(R.drawable.book_bg)
                    .dontAnimate().diskCacheStrategy(diskCacheStrategyOf)
            Glide.with(context).load(bitmap).apply(options).into(imageView)
        }

        //加载普通图片
        fun loadImage(context: Context, url: String?, imageView: ImageView,
                      width:Int,height:Int) {
            if (!TextUtils.isEmpty(url) && "null" != url) {
                var diskCacheStrategyOf = DiskCacheStrategy.NONE //缓存处理
                if (url?.startsWith("http://") == true || url?.startsWith("https://") == true) {
                    diskCacheStrategyOf = DiskCacheStrategy.RESOURCE
                }
                // override(width, height) makes Glide size the result to those pixels rather than
                // to the view's measured bounds; for example, 200 and 300 give a 200×300
                // centre-cropped bitmap whatever the view's size.
                val options = RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.book_bg)
                        .error(R.drawable.book_bg)
                        .dontAnimate().override(width,height).diskCacheStrategy(diskCacheStrategyOf)
                Glide.with(context).load(url).apply(options).into(imageView)
            }
        }

        fun loadCircleImage(context: Context, url: String?,
                            imageView: ImageView) {
            if (!TextUtils.isEmpty(url) && "null" != url) {
                var diskCacheStrategyOf = DiskCacheStrategy.NONE //缓存处理
                if (url?.startsWith("http://") == true || url?.startsWith("https://") == true) {
                    diskCacheStrategyOf = DiskCacheStrategy.RESOURCE
                }
                // The circle helpers use bg_knowledge_list_24 as placeholder and error image
                // instead of book_bg.
                val options = RequestOptions()
                        .centerCrop()
                        .circleCrop()
                        .placeholder(R.drawable.bg_knowledge_list_24)
                        .error(R.drawable.bg_knowledge_list_24)
                        .dontAnimate().diskCacheStrategy(diskCacheStrategyOf)
                Glide.with(context).load(url).apply(options).into(imageView)
            }
        }

        /**
         * Same options as loadCircleImage, but for a Drawable already in hand, with no emptiness
         * guard and no disk caching.
         */
        fun loadCircleImageRes(context: Context, drawable: Drawable,
                               imageView: ImageView) {
            val diskCacheStrategyOf = DiskCacheStrategy.NONE //缓存处理
            val options = RequestOptions()
                    .centerCrop()
                    .circleCrop()
                    .placeholder(R.drawable.bg_knowledge_list_24)
                    .error(R.drawable.bg_knowledge_list_24)
                    .dontAnimate().diskCacheStrategy(diskCacheStrategyOf)
            Glide.with(context).load(drawable).apply(options).into(imageView)
        }

        fun loadRoundImageRes(context: Context, drawable: Drawable,
                              imageView: ImageView) {
            val diskCacheStrategyOf = DiskCacheStrategy.NONE //缓存处理
            // All four corners use the fixed radius 10 and margin 0, the same values as
            // loadRoundImage(url), and nothing is cached on disk.
            val options = RequestOptions()
                    .centerCrop()
                    .circleCrop()
                    .placeholder(R.drawable.book_bg)
                    .error(R.drawable.book_bg)
                    .dontAnimate()
                    .transform(RoundedCornersTransformation(10, 0,
                            RoundedCornersTransformation.CornerType.ALL))
                    .diskCacheStrategy(diskCacheStrategyOf)
            Glide.with(context).load(drawable).apply(options).into(imageView)
        }

        //加载圆角图片
        fun loadRoundImage(context: Context, url: String?, imageView://圆角固定为10  其他地方使用时请使用loadCustomRoundImage()
                           ImageView) {
            // Same blank/"null" guard and http/https cache rule as loadImage(url).
            if (!TextUtils.isEmpty(url) && "null" != url) {
                var diskCacheStrategyOf = DiskCacheStrategy.NONE //缓存处理
                if (url?.startsWith("http://") == true || url?.startsWith("https://") == true) {
                    diskCacheStrategyOf = DiskCacheStrategy.RESOURCE
                }
                val options = RequestOptions()
                        .centerCrop()
                        .circleCrop()
                        .placeholder(R.drawable.book_bg)
                        .error(R.drawable.book_bg)
                        .dontAnimate()
                        .transform(RoundedCornersTransformation(10, 0,
                                RoundedCornersTransformation.CornerType.ALL))
                        .diskCacheStrategy(diskCacheStrategyOf)
                Glide.with(context).load(url).apply(options).into(imageView)
            }
        }

        //加载圆角图片
        fun loadRoundImage(context: Context, url: String?, imageView:
        ImageView, radius: Int) {
            if (!TextUtils.isEmpty(url) && "null" != url) {
                // Unlike the other URL overloads, this one uses RESOURCE for every string that
                // passes the guard, so local paths are cached on disk too; radius is passed to
                // RoundedCornersTransformation where the three-argument overload passes 10.
                val diskCacheStrategyOf = DiskCacheStrategy.RESOURCE //缓存处理
                val options = RequestOptions()
                        .centerCrop()
                        .circleCrop()
                        .placeholder(R.drawable.book_bg)
                        .error(R.drawable.book_bg)
                        .dontAnimate()
                        .transform(RoundedCornersTransformation(radius, 0,
                                RoundedCornersTransformation.CornerType.ALL))
                        .diskCacheStrategy(diskCacheStrategyOf)
                Glide.with(context).load(url).apply(options).into(imageView)
            }
        }

        /**
         * type picks which corners are rounded, radius gives their radius, and the margin stays 0.
         */
        fun loadCustomRoundImage(context: Context, url: String?,
                                 imageView: ImageView, type:
                                 RoundedCornersTransformation.CornerType, radius: Int) {
            // Same guard and http/https cache rule as loadRoundImage(url); only the rounded corner
            // set and the radius come from the caller.
            if (!TextUtils.isEmpty(url) && "null" != url) {
                var diskCacheStrategyOf = DiskCacheStrategy.NONE //缓存处理
                if (url?.startsWith("http://") == true || url?.startsWith("https://") == true) {
                    diskCacheStrategyOf = DiskCacheStrategy.RESOURCE
                }
                val options = RequestOptions()
                        .centerCrop()
                        .circleCrop()
                        .placeholder(R.drawable.book_bg)
                        .error(R.drawable.book_bg)
                        .dontAnimate()
                        .transform(RoundedCornersTransformation(radius, 0,
                                type))
                        .diskCacheStrategy(diskCacheStrategyOf)
                Glide.with(context).load(url).apply(options).into(imageView)
            }
        }

        fun loadDisplayBlurTransImage(context: Context, url: String?,
                                      imageView: ImageView) {
            // The blur comes from the project's BlurTransformation, given the context and the
            // constant arguments 25 and 3; the guard and cache rule match loadImage(url).
            if (!TextUtils.isEmpty(url) && "null" != url) {
                var diskCacheStrategyOf = DiskCacheStrategy.NONE //缓存处理
                if (url?.startsWith("http://") == true || url?.startsWith("https://") == true) {
                    diskCacheStrategyOf = DiskCacheStrategy.RESOURCE
                }
                //通过自定义的BlurTransformation实现高斯模糊
                val options = RequestOptions()
                        .centerCrop()
                        .circleCrop()
                        .placeholder(R.drawable.book_bg)
                        .error(R.drawable.book_bg)
                        .dontAnimate()
                        .transform(BlurTransformation(context, 25, 3))
                        .diskCacheStrategy(diskCacheStrategyOf)
                Glide.with(context).load(url).apply(options).into(imageView)
            }
        }
    }
}
