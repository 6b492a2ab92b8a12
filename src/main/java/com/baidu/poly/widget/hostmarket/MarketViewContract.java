/*
 * Lets a market container pass an item-action listener down to its child view.
 */
package com.baidu.poly.widget.hostmarket;

public interface MarketViewContract {

    void setListener(MarketItemView.ItemActionListener listener);
}
