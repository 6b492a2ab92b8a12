// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.DatePicker (a dialog picking a date).
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public class DatePicker extends ModalDialog {
    protected DateWheelLayout wheelLayout;
    private OnDatePickedListener onDatePickedListener;

    public DatePicker(Activity activity) {
        super(activity);
    }

    @Override
    protected View createBodyView() {
        wheelLayout = new DateWheelLayout(activity);
        return wheelLayout;
    }

    @Override
    protected void onOk() {
        if (onDatePickedListener != null) {
            onDatePickedListener.onDatePicked(wheelLayout.getSelectedYear(), wheelLayout.getSelectedMonth(),
                    wheelLayout.getSelectedDay());
        }
    }

    public void setOnDatePickedListener(OnDatePickedListener onDatePickedListener) {
        this.onDatePickedListener = onDatePickedListener;
    }

    public final DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }
}
