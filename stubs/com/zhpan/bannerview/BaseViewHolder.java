// Stand-in for BannerViewPager 3.1's com.zhpan.bannerview.BaseViewHolder (a banner page's holder).
package com.zhpan.bannerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void bindData(T data, int position, int pageSize) {
    }

    @SuppressWarnings("unchecked")
    protected <V extends View> V findView(int id) {
        return (V) itemView.findViewById(id);
    }

    protected void setText(int viewId, String text) {
        ((TextView) findView(viewId)).setText(text);
    }

    protected void setImageResource(int viewId, int resId) {
        ((ImageView) findView(viewId)).setImageResource(resId);
    }
}
