/*
 * Feeds a list of VideoRecommendResponse items to a RecyclerView. Every position uses the same
 * view type and a RecyclerItemNormalHolder inflated from video_recommed_item. Binding links the
 * holder back to this adapter and then calls its onBind with the position and item.
 */
package cn.com.ralriren.zhoukou.ui.adapter.videoprovider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.ralriren.zhoukou.R;
import cn.com.ralriren.zhoukou.data.model.bean.VideoRecommendResponse;

import java.util.List;

public class ViewPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "RecyclerBaseAdapter";
    private List<VideoRecommendResponse> itemDataList = null;
    private Context context = null;

    /**
     * The list is stored by reference, not copied, and must be non-null because getItemCount calls
     * size() on it.
     */
    public ViewPagerAdapter(Context context, List<VideoRecommendResponse> itemDataList) {
        this.itemDataList = itemDataList;
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.video_recommed_item, parent, false);
        return new RecyclerItemNormalHolder(context, view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        RecyclerItemNormalHolder viewHolder = (RecyclerItemNormalHolder) holder;
        viewHolder.setRecyclerBaseAdapter(this);
        viewHolder.onBind(position, itemDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return itemDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * Appends into the held list, so the list given to the constructor or to addRefData grows as
     * well; addRefData instead swaps in the new reference. Both redraw everything with
     * notifyDataSetChanged.
     */
    public void setListData(List<VideoRecommendResponse> data) {
        itemDataList.addAll(data);
        notifyDataSetChanged();
    }

    public void addRefData(List<VideoRecommendResponse> data) {
        itemDataList = data;
        notifyDataSetChanged();
    }


}
