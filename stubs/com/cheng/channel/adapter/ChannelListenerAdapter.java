// Stand-in for ChannelView's com.cheng.channel.adapter.ChannelListenerAdapter (a listener with empty methods).
package com.cheng.channel.adapter;

import com.cheng.channel.Channel;
import com.cheng.channel.ChannelView;

import java.util.List;

public abstract class ChannelListenerAdapter implements ChannelView.OnChannelListener2 {
    @Override
    public void channelItemClick(int position, Channel channel) {
    }

    @Override
    public void channelEditStateItemClick(int position, Channel channel) {
    }

    @Override
    public void channelEditFinish(List<Channel> channelList) {
    }

    @Override
    public void channelEditStart() {
    }
}
