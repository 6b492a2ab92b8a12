/*
 * Renders the child rows of the recharge-record tree, one PrepaidListResponse per row with plan
 * name, pay time and paid price, and broadcasts the tapped record over LiveDataBus.
 */
package cn.com.ralriren.zhoukou.ui.adapter.myprovider;

import android.view.View;

import cn.com.ralriren.ext.LiveDataBus;
import cn.com.ralriren.zhoukou.R;
import cn.com.ralriren.zhoukou.data.model.bean.PrepaidListResponse;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

//充值记录子节点
public class SecondNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Type 1 separates these rows from the parent rows, which use 0.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_buy_records;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        if (baseNode == null) {
            return;
        }
        PrepaidListResponse prepaidListResponse = (PrepaidListResponse) baseNode;
        baseViewHolder.setText(R.id.text_buy_1, prepaidListResponse.getVip_price_name());
        baseViewHolder.setText(R.id.text2_buy_1, prepaidListResponse.getPay_time());
        baseViewHolder.setText(R.id.text3_buy_1, "实付：¥" + prepaidListResponse.getPrice());
    }


    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        PrepaidListResponse entity = (PrepaidListResponse) data;
        // The tapped record is posted to the issueof channel first, then an empty string to
        // exitissueof; both posts happen on every tap, in this order.
        LiveDataBus.getInstance().with("issueof").postValue(entity);
        LiveDataBus.getInstance().with("exitissueof").postValue("");
    }
}
