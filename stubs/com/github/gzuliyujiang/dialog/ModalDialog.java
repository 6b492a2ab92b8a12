// Stand-in for AndroidPicker's com.github.gzuliyujiang.dialog.ModalDialog: a bottom dialog with cancel, title and OK
// over a body view; OK runs onOk() and closes it.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ModalDialog extends Dialog {
    protected final Activity activity;
    protected final TextView titleView;
    protected final TextView cancelView;
    protected final TextView okView;
    protected final View bodyView;

    public ModalDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout header = new LinearLayout(activity);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(pad, pad, pad, pad);
        cancelView = headerText("取消", Color.parseColor("#909399"));
        titleView = headerText("", Color.parseColor("#303133"));
        titleView.setGravity(Gravity.CENTER);
        okView = headerText("确定", Color.parseColor("#E02020"));
        header.addView(cancelView);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(okView);
        root.addView(header);
        bodyView = createBodyView();
        LinearLayout.LayoutParams bodyParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        bodyParams.gravity = Gravity.CENTER_HORIZONTAL;
        root.addView(bodyView, bodyParams);
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Cancel only closes the dialog here, while AndroidPicker's ModalDialog first runs an
        // abstract onCancel() hook that subclasses must implement.
        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
    }

    private TextView headerText(String text, int color) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return view;
    }

    protected abstract View createBodyView();

    protected abstract void onOk();

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public final TextView getTitleView() {
        return titleView;
    }

    /** Width of the body in dp. */
    public void setBodyWidth(int widthInDp) {
        ViewGroup.LayoutParams params = bodyView.getLayoutParams();
        params.width = (int) (widthInDp * activity.getResources().getDisplayMetrics().density);
        bodyView.setLayoutParams(params);
    }
}
