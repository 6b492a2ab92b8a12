// Stand-in for ChannelView's com.cheng.channel.adapter.BaseStyleAdapter (a StyleAdapter whose styles do nothing).
package com.cheng.channel.adapter;

import com.cheng.channel.ViewHolder;

public abstract class BaseStyleAdapter<VH extends ViewHolder> implements StyleAdapter<VH> {
    @Override
    public void setNormalStyle(VH viewHolder) {
    }

    @Override
    public void setFixedStyle(VH viewHolder) {
    }

    @Override
    public void setEditStyle(VH viewHolder) {
    }

    @Override
    public void setFocusedStyle(VH viewHolder) {
    }
}
