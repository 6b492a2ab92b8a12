/*
 * Scales sizes, bitmaps and drawables by a ratio so UI assets can follow a font size setting. The
 * scaling entry points lead into private Inner methods, which use getScaled1DSizeInfo or
 * getScaled2DSizeInfo to multiply by the ratio unless it is exactly 1, in which case the input
 * comes back untouched. Drawables are handled by concrete type: bitmaps are rebuilt from scaled
 * copies, gradient shapes and state-list children are changed in place, nine-patches get a new
 * target density, and anything else is drawn to a bitmap first. Failures while scaling are
 * absorbed by handleErrorException, which returns the unscaled input instead. The only shared
 * state is the custom ratio map and its running index, written by addCustomerRatio.
 */
package com.baidu.swan.utils.fontsize

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.NinePatchDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.Log
import androidx.annotation.VisibleForTesting

import com.baidu.pyramid.annotation.tekes.StableApi

import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

/**
 * 字体大小设置辅助类
 *
 * 功能说明:
 *  1. 获取适应 目标放大倍数 的size值
 *  2. 获取适应 目标放大倍数 的bitmap [非安全方式]
 *  3. 获取适应 目标放大倍数 的drawable
 *
 * Tips:
 *  1. [非安全方式] 返回的 bitmap 可能是缩放后新建的 bitmap，需要调用方自行管理其释放
 *  2. drawable 中部分复杂类型会被绘制为 bitmap 后再缩放，可能会导致返回的 drawable 类型发生变化（变为 BitmapDrawable）
 */
@StableApi
object FontSizeHelper {

    /**
     * 当设置自定义倍率，自定义倍率数组最小长度。否则反馈无效下标。
     */
    const val SCALED_RATIO_ARRAY_SIZE = 5

    /**
     * 自定义倍率/倍率数组：
     *  Key: 倍率下标 从11开始
     *  Value: 至少五位倍率数值
     */
    private val mCustomerRatios = HashMap<Int, Array<Float>>()

    /**
     * 当前自定义倍率数组下标。初始值为 10.
     */
    private var mCustomerRatioIndex = 10

    // region 1D Size

    /**
     * 获取适应 [targetRadio] 倍数的SIZE值
     *
     * @param size 默认设计稿值
     * @param targetRadio 放大倍率
     */
    @JvmStatic
    fun getScaledSize(size: Float, targetRadio: Float): Float {
        // Returns size times targetRadio, or size itself when the ratio is exactly 1; e.g. 14f at
        // 1.2 gives 16.8f.
        return getScaledSizeInner(size, targetRadio)
    }

    /**
     * Res专用方式.
     *
     * @see [getScaledSize]
     */
    @JvmStatic
    fun getScaledSizeRes(resId: Int, targetRadio: Float): Float {
        // Reads the dimension by resource id, then applies the same ratio rule as getScaledSize.
        return getScaledSizeInner(ResUtil.getDimenByResId(resId), targetRadio)
    }

    /**
     * @see [getScaledSize]
     *
     * @return 四舍五入获取int型结果值
     */
    @JvmStatic
    fun getScaledSizeInt(size: Float, targetRadio: Float): Int {
        // Rounds to the nearest integer after scaling: 14f at 1.2 gives 16.8f, which becomes 17.
        // roundToInt throws on a NaN result.
        return getScaledSizeInner(size, targetRadio).roundToInt()
    }

    /**
     * Res专用方式.
     *
     * @see [getScaledSize]
     */
    @JvmStatic
    fun getScaledSizeResInt(resId: Int, targetRadio: Float): Int {
        return getScaledSizeInner(ResUtil.getDimenByResId(resId), targetRadio).roundToInt()
    }
    // endregion

    // region Bitmap

    /**
     * 获取适应 [targetRadio] 倍数的Bitmap.
     */
    @JvmStatic
    fun getScaledBitmap(bitmap: Bitmap?, targetRadio: Float): Bitmap? {
        // Returns null for null input and the same instance when the ratio is 1. Otherwise it
        // returns a new bitmap that the caller must release, or the original if creation fails.
        return getScaledBitmapInner(bitmap, targetRadio)
    }
    // endregion

    // region Drawable

    @JvmStatic
    fun getScaledDrawable(drawable: Drawable?, targetScale: Float): Drawable? {
        // The result type can differ from the input: drawables outside the handled types come back
        // as a BitmapDrawable.
        return getScaledDrawableInner(drawable, targetScale)
    }

    /**
     * Res专用方式.
     *
     * @see [getScaledDrawable]
     */
    @JvmStatic
    fun getScaledDrawableRes(drawableId: Int, targetScale: Float): Drawable? {
        return getScaledDrawable(ResUtil.getDrawableByResId(drawableId), targetScale)
    }

    /**
     * Behaves exactly like getScaledDrawable; this name and the next one apply the ratio the same
     * way.
     */
    @JvmStatic
    fun getScaledDrawableWithBaseFontSize(drawable: Drawable?, targetRadio: Float): Drawable? {
        return getScaledDrawableInner(drawable, targetRadio)
    }

    @JvmStatic
    fun getScaledDrawableForTargetFontSize(drawable: Drawable?, targetRadio: Float): Drawable? {
        return getScaledDrawableInner(drawable, targetRadio)
    }

    /**
     * 以列表集合形式处理 StateListDrawable 中，各子项 Drawable 放大问题.
     */
    @JvmStatic
    fun setScaledStateListDrawable(
        drawableList: List<Drawable>, statesList: List<IntArray>, targetRadio: Float
    ): StateListDrawable {
        // Pairs drawables with states by index, and extra state arrays with no drawable are
        // ignored. Drawables past the end of statesList get an empty state set, which matches any
        // state. A StateListDrawable uses its first matching entry, so such an entry shadows every
        // entry added after it.
        return StateListDrawable().also { state ->
            drawableList.forEachIndexed { index, drawable ->
                state.addState(
                    if (index < statesList.size) {
                        statesList[index]
                    } else {
                        IntArray(0)
                    }, getScaledDrawable(drawable, targetRadio)
                )
            }
        }
    }

    @JvmStatic
    fun getDrawableByResId(resId: Int): Drawable? {
        return ResUtil.getDrawableByResId(resId)
    }

    /**
     * 添加外部自定义倍率，返回新分配的下标（从11开始），数组长度不足时返回 -1.
     */
    @JvmStatic
    fun addCustomerRatio(array: Array<Float>): Int {
        // Arrays shorter than SCALED_RATIO_ARRAY_SIZE are rejected without using up an index.
        if (array.size >= SCALED_RATIO_ARRAY_SIZE) {
            // Pre-increment from the initial 10: the first accepted array gets 11 and the next
            // gets 12. Adding the same array twice gives it two indexes.
            mCustomerRatios[++mCustomerRatioIndex] = array
            return mCustomerRatioIndex
        }

        return -1
    }

    // endregion

    // region Inner 内部实现方法

    /**
     * 具体的执行类缩放逻辑
     */
    private fun getScaledSizeInner(size: Float, targetRadio: Float): Float {
        // Ratio 1 returns size itself; any other ratio, including 0 or a negative one, returns the
        // product.
        val scaled1DSizeInfo = getScaled1DSizeInfo(size, targetRadio)
        return if (scaled1DSizeInfo.isScaledRequired) {
            scaled1DSizeInfo.scaledSize
        } else {
            size
        }
    }

    /**
     * 非安全方式.
     */
    private fun getScaledBitmapInner(bitmap: Bitmap?, targetRadio: Float): Bitmap? {
        if (bitmap == null) {
            return null
        }

        // Example: a 100×50 bitmap at 1.5 gives 150×75 after rounding.
        val scaled2DSizeInfo =
            getScaled2DSizeInfo(bitmap.width.toFloat(), bitmap.height.toFloat(), ratio = targetRadio)
        if (scaled2DSizeInfo.isScaledRequired) {

            // Some results cannot be created, such as a zero width from ratio 0 or an
            // OutOfMemoryError. These are caught here and the original bitmap is returned.
            return handleErrorException(bitmap) {
                Bitmap.createScaledBitmap(
                    bitmap,
                    scaled2DSizeInfo.scaledWidth.roundToInt(),
                    scaled2DSizeInfo.scaledHeight.roundToInt(),
                    true
                )
            }
        } else {
            return bitmap
        }
    }

    /**
     * Drawable放大适配逻辑处理.
     */
    private fun getScaledDrawableInner(drawable: Drawable?, targetRadio: Float): Drawable? {
        // Null yields null. Each branch either returns a new drawable or the same instance changed
        // in place.
        return drawable?.let {
            handleErrorException(drawable) {
                when (drawable) {
                    is BitmapDrawable -> {
                        // scale bitmap img
                        getScaledBitmapDrawable(drawable, targetRadio)
                    }
                    is StateListDrawable -> {
                        // scale shape, selector
                        getScaledStateListDrawable(drawable, targetRadio)
                    }
                    is GradientDrawable -> {
                        // scale shape
                        scaledGradientDrawable(drawable.mutate() as GradientDrawable, targetRadio)
                        // mutate() runs first so the corner change does not spread through a
                        // constant state shared with other drawables from the same resource.
                        // mutate returns the same object, so returning drawable hands back the
                        // changed instance.
                        return@handleErrorException drawable
                    }
                    is NinePatchDrawable -> {
                        // scale .9.png
                        getScaledNinePatchDrawable(drawable, targetRadio)
                    }
                    else -> {
                        // Handles every other type by rendering it to a bitmap. Types with no
                        // intrinsic size report -1, which makes createBitmap throw, and the catch
                        // then returns the original.
                        getScaledDrawableNotSafe(drawable, targetRadio)
                    }
                }
            }
        }
    }

    /**
     * 对于非预期内TypeDrawable的捕获处理
     */
    private fun handleErrorException(drawable: Drawable?, block: () -> Drawable?): Drawable? {
        // Starts from the input so that a caught Error or Exception leaves the caller with the
        // unscaled drawable. Catching Error also stops an OutOfMemoryError from large bitmaps from
        // propagating.
        var result: Drawable? = drawable
        try {
            result = block()
        } catch (e: Error) {
            if (isDebug()) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            if (isDebug()) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * Bitmap counterpart with the same fallback rule: the input is returned if the block throws.
     */
    private fun handleErrorException(bitmap: Bitmap, block: () -> Bitmap): Bitmap {
        var result: Bitmap = bitmap
        try {
            result = block()
        } catch (e: Error) {
            if (isDebug()) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            if (isDebug()) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * 基于 target 对 [BitmapDrawable] 进行缩放 <单一Drawable场景，流程可正常调用>
     */
    internal fun getScaledBitmapDrawable(
        drawable: BitmapDrawable, targetRadio: Float
    ): BitmapDrawable? {
        // Creates a new BitmapDrawable on the global context's resources from a scaled copy of the
        // source bitmap. The size comes from the drawable's intrinsic dimensions, so the caller
        // gets a different instance than it passed.
        return getDrawableWithScaledOperation(drawable, targetRadio) { scaledWidth, scaledHeight, srcDrawable ->
            BitmapDrawable(
                ResUtil.getGlobalContext().resources,
                Bitmap.createScaledBitmap(
                    srcDrawable.bitmap,
                    scaledWidth.roundToInt(),
                    scaledHeight.roundToInt(),
                    true
                )
            )
        }
    }

    /**
     * 基于 target 对 [StateListDrawable] 进行缩放：通过反射获取各子项 Drawable，
     * 对其中的 BitmapDrawable 替换为缩放后的 bitmap，对 GradientDrawable 调整圆角，返回原 StateListDrawable.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    internal fun getScaledStateListDrawable(
        drawable: StateListDrawable,
        targetRadio: Float
    ): StateListDrawable? {
        // The width and height passed in are not used here. The lambda still runs only when the
        // ratio is not 1, and it returns the source instance.
        return getDrawableWithScaledOperation(drawable, targetRadio) { scaledWidth, scaledHeight, srcDrawable ->
            /**
             * [StateListDrawable] 注意：StateListDrawable.StateListState 非public，通过反射调用其"getChildren"，需要捕获异常.
             */
            srcDrawable.mutate().constantState?.apply {
                // The loop sits inside the try, so an exception on one child stops it. Earlier
                // children stay scaled and later ones are left untouched.
                try {
                    // getMethod finds only public methods; if getChildren is absent it throws
                    // NoSuchMethodException, which the catch below handles.
                    val getChildrenMethod = javaClass.getMethod("getChildren")
                    getChildrenMethod.isAccessible = true
                    val drawables = getChildrenMethod.invoke(this)
                    if (drawables is Array<*>) {
                        // Each BitmapDrawable child is scaled from its own intrinsic size. The
                        // children are changed in place on the mutated constant state.
                        drawables.forEach { oneDrawable ->
                            when (oneDrawable) {
                                is BitmapDrawable -> {
                                    // setBitmap is called through ReflectionUtil; e.g. a child
                                    // reporting 32×32 at 1.5 gets a 48×48 bitmap.
                                    ReflectionUtil.invokeMethod(
                                        oneDrawable,
                                        "setBitmap",
                                        Bitmap.createScaledBitmap(
                                            oneDrawable.bitmap,
                                            (oneDrawable.intrinsicWidth * targetRadio).roundToInt(),
                                            (oneDrawable.intrinsicHeight * targetRadio).roundToInt(),
                                            true
                                        )
                                    )
                                }
                                is GradientDrawable -> {
                                    // Uses the same radius rule as the top-level GradientDrawable
                                    // branch.
                                    scaledGradientDrawable(oneDrawable, targetRadio)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // 反射调用抛出的异常
                    if (isDebug()) {
                        e.printStackTrace()
                    }
                }
            }

            srcDrawable
        }
    }

    /**
     * GradientDrawable 针对 cornerRadius 进行调整
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    internal fun scaledGradientDrawable(gradientDrawable: GradientDrawable, targetRadio: Float) {
        try {
            // 低版本无 getCornerRadius 接口，通过反射读取 ConstantState 中的 mRadius
            val originalRadius = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 7.0开始提供接口
                gradientDrawable.cornerRadius
            } else {
                // Before API 24 the radius is read from the constant state's mRadius field. The
                // result is untyped, so the check below guards its type.
                ReflectionUtil.getFieldValue(gradientDrawable.constantState, "mRadius")
            }

            if (isDebug()) {
                Log.d(
                    TAG, "Version: " + Build.VERSION.SDK_INT + ", OriginalRadius is :" + originalRadius
                )
            }

            // Only a positive Float is scaled, so a null value, a non-Float or a zero radius
            // leaves the shape alone; e.g. 8f at 1.5 becomes 12f.
            if (originalRadius is Float && originalRadius > 0) {
                gradientDrawable.cornerRadius = getScaledSizeInner(originalRadius, targetRadio)
            }
        } catch (exception: Exception) {
            if (isDebug()) {
                Log.d(
                    TAG, "Version: " + Build.VERSION.SDK_INT + ", GradientDrawable ReflectionUtil Error"
                )
                exception.printStackTrace()
            }
        }
    }

    /**
     * TargetDensity = (1 * scaled(targetRadio) * displayMetrics)
     * 默认屏幕密度：getDisplayMetrics().densityDpi
     */
    @TargetApi(Build.VERSION_CODES.O)
    internal fun getScaledNinePatchDrawable(
        ninePatchDrawable: NinePatchDrawable?,
        targetRadio: Float
    ): NinePatchDrawable? {
        ninePatchDrawable?.run {
            try {
                // Always equals targetRadio: a ratio of 1 comes back unchanged and any other ratio
                // is 1 times itself. So the target density is set even when no scaling is asked
                // for.
                val scaled = getScaledSizeInner(1f, targetRadio)
                val densityDpi = ResUtil.getGlobalContext().resources.displayMetrics.densityDpi
                val requiredDensity = densityDpi * scaled
                // A target density above the bitmap's density enlarges the drawn size; e.g. 480
                // dpi at 1.2 gives 576. toInt truncates any fraction instead of rounding. The
                // drawable is changed in place and the same instance is returned.
                setTargetDensity(requiredDensity.toInt())
                if (isDebug()) {
                    Log.d(
                        TAG,
                        "scaled: " + scaled + ", displayMetrics: " + densityDpi + ", " + "result: " + requiredDensity
                    )
                }
            } catch (e: Exception) {
                if (isDebug()) {
                    e.printStackTrace()
                }
            }
        }

        return ninePatchDrawable
    }

    /**
     * 基于 target 对其他类型 [Drawable] 进行缩放：绘制为 bitmap 后缩放，返回 BitmapDrawable
     */
    @Throws(Exception::class)
    internal fun getScaledDrawableNotSafe(drawable: Drawable, targetRadio: Float): Drawable? {
        // The result is always a new static BitmapDrawable, built from the source rendered at its
        // intrinsic size and then scaled.
        return getDrawableWithScaledOperation(drawable, targetRadio) { scaledWidth, scaledHeight, srcDrawable ->
            BitmapDrawable(
                ResUtil.getGlobalContext().resources,
                Bitmap.createScaledBitmap(
                    parseDrawableToBitmap(srcDrawable),
                    scaledWidth.roundToInt(),
                    scaledHeight.roundToInt(),
                    true
                )
            )
        }
    }

    /**
     * 单独对示例Drawable进行缩放内置逻辑.
     */
    private fun <T : Drawable> getDrawableWithScaledOperation(
        srcDrawable: T?,
        targetRadio: Float,
        scaledOperation: (Float, Float, T) -> T?
    ): T? {
        // Null yields null and ratio 1 yields the source unchanged. Otherwise the operation
        // receives the intrinsic size times the ratio, e.g. 24×24 at 1.25 gives 30×30.
        return srcDrawable?.run {
            val scaled2DSizeInfo =
                getScaled2DSizeInfo(
                    srcDrawable.intrinsicWidth.toFloat(),
                    srcDrawable.intrinsicHeight.toFloat(),
                    targetRadio
                )
            if (scaled2DSizeInfo.isScaledRequired) {
                scaledOperation(scaled2DSizeInfo.scaledWidth, scaled2DSizeInfo.scaledHeight, this)
            } else {
                this
            }
        }
    }

    @Throws(Exception::class)
    internal fun parseDrawableToBitmap(drawable: Drawable): Bitmap {
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        // Non-opaque drawables get ARGB_8888 to keep alpha. Opaque ones use RGB_565, which has no
        // alpha channel and takes two bytes per pixel.
        val config = if (drawable.opacity != PixelFormat.OPAQUE) {
            Bitmap.Config.ARGB_8888
        } else {
            Bitmap.Config.RGB_565
        }
        // A non-positive intrinsic width or height makes createBitmap throw
        // IllegalArgumentException, which passes up to the caller.
        val bitmap = Bitmap.createBitmap(width, height, config)
        val canvas = Canvas(bitmap)
        // Side effect: the caller's drawable keeps these bounds, set to its intrinsic size, after
        // the call.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    // endregion

    // region Basic Functions

    /**
     * 获取满足基础规格的单维度SIZE值
     *
     * @param size 目标size
     * @param targetRadio 放大倍率
     */
    private fun getScaled1DSizeInfo(size: Float, targetRadio: Float): Scaled1DSizeInfo {
        // Example: size 10f at 1.5 gives (true, 15f); at 1f it gives (false, 10f).
        return if (checkScaledRequired(targetRadio)) {

            val targetSize = size * targetRadio

            Scaled1DSizeInfo(
                true,
                targetSize
            )
        } else {
            Scaled1DSizeInfo(false, size)
        }
    }

    /**
     * 获取满足基础规格的二维值
     */
    private fun getScaled2DSizeInfo(
        width: Float,
        height: Float,
        ratio: Float
    ): Scaled2DSizeInfo {
        // Width and height use the same ratio, so the aspect ratio is kept before any later
        // rounding.
        return if (checkScaledRequired(ratio)) {
            Scaled2DSizeInfo(
                true,
                width * ratio,
                height * ratio
            )
        } else {
            Scaled2DSizeInfo(false, width, height)
        }
    }

    /**
     * Exact float equality: only 1f itself skips scaling, so a ratio like 1.0001f still produces
     * new bitmaps and drawables.
     */
    private fun checkScaledRequired(targetRadio: Float): Boolean {
        return 1f != targetRadio
    }

    // endregion

    // region Debug
    private const val TAG = "FontSizeHelper"

    /**
     * 单维度结果集.
     *
     * @property isScaledRequired 是否需要缩放
     * @property scaledSize 单纬最终结果。（如：长或者宽）
     */
    private data class Scaled1DSizeInfo(
        val isScaledRequired: Boolean,
        val scaledSize: Float
    )

    /**
     * 双维度结果集.
     *
     * @property isScaledRequired 是否需要缩放
     * @property scaledWidth 二维组成中的宽度
     * @property scaledHeight 二维组成中的高度
     */
    @VisibleForTesting
    internal data class Scaled2DSizeInfo(
        val isScaledRequired: Boolean,
        val scaledWidth: Float,
        val scaledHeight: Float
    )

    /**
     * Gates every stack trace and log call in this object.
     */
    internal fun isDebug(): Boolean {
        return false
    }
    // endregion
}
