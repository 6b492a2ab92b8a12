// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.LinkagePicker (a dialog of three linked wheels).
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class LinkagePicker extends ModalDialog {
    protected LinkageWheelLayout wheelLayout;
    protected Object firstValue;
    protected Object secondValue;
    protected Object thirdValue;

    public LinkagePicker(Activity activity) {
        super(activity);
    }

    @Override
    protected View createBodyView() {
        wheelLayout = new LinkageWheelLayout(activity);
        return wheelLayout;
    }

    /**
     * Empty body in this stub, so confirming a plain LinkagePicker reports nothing, unlike the
     * library's LinkagePicker, which passes the three wheels' current items to its
     * OnLinkagePickedListener.
     */
    @Override
    protected void onOk() {
    }

    public void setData(LinkageProvider provider) {
        wheelLayout.setData(provider);
        wheelLayout.setDefaultValue(firstValue, secondValue, thirdValue);
    }

    public void setDefaultValue(Object first, Object second, Object third) {
        firstValue = first;
        secondValue = second;
        thirdValue = third;
        wheelLayout.setDefaultValue(first, second, third);
    }

    public final LinkageWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public final WheelView getFirstWheelView() {
        return wheelLayout.getFirstWheelView();
    }

    public final WheelView getSecondWheelView() {
        return wheelLayout.getSecondWheelView();
    }

    public final WheelView getThirdWheelView() {
        return wheelLayout.getThirdWheelView();
    }
}
