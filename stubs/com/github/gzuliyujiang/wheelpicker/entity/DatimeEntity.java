// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity (a date and time of day).
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

public class DatimeEntity {
    private final Calendar calendar;

    private DatimeEntity(Calendar calendar) {
        this.calendar = calendar;
    }

    public static DatimeEntity now() {
        return new DatimeEntity(Calendar.getInstance());
    }

    public static DatimeEntity yearOnFuture(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, year);
        return new DatimeEntity(calendar);
    }

    /** The moment as a Calendar copy. */
    public Calendar toCalendar() {
        return (Calendar) calendar.clone();
    }

    public long toTimeInMillis() {
        return calendar.getTimeInMillis();
    }
}
