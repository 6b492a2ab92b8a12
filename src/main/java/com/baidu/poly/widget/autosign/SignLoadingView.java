/*
 * Wraps a single LoadingIndicator in a vertical, centered layout and ties the wrapper's visibility
 * to whether the indicator runs. startLoading shows the view, then starts the indicator;
 * hideLoading hides the view, then stops it.
 */
package com.baidu.poly.widget.autosign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

public class SignLoadingView extends LinearLayout {

    private LoadingIndicator loadingView;

    public SignLoadingView(Context context) {
        this(context, null);
    }

    /**
     * Layout inflation uses this two-argument constructor, and AutoSignView gets this view by id
     * from its inflated layout.
     */
    public SignLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        loadingView = new LoadingIndicator(getContext());
        addView(loadingView);
    }

    public void hideLoading() {
        setVisibility(GONE);
        loadingView.hideLoading();
    }

    public void startLoading() {
        setVisibility(VISIBLE);
        loadingView.startLoading();
    }
}
