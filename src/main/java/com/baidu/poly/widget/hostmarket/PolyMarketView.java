/*
 * Hosts at most one market view, chosen by the item's type, and relays the action listener to it.
 * bindItem clears the container first. Type 4 then adds a RandomMarketView; type 1 adds a
 * MarketItemView, which also becomes the listener target. Any other type hides the host.
 * setListener reaches only a child that is already registered, so it must be called after a type 1
 * item is bound.
 */
package com.baidu.poly.widget.hostmarket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.baidu.poly.R;
import com.baidu.poly.widget.AgreementView;

public class PolyMarketView extends FrameLayout implements MarketViewContract {

    private FrameLayout marketContainer;

    /**
     * Set only when a type 1 item is bound; a later type 4 bind leaves the previous value in
     * place.
     */
    private MarketViewContract marketListener;

    public PolyMarketView(Context context) {
        this(context, null);
    }

    public PolyMarketView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolyMarketView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.poly_view_market, this, true);
    }

    /**
     * 绑定具体的提示营销条信息
     *
     * @param item 协议签约信息
     */
    public void bindItem(AgreementView item) {
        // A null item changes nothing, so earlier content and visibility stay as they were.
        if (item == null) {
            return;
        }
        int type = item.getType();
        if (4 == type) {
            setVisibility(VISIBLE);
            // Clearing before adding keeps exactly one market child in the container.
            getMarketView().removeAllViews();
            RandomMarketView randomMarketView = new RandomMarketView(getContext());
            getMarketView().addView(randomMarketView);
            randomMarketView.bind(item);
        } else if (1 == type) {
            setVisibility(VISIBLE);
            getMarketView().removeAllViews();
            MarketItemView itemView = new MarketItemView(getContext());
            setMarketListener(itemView);
            getMarketView().addView(itemView);
            itemView.bindItem(item);
        } else {
            setVisibility(GONE);
        }
    }

    public FrameLayout getMarketView() {
        // The container is looked up once and then cached.
        if (marketContainer == null) {
            marketContainer = (FrameLayout) findViewById(R.id.poly_market_view);
        }

        return marketContainer;
    }

    @Override
    public void setListener(MarketItemView.ItemActionListener listener) {
        // The listener itself is not stored, so it is dropped when no child has been registered.
        if (marketListener != null) {
            marketListener.setListener(listener);
        }
    }

    public void setMarketListener(MarketViewContract listener) {
        this.marketListener = listener;
    }
}
