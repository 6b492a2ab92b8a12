// Stand-in for ChannelView's com.cheng.channel.Channel (a channel: name, the plate it returns to, extra data).
package com.cheng.channel;

public class Channel {
    String channelName;
    int channelBelong;
    Object obj;

    /**
     * @param channelBelong index of the plate the channel goes back to when removed from "my channels"
     */
    public Channel(String channelName, int channelBelong, Object obj) {
        this.channelName = channelName;
        this.channelBelong = channelBelong;
        this.obj = obj;
    }

    public String getChannelName() {
        return channelName;
    }

    public Object getObj() {
        return obj;
    }

    @Override
    public String toString() {
        return "Channel{channelName='" + channelName + "', obj=" + obj + '}';
    }
}
