// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.BirthdayPicker (a date within the last 100 years).
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import java.util.Calendar;

public class BirthdayPicker extends DatePicker {

    public BirthdayPicker(Activity activity) {
        super(activity);
        Calendar now = Calendar.getInstance();
        Calendar start = (Calendar) now.clone();
        start.add(Calendar.YEAR, -100);
        wheelLayout.setRange(start, now, now);
    }

    public void setDefaultValue(int year, int month, int day) {
        wheelLayout.setDefaultValue(year, month, day);
    }
}
