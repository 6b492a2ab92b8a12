// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout: year, month and day wheels
// kept inside a range (months and days follow the year and month chosen).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DateWheelLayout extends BaseWheelLayout {
    private final WheelView yearWheelView;
    private final WheelView monthWheelView;
    private final WheelView dayWheelView;
    private final TextView yearLabelView;
    private final TextView monthLabelView;
    private final TextView dayLabelView;
    private Calendar startValue;
    private Calendar endValue;
    private boolean resetWhenLinkage = true;
    private Runnable onDateSelected;

    public DateWheelLayout(Context context) {
        super(context);
        yearWheelView = new WheelView(context);
        yearLabelView = addWheel(yearWheelView, true);
        monthWheelView = new WheelView(context);
        monthLabelView = addWheel(monthWheelView, true);
        dayWheelView = new WheelView(context);
        dayLabelView = addWheel(dayWheelView, true);
        monthWheelView.setFormatter(item -> String.format(Locale.US, "%02d", (Integer) item));
        dayWheelView.setFormatter(item -> String.format(Locale.US, "%02d", (Integer) item));
        setDateLabel("年", "月", "日");
        yearWheelView.setOnWheelChangedListener((view, position) -> {
            fillMonths(resetWhenLinkage ? null : getSelectedMonth());
            fillDays(resetWhenLinkage ? null : getSelectedDay());
            notifySelected();
        });
        monthWheelView.setOnWheelChangedListener((view, position) -> {
            fillDays(resetWhenLinkage ? null : getSelectedDay());
            notifySelected();
        });
        dayWheelView.setOnWheelChangedListener((view, position) -> notifySelected());
        Calendar now = Calendar.getInstance();
        Calendar start = (Calendar) now.clone();
        start.add(Calendar.YEAR, -50);
        Calendar end = (Calendar) now.clone();
        end.add(Calendar.YEAR, 50);
        setRange(start, end, now);
    }

    void setOnDateSelected(Runnable onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    private void notifySelected() {
        if (onDateSelected != null) {
            onDateSelected.run();
        }
    }

    /** The range (inclusive) and the date shown first. */
    public void setRange(Calendar start, Calendar end, Calendar defaultValue) {
        startValue = start;
        endValue = end;
        List<Integer> years = new ArrayList<>();
        for (int y = start.get(Calendar.YEAR); y <= end.get(Calendar.YEAR); y++) {
            years.add(y);
        }
        yearWheelView.setData(years);
        setDefaultValue(defaultValue.get(Calendar.YEAR), defaultValue.get(Calendar.MONTH) + 1,
                defaultValue.get(Calendar.DAY_OF_MONTH));
    }

    public void setDefaultValue(int year, int month, int day) {
        yearWheelView.setDefaultValue(year);
        fillMonths(month);
        fillDays(day);
    }

    private void fillMonths(Integer keep) {
        int year = getSelectedYear();
        int min = year == startValue.get(Calendar.YEAR) ? startValue.get(Calendar.MONTH) + 1 : 1;
        int max = year == endValue.get(Calendar.YEAR) ? endValue.get(Calendar.MONTH) + 1 : 12;
        fill(monthWheelView, min, max, keep);
    }

    private void fillDays(Integer keep) {
        int year = getSelectedYear();
        int month = getSelectedMonth();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int min = 1;
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == startValue.get(Calendar.YEAR) && month == startValue.get(Calendar.MONTH) + 1) {
            min = startValue.get(Calendar.DAY_OF_MONTH);
        }
        if (year == endValue.get(Calendar.YEAR) && month == endValue.get(Calendar.MONTH) + 1) {
            max = endValue.get(Calendar.DAY_OF_MONTH);
        }
        fill(dayWheelView, min, max, keep);
    }

    private static void fill(WheelView wheelView, int min, int max, Integer keep) {
        List<Integer> values = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            values.add(i);
        }
        wheelView.setData(values);
        if (keep != null) {
            wheelView.setDefaultPosition(Math.max(0, Math.min(keep, max) - min));
        }
    }

    /** -1 none, 0 year-month-day, 1 year-month, 2 month-day. */
    public void setDateMode(int dateMode) {
        boolean year = dateMode == 0 || dateMode == 1;
        boolean month = dateMode != -1;
        boolean day = dateMode == 0 || dateMode == 2;
        yearWheelView.setVisibility(year ? VISIBLE : GONE);
        yearLabelView.setVisibility(year ? VISIBLE : GONE);
        monthWheelView.setVisibility(month ? VISIBLE : GONE);
        monthLabelView.setVisibility(month ? VISIBLE : GONE);
        dayWheelView.setVisibility(day ? VISIBLE : GONE);
        dayLabelView.setVisibility(day ? VISIBLE : GONE);
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        yearLabelView.setText(year);
        monthLabelView.setText(month);
        dayLabelView.setText(day);
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public int getSelectedYear() {
        Integer value = yearWheelView.getCurrentItem();
        return value == null ? startValue.get(Calendar.YEAR) : value;
    }

    public int getSelectedMonth() {
        Integer value = monthWheelView.getCurrentItem();
        return value == null ? 1 : value;
    }

    public int getSelectedDay() {
        Integer value = dayWheelView.getCurrentItem();
        return value == null ? 1 : value;
    }
}
