/*
 * Renders the parent rows of the recharge-record tree. Each PrepaidRecordsResponse shows its pay
 * date plus an arrow whose rotation mirrors the node's flag, and a click both expands or collapses
 * the node and flips that flag.
 */
package cn.com.ralriren.zhoukou.ui.adapter.myprovider;

import android.view.View;

import cn.com.ralriren.zhoukou.R;
import cn.com.ralriren.zhoukou.data.model.bean.PrepaidRecordsResponse;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

//充值记录父级
public class RootNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // View type 0 marks parent rows; the child provider uses 1, so the two must stay distinct.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.archives_group_master;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        PrepaidRecordsResponse entity = (PrepaidRecordsResponse) baseNode;
        baseViewHolder.setText(R.id.tv_data,entity.getPaydate());
        if(!entity.isFlag()){
            // A false flag means collapsed: 360 degrees draws the arrow as at 0, while a true flag
            // turns it to 270.
            baseViewHolder.getView(R.id.im_back_false).setRotation(360);
        }else{
            baseViewHolder.getView(R.id.im_back_false).setRotation(270);
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        getAdapter().expandOrCollapse(position);
        PrepaidRecordsResponse entity = (PrepaidRecordsResponse) data;
        if(!entity.isFlag()){
            entity.setFlag(true);
            helper.getView(R.id.im_back_false).setRotation(270);
        }else{
            entity.setFlag(false);
            helper.getView(R.id.im_back_false).setRotation(360);
        }
    }
}
