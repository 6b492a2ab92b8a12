/*
 * Sign-up prompt panel with a title, guide text, a progress button and a close icon. initView
 * scales the two tip text sizes to the screen width. showLoading and reset switch the button
 * between a disabled loading state and an enabled idle state, and also decide whether the close
 * icon can be tapped. The owning dialog attaches its listeners through the getters.
 */
package com.baidu.poly.widget.sign;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.poly.R;
import com.baidu.poly.widget.ProgressButton;

/**
 * apply sign view
 */
public class ApplySignView extends FrameLayout {

    private View rootView;
    private ProgressButton progressButton;
    private ImageView closeView;
    private TextView titleView;
    private TextView tipView;
    private TextView detailView;

    public ApplySignView(Context context) {
        super(context);
        initView();
    }

    public ApplySignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ApplySignView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        rootView = inflate(getContext(), R.layout.poly_view_apply_sign, this);
        titleView = findViewById(R.id.poly_apply_sign_title);
        closeView = findViewById(R.id.poly_guide_agree_no_pwd_close);
        tipView = findViewById(R.id.poly_sdk_no_pwd_img_tip);
        detailView = findViewById(R.id.poly_sdk_no_pwd_tip_detail);
        progressButton = findViewById(R.id.agree_no_pwd_pay_btn);
        progressButton.setText("立即开启小额免密支付");
        // On a 720 px wide screen the scale is 0.72, so the tip becomes 10.8 and the detail 8.64.
        // At 1080 px or wider they stay 15 and 12.
        float scale = getFontScaleValue();
        tipView.setTextSize(15 * scale);
        detailView.setTextSize(12 * scale);

    }

    public void setGuideText(String guideText, String guideColor) {

        try {
            if (!TextUtils.isEmpty(guideText) && detailView != null) {
                detailView.setText(guideText);
            }

            if (!TextUtils.isEmpty(guideColor) && detailView != null) {
                // parseColor throws on a malformed value; the catch keeps the text already set and
                // the old color.
                int color = Color.parseColor(guideColor);
                detailView.setTextColor(color);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * isClickableClose decides whether the close icon still responds while the button is loading.
     */
    public void showLoading(boolean isClickableClose) {
        if (progressButton != null) {
            progressButton.startLoading();
            progressButton.setEnable(false);
            progressButton.setPressed(true);
        }
        if (closeView != null) {
            closeView.setClickable(isClickableClose);
        }
    }


    public ImageView getCloseView() {
        return closeView;
    }

    /**
     * Screens 1080 px or wider return 1; narrower ones return width/1000, so 1000 to 1079 px give
     * slightly more than 1, for example 1040 px gives 1.04.
     */
    public float getFontScaleValue() {

        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        if (screenWidth >= 1080) {
            return 1;
        }

        return screenWidth / 1000f;

    }


    public ProgressButton getProgressBtn() {
        return progressButton;
    }

    /**
     * Undoes showLoading: stops loading, re-enables the button and makes the close icon clickable
     * again, whatever showLoading chose.
     */
    public void reset() {
        if (progressButton != null) {
            progressButton.stopLoading();
            progressButton.setEnable(true);
            progressButton.setPressed(false);
        }
        if (closeView != null) {
            closeView.setClickable(true);
        }
    }

    public void setTitle(String title) {
        if (titleView != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

}
