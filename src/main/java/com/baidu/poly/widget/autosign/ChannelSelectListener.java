/*
 * Handles a tap on a channel row by making that row's channel the only selected one and then
 * rebuilding the list.
 */
package com.baidu.poly.widget.autosign;

class ChannelSelectListener implements ChannelItemView.ItemClickListener {
    final AutoSignView autoSignView;
    final SignChannel channel;

    ChannelSelectListener(AutoSignView autoSignView, SignChannel channel) {
        this.autoSignView = autoSignView;
        this.channel = channel;
    }
    @Override
    public void onItemClick(ChannelItemView view) {
        // Tapping the channel that is already selected changes nothing. Otherwise flags are set by
        // reference: with A selected, tapping B sets A to 0 and B to 1.
        if (channel.getSelected() == 1) {
            return;
        }
        for (SignChannel i : autoSignView.channels) {
            i.setSelected(channel == i ? 1 : 0);
        }
        autoSignView.refreshChannelList();
    }
}
