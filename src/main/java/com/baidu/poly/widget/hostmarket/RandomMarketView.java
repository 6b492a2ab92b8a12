/*
 * Shows a random-discount market offer as plain title and subtitle text, with no switch and no
 * listener. bind copies the item's display name and subtitle into the two text views inflated at
 * construction; a null item leaves the texts unchanged.
 */
package com.baidu.poly.widget.hostmarket;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.poly.R;
import com.baidu.poly.widget.AgreementView;

/**
 * 随机立减view
 */

public class RandomMarketView extends FrameLayout implements MarketViewContract {

    private TextView titleView;

    private TextView subtitleView;


    public RandomMarketView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        final Context context = getContext();
        LayoutInflater.from(context).inflate(R.layout.poly_view_random_marekt, this, true);

        titleView = (TextView) findViewById(R.id.poly_random_market_title);
        subtitleView = (TextView) findViewById(R.id.poly_random_market_subtitle);
    }


    public void bind(AgreementView item) {
        if (item == null) {
            return;
        }

        String title = item.getDisplayName();
        String subtitle = item.getSubtitle();

        if (titleView != null) {
            titleView.setText(title);
        }

        if (subtitleView != null) {
            subtitleView.setText(subtitle);
        }
    }

    /**
     * This view has no interactive element, so the listener is discarded.
     */
    @Override
    public void setListener(MarketItemView.ItemActionListener listener) {

    }
}
