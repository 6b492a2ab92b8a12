/*
 * Lists points tasks and binds each rule's name and description. For every rules_type except 20,
 * it also shows a "+N积分" reward label.
 */
package cn.com.ralriren.zhoukou.ui.adapter.myprovider

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.RulesUserConsumptionAndInviteFriendsListBeanResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MoreTaskAdapter : BaseQuickAdapter<RulesUserConsumptionAndInviteFriendsListBeanResponse, BaseViewHolder>(R.layout.item_more_task) {

    /**
     * tv_integral is written in both branches, so a recycled row of type 20 never keeps the
     * previous row's reward text.
     */
    override fun convert(helper: BaseViewHolder, dataBean: RulesUserConsumptionAndInviteFriendsListBeanResponse) {
        helper.setText(R.id.tv_title, dataBean.rules_name)
        helper.setText(R.id.tv_subtitle, dataBean.describe)
        // For rules_type 20, tv_integral is cleared by this method. Other types show the reward,
        // e.g. rules_integral 5 gives "+5积分".
        if (dataBean.rules_type != 20) {
            helper.setText(R.id.tv_integral, "+" + dataBean.rules_integral + "积分")
        } else {
            helper.setText(R.id.tv_integral, "")
        }
    }
}
