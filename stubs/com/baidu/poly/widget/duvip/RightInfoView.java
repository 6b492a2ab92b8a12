// Stand-in for the cashier SDK's membership-right line of the coupon list: shows the right's text;
// "closed" once the user has closed it.
package com.baidu.poly.widget.duvip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.baidu.poly.widget.coupon.CouponEntity;

public class RightInfoView extends TextView {
    public static boolean closed;

    public RightInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void reset() {
        setText("");
        setSelected(false);
    }

    public void setRightInfo(CouponEntity.RightInfoEntity info) {
        if (info != null) {
            setText(info.text);
            setSelected(info.isSelected == 1);
        }
    }
}
