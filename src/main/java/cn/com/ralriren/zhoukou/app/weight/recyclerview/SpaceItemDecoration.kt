package cn.com.ralriren.zhoukou.app.weight.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** [leftRight] px on both sides of every item and [topBottom] px between items. */
class SpaceItemDecoration(private val leftRight: Int, private val topBottom: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = leftRight
        outRect.right = leftRight
        outRect.top = if (parent.getChildAdapterPosition(view) == 0) 0 else topBottom
    }
}
