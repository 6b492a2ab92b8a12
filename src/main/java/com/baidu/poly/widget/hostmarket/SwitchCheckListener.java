/*
 * Forwards each checked-state change of a MarketItemView's switch to that view's onSwitchChanged,
 * passing the new state along.
 */
package com.baidu.poly.widget.hostmarket;

import android.widget.CompoundButton;

class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MarketItemView marketItemView;

    SwitchCheckListener(MarketItemView marketItemView) {
        this.marketItemView = marketItemView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        marketItemView.onSwitchChanged(isChecked);
    }
}
