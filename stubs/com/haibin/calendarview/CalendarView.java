// Stand-in for haibin CalendarView (com.haibin.calendarview.CalendarView), written for this build as a
// plain stand-in for the app's older calendar only: an empty FrameLayout that keeps the select and
// month listeners and the scheme days it is given. scrollToCalendar selects that day, telling the
// month listener when the month changes and the select listener (isClick false).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarLongClickListener {
        void onCalendarLongClickOutOfRange(Calendar calendar);

        void onCalendarLongClick(Calendar calendar);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private int curYear;
    private int curMonth;
    private Calendar selected;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateCurrentDate();
    }

    /** Only the default selection mode exists here. */
    public void setSelectDefaultMode() {
    }

    /** The stand-in shows no week bar. */
    public void setWeekBar(Class<?> cls) {
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    /** The stand-in has no cells to long-press, so the listener is never called. */
    public void setOnCalendarLongClickListener(OnCalendarLongClickListener listener, boolean preventLongPressedSelected) {
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** Scheme days keyed by Calendar.toString(). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) schemes.putAll(schemeDates);
    }

    /** Sets curYear and curMonth to today's. */
    public void updateCurrentDate() {
        LocalDate today = LocalDate.now();
        curYear = today.getYear();
        curMonth = today.getMonthValue();
    }

    public int getCurYear() { return curYear; }

    public int getCurMonth() { return curMonth; }

    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setCurrentMonth(true);
        Calendar scheme = schemes.get(calendar.toString());
        if (scheme != null) {
            calendar.setScheme(scheme.getScheme());
            calendar.setSchemeColor(scheme.getSchemeColor());
        }
        boolean monthChanged = selected == null || selected.getYear() != year || selected.getMonth() != month;
        selected = calendar;
        if (monthChanged && monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
        if (selectListener != null) selectListener.onCalendarSelect(calendar, false);
    }
}
