/*
 * Shows author names from a list of life-service child records in a plain BaseAdapter list, and
 * opens a self-media detail screen for the tapped author. Each row is inflated fresh in getView,
 * and its click handler reads the same position from data again when tapped. A null data list
 * counts as zero rows.
 */
package cn.com.ralriren.zhoukou.ui.adapter.lifeprovider

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.weight.customview.OnInitSelectedPosition
import cn.com.ralriren.zhoukou.data.model.bean.LifeServiceChildrenResponse

class ListKnowledgeChildAdapter(context: Context, var data: List<LifeServiceChildrenResponse>?) :
    BaseAdapter(), OnInitSelectedPosition {

    /**
     * Built once from the constructor's context in the init block below and reused for every row.
     */
    private val mInfalter: LayoutInflater

    init {
        mInfalter = LayoutInflater.from(context)
    }

    override fun getCount(): Int {
        // Because null data counts as zero rows, getView and getItem are never asked for a
        // position in that case.
        return if (data == null) 0 else data!!.size
    }

    override fun getItem(position: Int): Any {
        // With null data this returns the Int 0 instead of a record.
        return if (data == null) 0 else data!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = mInfalter.inflate(R.layout.item_knowge_child, parent, false)
        val tvName = view.findViewById<TextView>(R.id.tv_name) as TextView
        tvName.text = if (data == null) null else data!![position]?.author_name

        tvName.setOnClickListener {
            var bundle = Bundle()

            // The author's unique code reaches the detail screen under the key "cid". The record
            // is looked up from data at click time, not at bind time.
            bundle.putString("cid",if (data==null) null else data!![position]?.author_unique_code)
            it.nav().navigateAction(R.id.action_to_selfMediaDetailFragment,bundle)
        }


        return view
    }


    override fun isSelectedPosition(position: Int): Boolean {
        return false
    }


    /**
     * Showing gives the row full width and wrap-content height. Hiding sets both to 0 and marks
     * the row GONE, so it takes no space.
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
        itemView.layoutParams = params
    }
}
