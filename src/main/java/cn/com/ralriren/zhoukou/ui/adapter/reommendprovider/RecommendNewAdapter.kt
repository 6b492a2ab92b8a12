/*
 * Binds a mixed recommendation feed of RecordsResponse rows, choosing among nine layouts per row:
 * article rows with or without a poster, plus module rows that embed a horizontal RecyclerView.
 * The multi-type delegate set up in init turns each record into a view type, and convert sends the
 * holder to the matching setItemValues method. Module rows whose list is null collapse to zero
 * size through setVisibility and post their position, and for some types an id, on a LiveDataBus
 * channel. Article rows open an article-details screen on tap, and for super-VIP users they show a
 * popup whose delete and stick actions go to the Callback.
 */
package cn.com.ralriren.zhoukou.ui.adapter.reommendprovider

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import cn.com.ralriren.ext.LiveDataBus
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.setAdapterAnimation
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.app.util.NewTimeUtil
import cn.com.ralriren.zhoukou.app.util.PopupWindowUtil
import cn.com.ralriren.zhoukou.app.util.SettingUtil
import cn.com.ralriren.zhoukou.data.model.bean.Mediation
import cn.com.ralriren.zhoukou.data.model.bean.RecordsResponse
import cn.com.ralriren.zhoukou.data.model.bean.TvProgramResponse
import cn.com.ralriren.zhoukou.data.model.enums.UserType
import cn.com.ralriren.zhoukou.data.model.enums.ViewType
import cn.com.ralriren.zhoukou.ui.adapter.reommendprovider.TvProTopAdapter.OnTvClick

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Implements OnTvClick so this adapter can be passed to TvProTopAdapter.setClick as the click
 * target for TV program items; both overrides are empty here.
 */
class RecommendNewAdapter : BaseDelegateMultiAdapter<RecordsResponse, BaseViewHolder>(), OnTvClick{
    /**
     * One helper shared by every service row, created on first use; a PagerSnapHelper serves one
     * RecyclerView at a time, so it ends up on whichever service row was bound last.
     */
    val  pagerSnapHelper: PagerSnapHelper by lazy { PagerSnapHelper()}
    /**
     * Set by the host screen; while it is null, the popup's delete and stick buttons only dismiss
     * the popup.
     */
    var callback: Callback? = null
    init {
        setAdapterAnimation(SettingUtil.getListMode())

        // Types 1 and 2 are split by poster presence, e.g. type "1" with an empty poster gives
        // NoPIC. Every other type number is used directly as the view type, so it must equal one
        // of the ViewType values registered below.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<RecordsResponse>() {
            override fun getItemType(
                data: List<RecordsResponse>,
                position: Int,
            ): Int {
                // 类型 1 和 2 按是否有封面图区分布局
                return when(data[position].type.toInt()){
                    1 -> if (TextUtils.isEmpty(data[position].contentObj.poster)) ViewType.NoPIC.type else ViewType.PIC.type
                    2 -> if (TextUtils.isEmpty(data[position].contentObj.poster)) ViewType.NoPIC.type else ViewType.PIC.type
                    else -> data[position].type.toInt()
                }
            }
        })

        // Journal and book rows reuse tv_module_item, so their binders look up the same
        // R.id.tv_irc and R.id.tv_name0 views as the TV binder.
        getMultiTypeDelegate()?.run {
            addItemType(ViewType.NoPIC.type, R.layout.item_top_no_pic)
            addItemType(ViewType.PIC.type, R.layout.item_top_pic)
            addItemType(ViewType.MODULE_TV.type, R.layout.tv_module_item)
            addItemType(ViewType.MODULE_GB.type, R.layout.gb_module_item)
            addItemType(ViewType.MODULE_BZ.type, R.layout.bz_module_item)
            addItemType(ViewType.MODULE_EVERY.type, R.layout.every_module_item)
            addItemType(ViewType.MODULE_JOURNAL.type, R.layout.tv_module_item)
            addItemType(ViewType.MODULE_SERVICE.type, R.layout.service_module_item)
            addItemType(ViewType.MODULE_BOOK.type, R.layout.tv_module_item)
        }

    }

    /**
     * A view type not covered by the when binds nothing and leaves the recycled views as they
     * were.
     */
    override fun convert(holder: BaseViewHolder, item: RecordsResponse) {
        // 根据不同类型判断
        with(holder){
            when(itemViewType){
                ViewType.NoPIC.type -> setItemValues1(holder, item)
                ViewType.PIC.type -> setItemValues2(holder, item)
                ViewType.MODULE_TV.type -> setItemValues3(holder, item)
                ViewType.MODULE_GB.type ->setItemValues4(holder, item)
                ViewType.MODULE_BZ.type -> setItemValues5(holder, item)
                ViewType.MODULE_EVERY.type -> setItemValues6(holder, item)
                ViewType.MODULE_JOURNAL.type -> setItemValues7(holder, item)
                ViewType.MODULE_BOOK.type -> setItemValues8(holder, item)
                ViewType.MODULE_SERVICE.type -> setItemValues9(holder, item)
            }
        }
    }


    private fun setItemValues1(
        baseViewHolder: BaseViewHolder,
        recordsBean: RecordsResponse
    ) {
        val content = recordsBean.contentObj
        // Returns before any view is touched, so a recycled holder keeps the previous row's text
        // and listeners.
        if (content == null || recordsBean == null) {
            return
        }

        baseViewHolder.setText(R.id.tv_top_title, content.title)
        //置顶
        if (recordsBean.isTop) {
            // Both branches set visibility explicitly because holders are recycled; skipping the
            // else would let a pinned marker carry over to an unpinned row.
            baseViewHolder.getView<TextView>(R.id.textView3).visibility = View.VISIBLE
        } else {
            baseViewHolder.getView<TextView>(R.id.textView3).visibility = View.GONE
        }
        // Type "4" sets the author name and clears the release time text.
        if (content.type == "4"){
            baseViewHolder.setText(R.id.tv_release_time, "")
            baseViewHolder.setText(R.id.tv_top_sub_title,content.author_name)
        }else{
            // The emptiness check looks at update_time_string, but the text shown is formatted
            // from update_time parsed as a Long; an empty string shows "刚刚" instead.
            if (!TextUtils.isEmpty(content.update_time_string)) {
                baseViewHolder.setText(R.id.tv_release_time, NewTimeUtil.convert(content.update_time.toLong()))
            } else {
                baseViewHolder.setText(R.id.tv_release_time, "刚刚")
            }

            baseViewHolder.setText(R.id.tv_top_sub_title,content.author_name)
        }
        baseViewHolder.itemView.setOnClickListener { v ->
            val mNavController = nav(v)
            // Argument keys do not all match field names: "res_code" carries unique_code,
            // "web_url" carries content and "author" carries cate_name.
            val bundle = Bundle()
            bundle.putString("res_code",content.unique_code)
            bundle.putString("type",content.type)
            bundle.putString("web_url",content.content)
            bundle.putString("author_name",content.author_name)
            bundle.putString("author_poster",content.author_poster)
            bundle.putString("title",content.title)
            bundle.putString("author_unique_code",content.author_unique_code)
            bundle.putString("author",content.cate_name)
            mNavController.navigateAction(R.id.action_to_articleDetailsFragment,bundle)
        }
        //删除并置顶
        if (UserType.SuperVip.type == CacheUtil.getUser()?.app_user_type) {
            // Shown only when the cached user's app_user_type equals the SuperVip type; if
            // getUser() returns null, the comparison is false and the menu stays hidden.
            baseViewHolder.setVisible(R.id.menu_delete_top,true)
        }else{
            baseViewHolder.setVisible(R.id.menu_delete_top,false)
        }
        // Installs the popup listener on every bind, so the position captured here is the layout
        // position at bind time, not at click time.
        menuDeleteTop(context,baseViewHolder.getView(R.id.menu_delete_top),recordsBean,baseViewHolder.layoutPosition,ViewType.NoPIC.type)
    }

    private fun setItemValues2(
        baseViewHolder: BaseViewHolder,
        recordsBean: RecordsResponse
    ) {
        val content = recordsBean.contentObj
        if (content == null || recordsBean == null) {
            return
        }
        // Same steps as setItemValues1 plus a poster load, since this layout is chosen only when
        // poster is non-empty.
        GlideUtils.loadImage(context,content.poster,
            baseViewHolder.getView<ImageView>(R.id.top_image_poster)
        )
        baseViewHolder.setText(R.id.tv_top_title, content.title)
        //置顶
        if (recordsBean.isTop) {
            baseViewHolder.getView<TextView>(R.id.textView3).visibility = View.VISIBLE
        } else {
            baseViewHolder.getView<TextView>(R.id.textView3).visibility = View.GONE
        }

        if (content.type == "4"){
            baseViewHolder.setText(R.id.tv_release_time, "")
            baseViewHolder.setText(R.id.tv_top_sub_title,content.author_name)
        }else{
            // Unlike the no-poster row, this shows update_time_string as-is and shows an empty
            // string, not "刚刚", when it is missing.
            if (!TextUtils.isEmpty(content.update_time_string)) {
                baseViewHolder.setText(R.id.tv_release_time, content.update_time_string)
            } else {
                baseViewHolder.setText(R.id.tv_release_time, "")
            }
            baseViewHolder.setText(R.id.tv_top_sub_title,content.author_name)
        }
        baseViewHolder.itemView.setOnClickListener { v ->
            val mNavController = nav(v)
            val bundle = Bundle()
            bundle.putString("res_code",content.unique_code)
            bundle.putString("type",content.type)
            bundle.putString("web_url",content.content)
            bundle.putString("author_name",content.author_name)
            bundle.putString("author_poster",content.author_poster)
            bundle.putString("title",content.title)
            bundle.putString("author_unique_code",content.author_unique_code)
            bundle.putString("author",content.cate_name)
            mNavController.navigateAction(R.id.action_to_articleDetailsFragment,bundle)
        }
        //删除并置顶
        if (UserType.SuperVip.type == CacheUtil.getUser()?.app_user_type) {
            baseViewHolder.setVisible(R.id.menu_delete_top,true)
        }else{
            baseViewHolder.setVisible(R.id.menu_delete_top,false)
        }
        // Passes PIC so the popup uses the layout variant for poster rows.
        menuDeleteTop(context,baseViewHolder.getView(R.id.menu_delete_top),recordsBean,baseViewHolder.layoutPosition,ViewType.PIC.type)
    }

    private fun setItemValues3(
        baseViewHolder: BaseViewHolder,
        recordsBean: RecordsResponse
    ) {
        // A null TV program list collapses the row. The position is stored in CacheUtil under
        // "tvIndex" and also posted on the "tvIndex" bus channel, so whatever observes that key
        // can act on this slot.
        if (recordsBean.contentObjList?.tvProgramList == null) {
            setVisibility(false, baseViewHolder.itemView)
            CacheUtil.setIndex("tvIndex", baseViewHolder.getLayoutPosition())
            val mediation = Mediation()
            mediation.position = baseViewHolder.getLayoutPosition()
            LiveDataBus.getInstance().with("tvIndex", Mediation::class.java).postValue(mediation)
        } else {
            // Visibility is restored explicitly because this holder may have been collapsed while
            // bound to an empty record.
            setVisibility(true, baseViewHolder.itemView)
            val tvIrc = baseViewHolder.getView<RecyclerView>(R.id.tv_irc)
            tvIrc.setHasFixedSize(true)
            baseViewHolder.setText(R.id.tv_name0, recordsBean.title)
            tvIrc.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // A new child adapter is created on each bind, so the inner list never keeps items
            // from the record this holder showed before.
            val adapter = TvProTopAdapter()
            // Routes TV item clicks back to this adapter's outClick and click overrides.
            TvProTopAdapter.setClick(adapter, this)
            tvIrc.adapter = adapter
            adapter.setList(recordsBean.contentObjList!!.tvProgramList);
        }
    }

    private fun setItemValues4(
        baseViewHolder: BaseViewHolder,
        recordsBean: RecordsResponse
    ) {
        // Same flow as the TV row, but the key is "gbIndex", the list is fmProgramList and no
        // click target is registered.
        if (recordsBean.contentObjList?.fmProgramList == null) {
            setVisibility(false, baseViewHolder.itemView)
            CacheUtil.setIndex("gbIndex", baseViewHolder.getLayoutPosition())
            val mediation = Mediation()
            mediation.position = baseViewHolder.getLayoutPosition()
            LiveDataBus.getInstance().with("gbIndex", Mediation::class.java).postValue(mediation)
        } else {
            setVisibility(true, baseViewHolder.itemView)
            val gb_irc = baseViewHolder.getView<RecyclerView>(R.id.gb_irc)
            gb_irc.setHasFixedSize(true)
            baseViewHolder.setText(R.id.tv_name0, recordsBean.title)
            gb_irc.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = FmProTopAdapter()
            gb_irc.adapter = adapter
            adapter.setList(recordsBean.contentObjList!!.fmProgramList);
        }
    }

    private fun setItemValues5(
        baseViewHolder: BaseViewHolder,
        newsSummary: RecordsResponse
    ) {
        // Newspaper rows use the "bzIndex" key. No layout manager or title is set here, unlike the
        // TV and radio rows.
        if (newsSummary.contentObjList?.newsPaperList == null) {
            setVisibility(false, baseViewHolder.itemView)
            CacheUtil.setIndex("bzIndex", baseViewHolder.getLayoutPosition())
            val mediation = Mediation()
            mediation.position = baseViewHolder.getLayoutPosition()
            LiveDataBus.getInstance().with("bzIndex", Mediation::class.java).postValue(mediation)
        } else {
            setVisibility(true, baseViewHolder.itemView)
            val bz_irc = baseViewHolder.getView<RecyclerView>(R.id.bz_irc)
            bz_irc.setHasFixedSize(true)
            val adapter = BzProTopAdapter()
            bz_irc.adapter = adapter
            adapter.setList(newsSummary.contentObjList!!.newsPaperList);
        }
    }

    private fun setItemValues6(
        baseViewHolder: BaseViewHolder,
        recordsBean: RecordsResponse
    ) {
        // Daily rows post nothing when empty; they are only collapsed.
        if (recordsBean.contentObjList?.dailyRequiredList == null) {
            setVisibility(false, baseViewHolder.itemView)
        } else {
            setVisibility(true, baseViewHolder.itemView)
            val irc = baseViewHolder.getView<RecyclerView>(R.id.irc)
            irc.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = DailyRequireAdapter()
            irc.adapter = adapter
            adapter.setList(recordsBean.contentObjList!!.dailyRequiredList);
        }
    }

    /**
     * 期刊
     */
    private fun setItemValues7(
        baseViewHolder: BaseViewHolder,
        recordsBean: RecordsResponse
    ) {
        // Unlike the TV, radio and newspaper rows, this posts contentObj.resourcesIds as the
        // Mediation id along with the position and writes nothing to CacheUtil. The "journalIndex"
        // channel therefore receives which resources to load.
        if (recordsBean.contentObjList?.journalList == null) {
            setVisibility(false, baseViewHolder.itemView)
            val mediation = Mediation()
            mediation.position = baseViewHolder.getLayoutPosition()
            // Reads contentObj without a null check, unlike the article binders.
            mediation.id = recordsBean.contentObj.resourcesIds
            LiveDataBus.getInstance().with("journalIndex", Mediation::class.java).postValue(mediation)
        } else {
            setVisibility(true, baseViewHolder.itemView)
            val tvIrc = baseViewHolder.getView<RecyclerView>(R.id.tv_irc)
            tvIrc.setHasFixedSize(true)
            baseViewHolder.setText(R.id.tv_name0, recordsBean.title)
            tvIrc.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = JournalAdapter()
            tvIrc.adapter = adapter
            adapter.setList(recordsBean.contentObjList!!.journalList);
        }
    }

    /**
     * 图书使用
     */
    private fun setItemValues8(
        baseViewHolder: BaseViewHolder,
        recordsBean: RecordsResponse
    ) {
        // Same pattern as journals, on the "bookIndex" channel with bookList.
        if (recordsBean.contentObjList?.bookList == null) {
            setVisibility(false, baseViewHolder.itemView)
            val mediation = Mediation()
            mediation.position = baseViewHolder.getLayoutPosition()
            mediation.id = recordsBean.contentObj.resourcesIds
            LiveDataBus.getInstance().with("bookIndex", Mediation::class.java).postValue(mediation)
        } else {
            setVisibility(true, baseViewHolder.itemView)
            val tvIrc = baseViewHolder.getView<RecyclerView>(R.id.tv_irc)
            tvIrc.setHasFixedSize(true)
            baseViewHolder.setText(R.id.tv_name0, recordsBean.title)
            tvIrc.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = BookAdapter()
            tvIrc.adapter = adapter
            adapter.setList(recordsBean.contentObjList!!.bookList);
        }
    }

    /**
     * 文化服务机构
     */
    private fun setItemValues9(
        baseViewHolder: BaseViewHolder,
        recordsBean: RecordsResponse
    ) {
        // Same pattern as journals, on the "ServiceIndex" channel; the key starts with a capital
        // S, so an observer must use that exact spelling.
        if (recordsBean.contentObjList?.serviceList== null) {
            setVisibility(false, baseViewHolder.itemView)
            val mediation = Mediation()
            mediation.position = baseViewHolder.getLayoutPosition()
            mediation.id = recordsBean.contentObj.resourcesIds
            LiveDataBus.getInstance().with("ServiceIndex", Mediation::class.java).postValue(mediation)
        } else {
            setVisibility(true, baseViewHolder.itemView)
            val tvIrc = baseViewHolder.getView<RecyclerView>(R.id.tv_irc)
            // Detaching first releases the shared helper from the RecyclerView it was last
            // attached to.
            pagerSnapHelper.attachToRecyclerView(null)
            // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if the target
            // already has an OnFlingListener, and a recycled RecyclerView may still hold one, so
            // it is cleared before reattaching.
            tvIrc.setOnFlingListener(null)
            tvIrc.setHasFixedSize(true)
            // Attaching sets this RecyclerView's fling listener, so fast swipes settle on one card
            // at a time.
            pagerSnapHelper.attachToRecyclerView(tvIrc)
            // 横向展示效果
            tvIrc.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            val adapter = CultureServiceAdapter()
            tvIrc.adapter = adapter
            adapter.setList(recordsBean.contentObjList!!.serviceList);
        }
    }

    override fun outClick(dataBean: TvProgramResponse, index: Int) {

    }

    override fun click(v: View, dataBean: TvProgramResponse, index: Int) {

    }

    /**
     * Hiding sets width and height to 0 as well as GONE, so a collapsed row takes no space in the
     * outer list. Showing always restores MATCH_PARENT by WRAP_CONTENT, which replaces any size
     * set by the item's layout XML.
     */
    fun setVisibility(isVisible: Boolean, itemView: View) {
        val params = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        if (isVisible) {
            params.height = RecyclerView.LayoutParams.WRAP_CONTENT
            params.width = RecyclerView.LayoutParams.MATCH_PARENT
            itemView.visibility = View.VISIBLE
        } else {
            params.height = 0
            params.width = 0
            itemView.visibility = View.GONE
        }
        // A new LayoutParams object is assigned each time, which resets any margins the item view
        // had.
        itemView.layoutParams = params
    }

    /**
     * 删除和置顶（超管可操作）
     */
    private fun menuDeleteTop(
        mContext: Context,
        view: View,
        recordsBean: RecordsResponse,
        position: Int,
        type: Int
    ) {
        // Captured when the listener is built, so delete and stick report the unique_code of the
        // record bound at that moment.
        val content = recordsBean.contentObj
        view.setOnClickListener { v ->
            val inflate: View
            // NoPIC rows get the plain arrow layout and all other types get the poster variant.
            inflate = if (type == ViewType.NoPIC.type) {
                LayoutInflater.from(mContext).inflate(R.layout.popuw_content_top_arrow_layout, null)
            } else {
                LayoutInflater.from(mContext).inflate(R.layout.popuw_content_top_pic_arrow_layout, null)
            }

            // Measuring with zero specs, which are UNSPECIFIED, gives the content's natural size,
            // which the popup then uses as its fixed width and height.
            inflate.measure(0, 0)
            val window = PopupWindow(
                inflate,
                inflate.measuredWidth,
                inflate.measuredHeight,
                false
            )

            // The arrow can only be placed after layout, when the popup's real position relative
            // to the anchor is known.
            inflate.viewTreeObserver.addOnGlobalLayoutListener {
                PopupWindowUtil.autoAdjustArrowPos(window, inflate, view)
            }
            // On older platform versions a PopupWindow needs a background drawable for
            // isOutsideTouchable to dismiss it on outside touches.
            window.setBackgroundDrawable(ColorDrawable())
            window.isOutsideTouchable = true

            // Dims the host window while the popup is open; the dismiss listener set below puts
            // alpha back to 1.
            PopupWindowUtil.setBackgroundAlpha(0.5f, mContext)
            val pos = PopupWindowUtil.calculatePopWindowPos(view, inflate)
            // The computed x offset is replaced by a fixed -10, so only the returned array, not
            // its first value, is used from calculatePopWindowPos.
            pos[0] = -10
            window.showAsDropDown(view, pos[0], 0)
            window.setOnDismissListener { PopupWindowUtil.setBackgroundAlpha(1f, mContext) }

            // Both ids must exist in both popup layouts; findViewById returning null would throw
            // here.
            val delete = inflate.findViewById<View>(R.id.delete)!!
            val stick = inflate.findViewById<View>(R.id.stick)!!
            delete.setOnClickListener { v ->
                if (window.isShowing()){
                    // Checking isShowing makes a second tap on an already dismissed popup do
                    // nothing, so the callback fires at most once per popup.
                    window.dismiss()
                    if (callback != null) {
                        callback?.delete(v, content.unique_code, position)
                    }
                }
            }
            stick.setOnClickListener { v ->
                if (window.isShowing()){
                    window.dismiss()
                    if (callback != null) {
                        callback?.stick(v, content.unique_code, position)
                    }
                }

            }
        }
    }

    /**
     * Receives the record's unique_code as rid and the bind-time layout position as index; the
     * adapter does not remove or reorder rows itself.
     */
    interface Callback {
        fun delete(v:View,rid:String,index: Int)
        fun stick(v:View,rid:String,index: Int)
    }
}
