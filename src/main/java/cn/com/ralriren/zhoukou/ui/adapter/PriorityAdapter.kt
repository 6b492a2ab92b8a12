package cn.com.ralriren.zhoukou.ui.adapter

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.weight.preference.MyColorCircleView
import cn.com.ralriren.zhoukou.data.model.enums.TodoType

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PriorityAdapter(data: ArrayList<TodoType>) : BaseQuickAdapter<TodoType, BaseViewHolder>(R.layout.item_todo_dialog, data) {
    var checkType: Int = 0

    constructor(data: ArrayList<TodoType>, checkType: Int) : this(data) {
        this.checkType = checkType
    }

    init {
        this.checkType = TodoType.TodoType1.type

    }

    override fun convert(holder: BaseViewHolder, item: TodoType) {
        holder.setText(R.id.item_todo_dialog_name, item.content)
        // Only the item whose type equals checkType gets the selected circle.
        if (checkType == item.type) {
            holder.getView<MyColorCircleView>(R.id.item_todo_dialog_icon).setViewSelect(item.color)
        } else {
            holder.getView<MyColorCircleView>(R.id.item_todo_dialog_icon).setView(item.color)
        }
    }
}
