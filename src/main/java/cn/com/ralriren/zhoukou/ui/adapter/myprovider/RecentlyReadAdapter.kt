/*
 * Shows the recently read list, binding each AttentionResponse to one of two layouts depending on
 * whether it has a poster. The delegate set up in init assigns the view type, and convert then
 * branches first on that type and then on item.type. Those branches fill the title through toHtml,
 * the subtitle, the release time, the top marker and, in the picture layout, the poster image.
 * Every row gets a click listener that leads to the article details screen, and a delete menu
 * whose visibility depends on the cached user's type.
 */
package cn.com.ralriren.zhoukou.ui.adapter.myprovider

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.util.toHtml
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.setAdapterAnimation
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.app.util.NewTimeUtil
import cn.com.ralriren.zhoukou.app.util.SettingUtil
import cn.com.ralriren.zhoukou.data.model.bean.AttentionResponse
import cn.com.ralriren.zhoukou.data.model.enums.UserType
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

//最近阅读 适配器
class RecentlyReadAdapter(data: MutableList<AttentionResponse>) :
    BaseDelegateMultiAdapter<AttentionResponse, BaseViewHolder>(data) {
    /**
     * These are view-type ids. typeNoPIC selects the layout without a picture, and typePIC selects
     * the one with a picture.
     */
    private val typeNoPIC = 1;
    private val typePIC = 2;
    private var type: String = "1"

    init {

        // The list animation follows the mode held by SettingUtil and is set once, at
        // construction.
        setAdapterAnimation(SettingUtil.listMode)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<AttentionResponse>() {
            // TextUtils.isEmpty is true for both a null and an empty poster, so either case uses
            // the no-picture layout; the type fixed here decides which branch of convert runs.
            override fun getItemType(data: List<AttentionResponse>, position: Int): Int {
                return if (TextUtils.isEmpty(data[position].poster)) typeNoPIC else typePIC
            }
        })
        // Each type id maps to its layout, and these ids must match the ones returned by
        // getItemType above.
        getMultiTypeDelegate()
            ?.addItemType(typeNoPIC, R.layout.item_top_no_pic)
            ?.addItemType(typePIC, R.layout.item_top_pic)
    }

    override fun convert(helper: BaseViewHolder, item: AttentionResponse) {


        // In each layout, item.type "1" is treated as an article or media item and any other value
        // as a periodical. The two differ only in the subtitle and, in the picture layout, in
        // where the time comes from.
        if (helper.itemViewType == typeNoPIC) {

            if ("1" == item.type) {
                //文章 媒体

                helper.setText(R.id.tv_top_title, item.title.toHtml())
                helper.setText(
                    R.id.tv_top_sub_title,
                    item.cate_name
                )
                // With no update_time the release-time text is cleared. Otherwise the value
                // goes through toLong before formatting.
                if (item.update_time != null) {
                    helper.setText(
                        R.id.tv_release_time,
                        NewTimeUtil.convert(item.update_time.toLong())
                    )
                } else {
                    helper.setText(R.id.tv_release_time, "")
                }
                // textView3 is gone unless the item is marked top. Every branch below sets it the
                // same way, so a recycled holder never keeps a previous row's marker.
                if (!item.isTop) {

                    helper.setGone(R.id.textView3, true)

                } else {
                    helper.setGone(R.id.textView3, false)
                }

            } else {
                //期刊 杂志
                helper.setText(R.id.tv_top_title, item.title.toHtml())
                // The subtitle joins author_name, year and issue with the 年 and 期 markers; for
                // example, issue 3 ends the text with "3期".
                helper.setText(
                    R.id.tv_top_sub_title,
                    item.author_name + item.year + "年" + item.issue + "期"
                )

                if (item.update_time != null) {
                    helper.setText(
                        R.id.tv_release_time,
                        NewTimeUtil.convert(item.update_time.toLong())
                    )
                } else {
                    helper.setText(R.id.tv_release_time, "")
                }
                if (!item.isTop) {

                    helper.setGone(R.id.textView3, true)

                } else {
                    helper.setGone(R.id.textView3, false)
                }
            }


        } else if (helper.itemViewType == typePIC) {

            if ("1" == item.type) {
                //媒体
                if (!item.isTop) {

                    helper.setGone(R.id.textView3, true)

                } else {
                    helper.setGone(R.id.textView3, false)
                }
                helper.setText(R.id.tv_top_title, item.title.toHtml())
                helper.setText(
                    R.id.tv_top_sub_title,
                    item.cate_name
                )
                // video_play is hidden in both picture branches.
                helper.setVisible(R.id.video_play, false)

                if (item.update_time != null) {
                    helper.setText(
                        R.id.tv_release_time,
                        NewTimeUtil.convert(item.update_time.toLong())
                    )
                } else {
                    helper.setText(R.id.tv_release_time, "")
                }
                GlideUtils.loadImage(
                    context,
                    item.poster,
                    helper.getView<ImageView>(R.id.top_image_poster)
                )


            } else {
                //期刊 杂志


                if (!item.isTop) {

                    helper.setGone(R.id.textView3, true)

                } else {
                    helper.setGone(R.id.textView3, false)
                }
                helper.setText(R.id.tv_top_title, item.title.toHtml())
                helper.setVisible(R.id.video_play, false)
                helper.setText(
                    R.id.tv_top_sub_title,
                    item.author_name + item.year + "年" + item.issue + "期"
                )


                // This branch alone shows action_time as given, while the other three branches
                // format update_time.
                helper.setText(R.id.tv_release_time, item.action_time)

                GlideUtils.loadImage(
                    context,
                    item.poster,
                    helper.getView<ImageView>(R.id.top_image_poster)
                )
            }

        }

        // Both item types open the article details screen with the same keys. They differ only in
        // "type", which carries item.type for type "1" and the fixed "4" otherwise; cate_name goes
        // under the "author" key.
        helper.itemView.setOnClickListener {
            //文章
            if ("1" == item.type) {

                it.nav().navigateAction(R.id.action_to_articleDetailsFragment, Bundle().apply {

                    putString("res_code", item?.unique_code)
                    putString("type", item.type)
                    putString("web_url", item.content)
                    putString("author_name", item.author_name)
                    putString("author_poster", item.author_poster)
                    putString("title", item.title)
                    putString("author_unique_code", item.author_unique_code)
                    putString("author", item.cate_name)


                })

            } else {
                //刊物
                //跳转到文章 详情
                it.nav().navigateAction(R.id.action_to_articleDetailsFragment, Bundle().apply {

                    putString("res_code", item?.unique_code)
                    putString("type", "4")
                    putString("web_url", item.content)
                    putString("author_name", item.author_name)
                    putString("author_poster", item.author_poster)
                    putString("title", item.title)
                    putString("author_unique_code", item.author_unique_code)
                    putString("author", item.cate_name)
                })

            }
        }

        // The delete menu shows only when the cached user's app_user_type equals the SuperVip
        // type. With no cached user, the ?. call yields null, the comparison fails, and the menu
        // is hidden.
        if (UserType.SuperVip.type == CacheUtil.getUser()?.app_user_type) {
            //超级vip
            helper.setVisible(R.id.menu_delete_top, true)

        } else {
            helper.setVisible(R.id.menu_delete_top, false)
        }


    }

    fun setType(type: String) {
        this.type = type
    }

}
