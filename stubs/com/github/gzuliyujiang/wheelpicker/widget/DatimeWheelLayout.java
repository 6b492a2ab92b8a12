// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout: date wheels then time
// wheels; on the range's first and last day the time is kept inside the range too.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.ViewGroup;

import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;

import java.util.Calendar;

public class DatimeWheelLayout extends BaseWheelLayout {
    private final DateWheelLayout dateWheelLayout;
    private final TimeWheelLayout timeWheelLayout;
    private Calendar startValue;
    private Calendar endValue;

    public DatimeWheelLayout(Context context) {
        super(context);
        dateWheelLayout = new DateWheelLayout(context);
        timeWheelLayout = new TimeWheelLayout(context);
        addView(dateWheelLayout, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3));
        addView(timeWheelLayout, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
        dateWheelLayout.setOnDateSelected(this::fillTime);
    }

    public void setRange(DatimeEntity startValue, DatimeEntity endValue) {
        setRange(startValue, endValue, startValue);
    }

    public void setRange(DatimeEntity startValue, DatimeEntity endValue, DatimeEntity defaultValue) {
        this.startValue = startValue.toCalendar();
        this.endValue = endValue.toCalendar();
        Calendar value = defaultValue.toCalendar();
        dateWheelLayout.setRange(this.startValue, this.endValue, value);
        fillTime(timeOf(value));
    }

    private void fillTime() {
        fillTime(new int[]{timeWheelLayout.getSelectedHour(), timeWheelLayout.getSelectedMinute(),
                timeWheelLayout.getSelectedSecond()});
    }

    private void fillTime(int[] keep) {
        int[] start = {0, 0, 0};
        int[] end = {23, 59, 59};
        if (startValue != null && sameDay(startValue)) {
            start = timeOf(startValue);
        }
        if (endValue != null && sameDay(endValue)) {
            end = timeOf(endValue);
        }
        timeWheelLayout.setRange(start, end, keep);
    }

    private boolean sameDay(Calendar calendar) {
        return calendar.get(Calendar.YEAR) == dateWheelLayout.getSelectedYear()
                && calendar.get(Calendar.MONTH) + 1 == dateWheelLayout.getSelectedMonth()
                && calendar.get(Calendar.DAY_OF_MONTH) == dateWheelLayout.getSelectedDay();
    }

    private static int[] timeOf(Calendar calendar) {
        return new int[]{calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND)};
    }

    public void setDateMode(int dateMode) {
        dateWheelLayout.setDateMode(dateMode);
    }

    public void setTimeMode(int timeMode) {
        timeWheelLayout.setTimeMode(timeMode);
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        dateWheelLayout.setDateLabel(year, month, day);
    }

    public void setTimeLabel(CharSequence hour, CharSequence minute, CharSequence second) {
        timeWheelLayout.setTimeLabel(hour, minute, second);
    }

    public final DateWheelLayout getDateWheelLayout() {
        return dateWheelLayout;
    }

    public final TimeWheelLayout getTimeWheelLayout() {
        return timeWheelLayout;
    }
}
