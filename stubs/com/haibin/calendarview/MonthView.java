// Stand-in for haibin CalendarView (com.haibin.calendarview.MonthView), written for this build as a
// plain stand-in for the app's older calendar only: the drawing hooks of a month grid cell (x, y are
// the cell's top left) that the app's MonthView overrides; it draws nothing by itself.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    /** Called before each row of cells is drawn. */
    protected void onLoopStart(int x, int y) {
    }

    /** Returns whether the scheme mark is to be drawn too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
