/*
 * Shows Baidu PoiInfo results as a single-selection list. Row 0 shows its address with a
 * current-location suffix, and the other rows show the name and address. mCurSelectPos holds the
 * one checked row. convert sets the check mark from it, and a click moves it, refreshes the old
 * and new rows with notifyItemChanged, and then reports the position and PoiInfo to the OnMapIndex
 * set through onClickViewClickListener. Rows without an address hide their detail line and get 40
 * px above and below the name.
 */
package cn.com.ralriren.zhoukou.ui.adapter.cultureprovider

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.interfaces.OnMapIndex

import com.baidu.mapapi.search.core.PoiInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PoiItemAdapter : BaseQuickAdapter<PoiInfo, BaseViewHolder>(R.layout.map_item) {
    /**
     * Starts at 0, so the current-location row is checked before any tap.
     */
    private var mCurSelectPos = 0

    private var onMapIndex: OnMapIndex? = null
    fun onClickViewClickListener(onMapIndex: OnMapIndex) {
        this.onMapIndex = onMapIndex
    }

    override fun convert(helper: BaseViewHolder, listBean: PoiInfo) {
        modifyItemSelectState(helper, helper.adapterPosition)
        when {
            helper.adapterPosition == 0 -> {
                bindAddressInfo(helper, listBean)
            }
            else -> {
                helper.setText(R.id.poiResultName, listBean.name)
                helper.setText(R.id.poiResultDetail, listBean.address)

                // If the detail is already visible, only the text set above changes and the name's
                // margins stay as they were.
                if (!TextUtils.isEmpty(listBean.address)) {
                    // A detail hidden by an earlier bind is shown again, with the name given a
                    // 40 px top margin only.
                    if (View.INVISIBLE == helper.getView<TextView>(R.id.poiResultDetail).visibility || View.GONE == helper.getView<TextView>(
                            R.id.poiResultDetail
                        ).visibility
                    ) {
                        // Copying the current layout params keeps the name's width and height and
                        // replaces only the margins.
                        val params1 = LinearLayout.LayoutParams(
                            helper.getView<TextView>(R.id.poiResultName).layoutParams
                        )
                        params1.setMargins(0, 40, 0, 0)
                        helper.getView<TextView>(R.id.poiResultName).layoutParams = params1
                        helper.getView<TextView>(R.id.poiResultDetail).visibility = View.VISIBLE
                        helper.getView<TextView>(R.id.poiResultDetail).text = listBean.address
                        helper.setText(R.id.poiResultDetail, listBean.address)
                    }
                } else {
                    // An empty or null address gets the same layout as the current-location row.
                    hideAddressInfo(helper)
                }
            }
        }

        helper.itemView.setOnClickListener {
            val adapterPosition = helper.adapterPosition
            // The previously selected row is refreshed first. Example: with row 0 selected,
            // tapping row 3 refreshes row 0, stores 3, refreshes row 3 and then calls back with
            // (3, info). Tapping the already selected row returns here without calling back.
            notifyItemChanged(mCurSelectPos)
            if (adapterPosition == mCurSelectPos) {
                return@setOnClickListener
            } else {
                mCurSelectPos = adapterPosition
                notifyItemChanged(adapterPosition)
            }
            onMapIndex?.callBack(helper.adapterPosition, listBean)
        }
    }

    /**
     * 修改item选中状态
     */
    private fun modifyItemSelectState(helper: BaseViewHolder, position: Int) {
        // Every bind sets the check mark one way or the other, so a recycled holder never keeps a
        // stale mark.
        if (position != mCurSelectPos) {
            helper.getView<ImageView>(R.id.imgCheck).visibility = View.GONE
        } else {
            if (position == mCurSelectPos) {
                helper.getView<ImageView>(R.id.imgCheck).visibility = View.VISIBLE
            }
        }
    }

    /**
     * 绑定地址基础信息
     */
    private fun bindAddressInfo(helper: BaseViewHolder, poiInfo: PoiInfo) {
        // Row 0 ignores poiInfo.name and builds its label from the address.
        val name = "${poiInfo.address}-(当前位置)"
        helper.getView<TextView>(R.id.poiResultName).text = name
        hideAddressInfo(helper)
    }

    /**
     * 隐藏详细地址信息，并调整标题边距
     */
    private fun hideAddressInfo(helper: BaseViewHolder) {
        val params =
            LinearLayout.LayoutParams(helper.getView<TextView>(R.id.poiResultName).layoutParams)
        // Margins of 40 px both above and below center the lone name line once the detail is gone.
        params.setMargins(0, 40, 0, 40)
        helper.getView<TextView>(R.id.poiResultName).layoutParams = params
        helper.getView<TextView>(R.id.poiResultDetail).visibility = View.GONE
    }
}
