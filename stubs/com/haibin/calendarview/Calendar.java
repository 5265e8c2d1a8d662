// Stand-in for haibin CalendarView (com.haibin.calendarview.Calendar), written for this build as a
// plain stand-in for the app's older calendar only: a day (year, month 1-12, day) with an optional
// scheme mark (text and colour) and the flags the older MonthView/WeekView read.
package com.haibin.calendarview;

import java.time.LocalDate;
import java.util.Locale;

public class Calendar {
    private int year;
    private int month;
    private int day;
    private String scheme;
    private int schemeColor;
    private boolean currentMonth;

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public String getScheme() { return scheme; }
    public void setScheme(String scheme) { this.scheme = scheme; }
    public int getSchemeColor() { return schemeColor; }
    public void setSchemeColor(int schemeColor) { this.schemeColor = schemeColor; }

    public boolean hasScheme() { return scheme != null && !scheme.isEmpty(); }

    /** Whether this day is today. */
    public boolean isCurrentDay() {
        LocalDate today = LocalDate.now();
        return year == today.getYear() && month == today.getMonthValue() && day == today.getDayOfMonth();
    }

    /** Whether this day belongs to the month being shown (set by whoever lays the month out). */
    public boolean isCurrentMonth() { return currentMonth; }
    public void setCurrentMonth(boolean currentMonth) { this.currentMonth = currentMonth; }

    /** yyyyMMdd, the key the app files scheme days under. */
    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%04d%02d%02d", year, month, day);
    }
}
