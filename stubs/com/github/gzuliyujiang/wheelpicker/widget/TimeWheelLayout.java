// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout: hour, minute (and second)
// wheels kept between a first and a last time of day.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TimeWheelLayout extends BaseWheelLayout {
    private final WheelView hourWheelView;
    private final WheelView minuteWheelView;
    private final WheelView secondWheelView;
    private final TextView hourLabelView;
    private final TextView minuteLabelView;
    private final TextView secondLabelView;
    private int[] startTime = {0, 0, 0};
    private int[] endTime = {23, 59, 59};

    public TimeWheelLayout(Context context) {
        super(context);
        hourWheelView = new WheelView(context);
        hourLabelView = addWheel(hourWheelView, true);
        minuteWheelView = new WheelView(context);
        minuteLabelView = addWheel(minuteWheelView, true);
        secondWheelView = new WheelView(context);
        secondLabelView = addWheel(secondWheelView, true);
        for (WheelView wheelView : wheelViews) {
            wheelView.setFormatter(item -> String.format(Locale.US, "%02d", (Integer) item));
        }
        setTimeLabel("时", "分", "秒");
        hourWheelView.setOnWheelChangedListener((view, position) -> {
            fillMinutes(getSelectedMinute());
            fillSeconds(getSelectedSecond());
        });
        minuteWheelView.setOnWheelChangedListener((view, position) -> fillSeconds(getSelectedSecond()));
        setTimeMode(0);
        setRange(startTime, endTime, startTime);
    }

    /** Times as {hour, minute, second}; the wheels keep the current time where it still fits. */
    void setRange(int[] start, int[] end, int[] defaultValue) {
        startTime = start;
        endTime = end;
        fill(hourWheelView, start[0], end[0], defaultValue[0]);
        fillMinutes(defaultValue[1]);
        fillSeconds(defaultValue[2]);
    }

    private void fillMinutes(int keep) {
        int hour = getSelectedHour();
        fill(minuteWheelView, hour == startTime[0] ? startTime[1] : 0, hour == endTime[0] ? endTime[1] : 59, keep);
    }

    private void fillSeconds(int keep) {
        int hour = getSelectedHour();
        int minute = getSelectedMinute();
        boolean atStart = hour == startTime[0] && minute == startTime[1];
        boolean atEnd = hour == endTime[0] && minute == endTime[1];
        fill(secondWheelView, atStart ? startTime[2] : 0, atEnd ? endTime[2] : 59, keep);
    }

    private static void fill(WheelView wheelView, int min, int max, int keep) {
        List<Integer> values = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            values.add(i);
        }
        wheelView.setData(values);
        wheelView.setDefaultPosition(Math.max(0, Math.min(keep, max) - min));
    }

    /** -1 none; 0 and 2 hour-minute; 1 and 3 hour-minute-second (hours always run 0-23 here). */
    public void setTimeMode(int timeMode) {
        boolean visible = timeMode != -1;
        boolean seconds = timeMode == 1 || timeMode == 3;
        hourWheelView.setVisibility(visible ? VISIBLE : GONE);
        hourLabelView.setVisibility(visible ? VISIBLE : GONE);
        minuteWheelView.setVisibility(visible ? VISIBLE : GONE);
        minuteLabelView.setVisibility(visible ? VISIBLE : GONE);
        secondWheelView.setVisibility(seconds ? VISIBLE : GONE);
        secondLabelView.setVisibility(seconds ? VISIBLE : GONE);
    }

    public void setTimeLabel(CharSequence hour, CharSequence minute, CharSequence second) {
        hourLabelView.setText(hour);
        minuteLabelView.setText(minute);
        secondLabelView.setText(second);
    }

    public int getSelectedHour() {
        Integer value = hourWheelView.getCurrentItem();
        return value == null ? 0 : value;
    }

    public int getSelectedMinute() {
        Integer value = minuteWheelView.getCurrentItem();
        return value == null ? 0 : value;
    }

    public int getSelectedSecond() {
        Integer value = secondWheelView.getCurrentItem();
        return value == null ? 0 : value;
    }
}
