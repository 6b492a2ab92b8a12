// Stand-in for ChannelView's com.cheng.channel.ViewHolder (holds one channel cell's views).
package com.cheng.channel;

import android.view.View;

public abstract class ViewHolder {
    public View itemView;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
