/*
 * Binds BookResponse items into a list with two layouts: a delegate picks a no-picture or a
 * picture layout for each item from its poster field, and convert sends each holder to the
 * matching binder. Both binders fill in the title and author, set a tap that opens article details
 * with the item's fields in a Bundle, and show a menu button for SuperVip users. That button opens
 * a popup with delete and stick actions. The popup dims the screen while open and passes the
 * item's unique_code and an adjusted position to the callback. If callback is unset, a popup
 * action just dismisses the popup.
 */
package cn.com.ralriren.zhoukou.ui.adapter.localprovider

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.setAdapterAnimation
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.app.util.PopupWindowUtil
import cn.com.ralriren.zhoukou.app.util.SettingUtil
import cn.com.ralriren.zhoukou.data.model.bean.BookResponse
import cn.com.ralriren.zhoukou.data.model.enums.UserType
import cn.com.ralriren.zhoukou.data.model.enums.ViewType

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RecommendLocalAdapter : BaseDelegateMultiAdapter<BookResponse, BaseViewHolder>() {


    /**
     * The holder's view type comes from the delegate registered in init, so each branch receives a
     * holder inflated from the layout bound to that type.
     */
    override fun convert(holder: BaseViewHolder, item: BookResponse) {
        // 通过 viewType 来区分
        when (holder.itemViewType) {
            ViewType.NoPIC.type -> {
                setItemValues1(holder, item)
            }
            ViewType.PIC.type -> {
                setItemValues2(holder, item)
            }
        }

    }

    init {
        // The list mode is read from SettingUtil once, when the adapter is created, so a later
        // change to that setting does not affect this instance.
        setAdapterAnimation(this, SettingUtil.getListMode())

        // 代理多布局，用 viewType 区分
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<BookResponse>() {
            override fun getItemType(data: List<BookResponse>, position: Int): Int {
                // TextUtils.isEmpty covers both null and "", and the literal text "null" is
                // treated the same way; for example, poster = "null" gives NoPIC, while any other
                // non-empty value gives PIC.
                return if (TextUtils.isEmpty(data[position].poster)
                    || "null" == data[position].poster
                ) {
                    ViewType.NoPIC.type
                } else {
                    ViewType.PIC.type
                }
            }
        })
        // 绑定 layout
        getMultiTypeDelegate()
            ?.addItemType(ViewType.NoPIC.type, R.layout.item_top_no_pic)
            ?.addItemType(ViewType.PIC.type, R.layout.item_top_pic)
    }


    /**
     * Binder for the NoPIC layout. It matches setItemValues2 except that it loads no poster and
     * passes NoPIC, so menuDeleteTop inflates popuw_content_top_arrow_layout.
     */
    private fun setItemValues1(baseViewHolder: BaseViewHolder, contentObj: BookResponse) {
        baseViewHolder.setText(R.id.tv_top_title, contentObj.title)
        baseViewHolder.setText(R.id.tv_top_sub_title, contentObj?.author_name)
        baseViewHolder.getView<TextView>(R.id.textView3).visibility = View.GONE

        // The listener is replaced on every bind, so a recycled row navigates with the item it now
        // shows.
        baseViewHolder.itemView.setOnClickListener {
            // Two keys differ from the field names: "web_url" carries content and "author" carries
            // cate_name, so the receiving screen has to read these keys.
            it.nav().navigateAction(R.id.action_to_articleDetailsFragment, Bundle().apply {
                putString("res_code", contentObj.unique_code)
                putString("type", contentObj.type)
                putString("web_url", contentObj.content)
                putString("author_name", contentObj.author_name)
                putString("author_poster", contentObj.author_poster)
                putString("title", contentObj.title)
                putString("author_unique_code", contentObj.author_unique_code)
                putString("author", contentObj.cate_name)
            })
        }

        // Both branches set visibility because holders are recycled. A missing cached user makes
        // app_user_type null, which hides the button.
        if (UserType.SuperVip.type == CacheUtil.getUser()?.app_user_type) {
            baseViewHolder.setVisible(R.id.menu_delete_top, true)
        } else {
            baseViewHolder.setVisible(R.id.menu_delete_top, false)
        }

        // The position is captured at bind time as layoutPosition minus one; for example, a row at
        // layout position 3 reports index 2 to the callback.
        menuDeleteTop(
            context,
            baseViewHolder.getView(R.id.menu_delete_top),
            contentObj,
            baseViewHolder.layoutPosition - 1,
            ViewType.NoPIC.type
        )

    }

    /**
     * Binder for the PIC layout. It adds the poster image to the NoPIC binding and passes PIC, so
     * the popup uses popuw_content_top_pic_arrow_layout.
     */
    private fun setItemValues2(baseViewHolder: BaseViewHolder, contentObj: BookResponse) {

        GlideUtils.loadImage(
            context,
            contentObj.poster,
            baseViewHolder.getView<ImageView>(R.id.top_image_poster)
        )
        baseViewHolder.setText(R.id.tv_top_title, contentObj.title)
        baseViewHolder.setText(R.id.tv_top_sub_title, contentObj?.author_name)
        baseViewHolder.getView<TextView>(R.id.textView3).visibility = View.GONE

        baseViewHolder.itemView.setOnClickListener {
            it.nav().navigateAction(R.id.action_to_articleDetailsFragment, Bundle().apply {
                putString("res_code", contentObj.unique_code)
                putString("type", contentObj.type)
                putString("web_url", contentObj.content)
                putString("author_name", contentObj.author_name)
                putString("author_poster", contentObj.author_poster)
                putString("title", contentObj.title)
                putString("author_unique_code", contentObj.author_unique_code)
                putString("author", contentObj.cate_name)
            })
        }

        if (UserType.SuperVip.type == CacheUtil.getUser()?.app_user_type) {
            baseViewHolder.setVisible(R.id.menu_delete_top, true)
        } else {
            baseViewHolder.setVisible(R.id.menu_delete_top, false)
        }

        menuDeleteTop(
            context,
            baseViewHolder.getView(R.id.menu_delete_top),
            contentObj,
            baseViewHolder.layoutPosition - 1,
            ViewType.PIC.type
        )
    }


    /**
     * Collapses or restores a row by replacing its layout params. When hidden, zero width and
     * height plus GONE take it out of the RecyclerView layout; when shown, the row gets
     * match-parent width and wrap-content height. Margins on the old params are lost because a new
     * params object replaces them.
     */
    fun setVisibility(isVisible: Boolean, itemView: View) {
        val param = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        if (isVisible) {
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT
            param.width = ViewGroup.LayoutParams.MATCH_PARENT
            itemView.visibility = View.VISIBLE
        } else {
            itemView.visibility = View.GONE
            param.height = 0
            param.width = 0
        }
        itemView.layoutParams = param
    }


    /**
     * Each tap on the menu button inflates and shows a new popup; recordsBean and position are the
     * values captured when the row was bound.
     */
    private fun menuDeleteTop(
        mContext: Context,
        view: View,
        recordsBean: BookResponse,
        position: Int,
        type: Int
    ) {
        view.setOnClickListener {
            val contentView: View =
                if (ViewType.NoPIC.type == type)
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.popuw_content_top_arrow_layout, null)
                else
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.popuw_content_top_pic_arrow_layout, null)
            // measure(0, 0) measures with UNSPECIFIED specs, so the content's natural size becomes
            // the popup's fixed width and height.
            contentView.measure(0, 0)
            val mPopupWindow =
                PopupWindow(contentView, contentView.measuredWidth, contentView.measuredHeight, false)
            // The arrow placement is recomputed after each layout pass of the content, once its
            // position against the anchor view can be measured.
            contentView.viewTreeObserver.addOnGlobalLayoutListener {
                PopupWindowUtil.autoAdjustArrowPos(mPopupWindow, contentView, view)
            }
            // Setting a background drawable together with outside-touchable lets a tap outside the
            // popup dismiss it.
            mPopupWindow.setBackgroundDrawable(ColorDrawable())
            mPopupWindow.isOutsideTouchable = true
            //背景颜色，灰色，有遮罩效果
            PopupWindowUtil.setBackgroundAlpha(0.5f, mContext)
            //PopupWindow显示的位置
            val offset = PopupWindowUtil.calculatePopWindowPos(view, contentView)
            // The horizontal value from calculatePopWindowPos is overwritten with -10, so the
            // popup drops down 10 px left of the anchor's left edge, with no vertical offset.
            offset[0] = -10
            mPopupWindow.showAsDropDown(view, offset[0], 0)
            // Restores full opacity on any dismissal, including an outside tap, which undoes the
            // 0.5 dimming set above.
            mPopupWindow.setOnDismissListener { PopupWindowUtil.setBackgroundAlpha(1f, mContext) }
            // With !!, a popup layout that lacks delete or stick views throws on the first tap of
            // the menu button.
            val del = contentView.findViewById<View>(R.id.delete)!!
            val top = contentView.findViewById<View>(R.id.stick)!!
            // Once dismiss has run, isShowing is false, so a repeated tap on the same popup does
            // not call the callback a second time.
            del.setOnClickListener { v ->
                if (mPopupWindow.isShowing) {
                    mPopupWindow.dismiss()
                    callback?.delete(v, recordsBean.unique_code, position)
                }
            }
            top.setOnClickListener { v ->
                if (mPopupWindow.isShowing) {
                    mPopupWindow.dismiss()
                    callback?.stick(v, recordsBean.unique_code, position)
                }
            }
        }
    }

    /**
     * Receives delete and stick requests from the popups; while null, those actions only close the
     * popup.
     */
    var callback: Callback? = null

    /**
     * rid is the item's unique_code, and index is the layout position minus one, captured when the
     * row was bound.
     */
    interface Callback {
        /** 删除 */
        fun delete(v: View, rid: String, index: Int)

        /** 置顶*/
        fun stick(v: View, rid: String, index: Int)
    }

}
