// Stand-in for ChannelView's com.cheng.channel.adapter.StyleAdapter (channel cells and the plates' data).
package com.cheng.channel.adapter;

import android.view.ViewGroup;

import com.cheng.channel.Channel;
import com.cheng.channel.ViewHolder;

import java.util.LinkedHashMap;
import java.util.List;

public interface StyleAdapter<VH extends ViewHolder> {
    VH createStyleView(ViewGroup parent, String channelName);

    LinkedHashMap<String, List<Channel>> getChannelData();

    void setNormalStyle(VH viewHolder);

    void setFixedStyle(VH viewHolder);

    void setEditStyle(VH viewHolder);

    /**
     * ChannelView here never calls this, while the library applies it to the cell being dragged.
     */
    void setFocusedStyle(VH viewHolder);
}
