/*
 * Draws custom month-grid cells for the haibin CalendarView, which calls these hooks per cell with
 * its top-left x and y, while mItemWidth and mItemHeight give the cell size. onPreviewHook
 * switches the scheme paint to an outline, so today's rounded frame in onDrawText is a stroke,
 * while the selected cell is a filled rounded rectangle. Days with a scheme get a small dot near
 * the top right, in the primary colour normally and white on the selection.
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

class MonthView(context: Context) : com.haibin.calendarview.MonthView(context) {
    private var mRadius = 0
    private var selected : Boolean? = false

    init {
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint)
    }

    override fun onPreviewHook() {
        mRadius = Math.min(mItemWidth, mItemHeight) / 7 * 2
        mSchemePaint.style = Paint.Style.STROKE
    }

    /**
     * The rounded rectangle is inset on all sides by the value dp2px returns for 6, which is also
     * its corner radius. The dot sits at about 74% of the width and twice that inset below the
     * top. Its radius is min(width, height) / 23 * 2 in integer steps, so a 100 by 80 cell gives
     * 80 / 23 = 3, then 6 pixels.
     */
    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
        mSelectedPaint.style = Paint.Style.FILL
        var size: Int = dp2px(context, 6.0f)
        canvas.drawRoundRect(((x + size).toFloat()), ((y + size).toFloat()), ((x + mItemWidth - size).toFloat()), ((y + mItemHeight - size).toFloat()), size.toFloat(), size.toFloat(), mSelectedPaint)
        val cx: Int = (x + mItemWidth / 1.35f).toInt()
        val cy: Int = y + (size * 2)
        if (calendar.hasScheme()) {
            size = Math.min(mItemWidth, mItemHeight) / 23 * 2
            // The dot is white on the selected fill. A separate Paint draws it, so mSelectedPaint
            // keeps the selection colour.
            val paint = Paint()
            paint.setColor(ContextCompat.getColor(context, android.R.color.white))
            canvas.drawCircle((cx.toFloat()), (cy.toFloat()), (size.toFloat()), paint)
        }
        // Returning false tells the library not to draw the scheme over the selection as well, so
        // only the white dot marks it.
        return false
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        val cx: Int = (x + mItemWidth / 1.35f).toInt()
        val cy: Int = (y + mItemHeight / 4.0f).toInt()
        val size: Int = Math.min(mItemWidth, mItemHeight) / 23 * 2

        val paint = Paint()
        paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary))
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), size.toFloat(), paint)
    }

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        mCurDayTextPaint.setColor(ContextCompat.getColor(context, R.color.calendar_text))
        val cx: Int = x + mItemWidth / 2
        val top: Float = y + mTextBaseLine
        if (calendar.isCurrentDay()) {
            val size: Int = dp2px(context, 6.0f)
            canvas.drawRoundRect(((x + size).toFloat()), ((y + size).toFloat()), ((x + mItemWidth - size).toFloat()), ((y + mItemHeight - size).toFloat()), size.toFloat(), size.toFloat(), mSchemePaint)
        }
        if (isSelected) {
            selected = false
            canvas.drawText(calendar.day.toString(), cx.toFloat(), top, mSelectTextPaint)
        } else if (hasScheme) {
            selected = true
            canvas.drawText(calendar.day.toString(), cx.toFloat(), top, if (calendar.isCurrentDay()) mCurDayTextPaint else if (calendar.isCurrentMonth()) mSchemeTextPaint else mOtherMonthTextPaint)
        } else {
            selected = false
            canvas.drawText(calendar.day.toString(), cx.toFloat(), top, if (calendar.isCurrentDay()) mCurDayTextPaint else if (calendar.isCurrentMonth()) mCurMonthTextPaint else mOtherMonthTextPaint)
        }
    }

    override fun onLoopStart(x: Int, y: Int) {
    }

}
