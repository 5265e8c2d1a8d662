// Stand-in for haibin CalendarView (com.haibin.calendarview.CalendarLayout), written for this build as
// a plain stand-in for the app's older calendar only (its view_calendar layout names calendarLayout):
// a vertical LinearLayout that remembers whether it is expanded; expand and shrink only flip that.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private boolean expanded = true;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() { return expanded; }

    public void expand() { expanded = true; }

    public void shrink() { expanded = false; }
}
