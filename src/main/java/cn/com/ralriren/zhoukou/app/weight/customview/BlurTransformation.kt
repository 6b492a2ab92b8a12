package cn.com.ralriren.zhoukou.app.weight.customview

import android.content.Context

/**
 * Glide transformation that blurs an image with [radius] after scaling it down by [sampling].
 * [context] is not needed by the blur itself.
 */
class BlurTransformation(context: Context, radius: Int, sampling: Int) :
    jp.wasabeef.glide.transformations.BlurTransformation(radius, sampling)
