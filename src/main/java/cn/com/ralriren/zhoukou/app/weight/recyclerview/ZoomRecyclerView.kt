package cn.com.ralriren.zhoukou.app.weight.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView that can be pinched to zoom (1x..3x) when scaling is enabled. */
class ZoomRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var enableScale = false
    private var scaleFactor = 1f
    private var focusX = 0f
    private var focusY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scaleFactor = (scaleFactor * detector.scaleFactor).coerceIn(1f, 3f)
            focusX = detector.focusX
            focusY = detector.focusY
            invalidate()
            return true
        }
    })

    fun setEnableScale(enable: Boolean) {
        enableScale = enable
        if (!enable) {
            scaleFactor = 1f
            invalidate()
        }
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (enableScale) scaleDetector.onTouchEvent(e)
        return super.onTouchEvent(e)
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        canvas.scale(scaleFactor, scaleFactor, focusX, focusY)
        super.dispatchDraw(canvas)
        canvas.restore()
    }
}
