package com.dalrotor.ui.calendar.components

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.dalrotor.ui.calendar.R

/**
 * The row of week day names above the older calendar's grid (given to it by class, through
 * setWeekBar): one equal-width label per entry of week_string_array, Sunday first like the grid.
 */
class WeekBar(context: Context) : LinearLayout(context) {

    init {
        orientation = HORIZONTAL
        context.resources.getStringArray(R.array.week_string_array).forEach { name ->
            addView(TextView(context).apply {
                text = name
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                setTextColor(ContextCompat.getColor(context, R.color.calendar_text))
                typeface = ResourcesCompat.getFont(context, R.font.font_regular)
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
