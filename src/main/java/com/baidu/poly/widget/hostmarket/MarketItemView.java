/*
 * Renders one market offer with a title, an optionally colored subtitle and a switch, and turns
 * switch toggles into price recalculations. bindItem stores the item and redraws it. initView
 * wires the switch to SwitchCheckListener, which calls onSwitchChanged. onSwitchChanged records
 * the new checked status on the item and hands the item to the listener's calculate; when the
 * result fails, it calls revertChecked on the switch and shows an error toast. The listener must
 * be set before any toggle, or the toggle is ignored.
 */
package com.baidu.poly.widget.hostmarket;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.poly.R;
import com.baidu.poly.wallet.calculate.CalculatePriceCallBack;
import com.baidu.poly.widget.AgreementView;
import com.baidu.poly.widget.SwitchButton;

/**
 * 营销条
 */

public class MarketItemView extends FrameLayout implements MarketViewContract {

    private TextView titleView;

    private TextView subtitleView;

    private SwitchButton switchButton;

    private ItemActionListener listener;

    /**
     * True when the bound item arrived with checked status 1, in which case updateView makes the
     * switch invisible.
     */
    private boolean hideSwitch = false;

    private AgreementView item;

    public MarketItemView(Context context) {
        super(context);
        initView();
    }

    private void updateView() {
        // A null item hides the whole row and skips every text and switch update.
        if (item == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        titleView.setText(item.getDisplayName());

        subtitleView.setText(item.getSubtitle());

        if (!TextUtils.isEmpty(item.getSubtitleColor())) {
            try {
                // Color.parseColor throws on a malformed string; the exception is swallowed, so
                // the subtitle keeps its current color.
                subtitleView.setTextColor(Color.parseColor(item.getSubtitleColor()));
            } catch (Exception exception) {
                // ignore exception
            }
        }

        if(hideSwitch) {
            // INVISIBLE rather than GONE keeps the switch's space in the layout, so the title and
            // subtitle do not shift.
            switchButton.setVisibility(View.INVISIBLE);
        } else {
            switchButton.setVisibility(View.VISIBLE);
            //判断是否需要默认选中该营销条MarketItemView
            if(item.getCheckedStatus() == 1) { //为默认选中
                switchButton.setChecked(true);
            } else {
                switchButton.setChecked(false);
            }
        }
    }


    private void initView() {
        final Context context = getContext();
        LayoutInflater.from(context).inflate(R.layout.hostmarket_item, this, true);

        titleView = (TextView) findViewById(R.id.title);
        subtitleView = (TextView) findViewById(R.id.subtitle);
        switchButton = (SwitchButton) findViewById(R.id.switch_button);
        // Attached once at construction; every checked-state change of the switch is routed to
        // onSwitchChanged.
        switchButton.setOnCheckedChangeListener(new SwitchCheckListener(this));
    }

    /**
     * The status is written before calculate so the listener sees the item carrying the new
     * choice: turning the switch on stores 1 before the request goes out.
     */
    final void onSwitchChanged(boolean isChecked) {
        if (listener == null) {
            return;
        }
        //记录该营销条MarketItemView的选中和非选中状态
        item.setCheckedStatus(switchButton.isChecked() ? 1 : 0);
        listener.calculate(isChecked, item,
                new CalculatePriceCallBack() {
                    @Override
                    public void onResult(CalculatePriceCallBack.Data data) {
                        // onCalculated receives the result before the null check, so the listener
                        // also sees a null result.
                        listener.onCalculated(data);

                        if (data == null) {
                            return;
                        }
                        // Any nonzero status code counts as failure. The following line reads the
                        // switch again after revertChecked, so the stored status follows whatever
                        // state the switch ends in.
                        if (data.statusCode != 0) {
                            switchButton.revertChecked();
                            Toast.makeText(getContext(), getResources().
                                            getString(R.string.host_market_calculate_error),
                                    Toast.LENGTH_SHORT).show();
                        }
                        //根据计算结果，更新营销条该营销条MarketItemView的选中和非选中状态
                        item.setCheckedStatus(switchButton.isChecked() ? 1 : 0);
                    }
                });
    }

    @Override
    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public void bindItem(AgreementView item) {
        this.item = item;
        if(item != null) {
            // For example, status 1 gives hideSwitch true and status 0 gives false. A null item
            // keeps the old flag, but updateView then hides the row anyway.
            hideSwitch = (item.getCheckedStatus() == 1);
        }
        updateView();
    }

    /**
     * 营销条回调
     */
    public interface ItemActionListener {

        /**
         * 营销条是否选中回调
         *
         * @param isChecked 选中
         * @param item 营销信息
         * @param callBack 回调
         */
        void calculate(boolean isChecked, AgreementView item,
                       CalculatePriceCallBack callBack);

        /**
         * Called with every calculation result, including null, before this view reacts to it.
         */
        void onCalculated(CalculatePriceCallBack.Data data);
    }
}
