// Stand-in for haibin CalendarView (com.haibin.calendarview.WeekView), written for this build as a
// plain stand-in for the app's older calendar only: the drawing hooks of a one-row week cell (x is the
// cell's left) that the app's WeekView overrides; it draws nothing by itself.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    /** Returns whether the scheme mark is to be drawn too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
