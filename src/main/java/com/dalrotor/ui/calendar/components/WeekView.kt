/*
 * Week-row counterpart of MonthView for the haibin CalendarView, with the same selection fill,
 * outlined today frame and scheme dot. Each cell receives only x, and everything is drawn relative
 * to a row top of 0, so vertical positions come straight from mItemHeight.
 */
package com.dalrotor.ui.calendar.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import com.haibin.calendarview.Calendar
import com.dalrotor.ui.calendar.R
import com.dalrotor.ui.calendar.utils.dp2px

class WeekView(context: Context) : com.haibin.calendarview.WeekView(context) {
    private var mRadius = 0

    init {
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint)
    }

    override fun onPreviewHook() {
        mRadius = Math.min(mItemWidth, mItemHeight) / 7 * 2
        mSchemePaint.style = Paint.Style.STROKE
    }

    /**
     * Here the dot's centre is mItemHeight / 4 from the top, the same point onDrawScheme uses, so
     * the dot does not move when a day becomes selected. For example, a height of 80 puts it 20
     * pixels down, and with a width of 100, x + 100 / 1.35 puts it 74 pixels right of the cell's
     * left edge.
     */
    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean): Boolean {
        mSelectedPaint.style = Paint.Style.FILL
        var size: Int = dp2px(context, 6.0f)
        canvas.drawRoundRect(((x + size).toFloat()), (size.toFloat()), ((x + mItemWidth - size).toFloat()), ((mItemHeight - size).toFloat()), size.toFloat(), size.toFloat(), mSelectedPaint)
        val cx: Int = (x + mItemWidth / 1.35f).toInt()
        val cy: Int = (mItemHeight / 4.0f).toInt()
        if (calendar.hasScheme()) {
            size = Math.min(mItemWidth, mItemHeight) / 23 * 2
            val paint = Paint()
            paint.setColor(ContextCompat.getColor(context, android.R.color.white))
            canvas.drawCircle((cx.toFloat()), (cy.toFloat()), (size.toFloat()), paint)
        }
        return false
    }


    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int) {
        val cx: Int = (x + mItemWidth / 1.35f).toInt()
        val cy: Int = (mItemHeight / 4.0f).toInt()
        val size: Int = Math.min(mItemWidth, mItemHeight) / 23 * 2
        // A separate Paint draws this dot too, so the selected cell keeps the selection colour.
        val paint = Paint()
        paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary))
        canvas.drawCircle((cx.toFloat()), (cy.toFloat()), (size.toFloat()), paint)
    }


    /**
     * mTextBaseLine is used directly as the y position because the row starts at 0. No other-month
     * paint is chosen here: a schemed day other than today uses mSchemeTextPaint, and a plain day
     * other than today uses mCurMonthTextPaint.
     */
    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean, isSelected: Boolean) {
        mCurDayTextPaint.setColor(ContextCompat.getColor(context, R.color.calendar_text))
        val cx: Int = x + mItemWidth / 2
        val top: Float = mTextBaseLine
        if (calendar.isCurrentDay()) {
            val size: Int = dp2px(context, 6.0f)
            canvas.drawRoundRect(((x + size).toFloat()), (size.toFloat()), ((x + mItemWidth - size).toFloat()), ((mItemHeight - size).toFloat()), size.toFloat(), size.toFloat(), mSchemePaint)
        }
        if (isSelected) {
            canvas.drawText(calendar.day.toString(), cx.toFloat(), top, mSelectTextPaint)
        } else if (hasScheme) {
            canvas.drawText(calendar.day.toString(), cx.toFloat(), top, if (calendar.isCurrentDay()) mCurDayTextPaint else if (calendar.isCurrentMonth()) mSchemeTextPaint else mSchemeTextPaint)
        } else {
            canvas.drawText(calendar.day.toString(), cx.toFloat(), top, if (calendar.isCurrentDay()) mCurDayTextPaint else if (calendar.isCurrentMonth()) mCurMonthTextPaint else mCurMonthTextPaint)
        }
    }
}
