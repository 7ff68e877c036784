/*
 * Works out day and week boundaries in local time from the default Calendar; the start of the week
 * is built on the start of today.
 */
package com.ly.tool.util;

import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    /**
     * 今天 00:00:00
     */
    public static Date getTodayStart() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /**
     * 今天的日期（当天零点）
     */
    public static Date getTodayDate() {
        return getTodayStart();
    }

    /**
     * 本周一 00:00:00
     */
    public static Date getWeekStart() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(getTodayStart());
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so (d + 5) % 7 is the number of days since
        // Monday: Monday gives 0, Sunday 6, Saturday 5. add() crosses month ends correctly.
        int offset = (cal.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        cal.add(Calendar.DAY_OF_MONTH, -offset);
        return cal.getTime();
    }
}
