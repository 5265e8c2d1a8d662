// Stand-in for haibin CalendarView (the base of MonthView and WeekView), written for this build as a
// plain stand-in for the app's older calendar only: holds the cell size, text baseline and paints the
// app's MonthView/WeekView subclasses read, and calls their onPreviewHook when the size changes. It
// lays out and draws no days itself.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public abstract class BaseView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected final Paint mSelectedPaint = fill(0xFF3F51B5);
    protected final Paint mSchemePaint = fill(0xFF3F51B5);
    protected final Paint mCurDayTextPaint = text(Color.RED);
    protected final Paint mSelectTextPaint = text(Color.WHITE);
    protected final Paint mSchemeTextPaint = text(Color.BLACK);
    protected final Paint mCurMonthTextPaint = text(Color.BLACK);
    protected final Paint mOtherMonthTextPaint = text(Color.LTGRAY);

    protected BaseView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[] {mCurDayTextPaint, mSelectTextPaint, mSchemeTextPaint, mCurMonthTextPaint, mOtherMonthTextPaint}) {
            paint.setTextSize(14 * density);
        }
        mItemHeight = (int) (56 * density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = w / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
        onPreviewHook();
    }

    /** Called before drawing with the cell size known. */
    protected void onPreviewHook() {
    }

    private static Paint fill(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        return paint;
    }

    private static Paint text(int color) {
        Paint paint = fill(color);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }
}
