package cn.com.ralriren.zhoukou.app.weight.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even [space] px gaps around the cells of a grid, the outer edges too when [includeEdge]. The
 * column count is the grid's own; [spanCount] serves for a list that is not a grid.
 */
class SpaceAllItemDecoration(
    private val space: Int,
    private val includeEdge: Boolean,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val spans = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: spanCount
        val column = position % spans
        if (includeEdge) {
            outRect.left = space - column * space / spans
            outRect.right = (column + 1) * space / spans
            if (position < spans) outRect.top = space
            outRect.bottom = space
        } else {
            outRect.left = column * space / spans
            outRect.right = space - (column + 1) * space / spans
            if (position >= spans) outRect.top = space
        }
    }
}
