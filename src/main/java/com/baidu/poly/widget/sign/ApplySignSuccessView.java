/*
 * Success panel that inflates a layout holding a tip text and a confirm button. The owner gets the
 * button through getSureBtn to attach its click handler and sets the tip with setTipText.
 */
package com.baidu.poly.widget.sign;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.poly.R;

/**
 * apply sign success view
 */
public class ApplySignSuccessView extends FrameLayout {

    private TextView sureButton;

    private TextView tipView;

    public ApplySignSuccessView(Context context) {
        super(context);
        initView();
    }

    public ApplySignSuccessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ApplySignSuccessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // With a non-null root, inflate attaches the layout to this view and returns this view, so
        // both lookups search the inflated children.
        View parentView = inflate(getContext(), R.layout.poly_view_apply_sign_success, this);
        tipView = parentView.findViewById(R.id.poly_notice_dialog_tips);
        sureButton = parentView.findViewById(R.id.poly_notice_known_single_btn);

    }

    public TextView getSureBtn() {
        return sureButton;
    }

    public void setTipText(String tipText) {
        // Null or empty text is skipped, so the tip from the layout stays visible.
        if (!TextUtils.isEmpty(tipText) && tipView != null) {
            tipView.setText(tipText);
        }
    }
}
