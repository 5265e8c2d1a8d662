/*
 * Holds the views of one calendar day cell and forwards clicks along with the bound day. It offers
 * four style methods and an indicator toggle, which the binder applies on each bind. Each style
 * method sets the background, indicator tint, text colour and typeface together, so a recycled
 * cell carries nothing over from its previous state. The indicator's visibility is left to
 * setHasEvents.
 */
package com.dalrotor.ui.calendar.components

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.ViewContainer
import com.dalrotor.R

class DayViewContainer(view: View, val listener: OnClickListener) : ViewContainer(view) {
    interface OnClickListener {
        fun onDayClicked(day: CalendarDay)
    }

    /**
     * Must be assigned before the cell can be clicked, because the click handler reads it and
     * reading a lateinit property before assignment throws. CalendarDayBinder sets it on every
     * bind.
     */
    lateinit var day: CalendarDay
    val container: ConstraintLayout = view.findViewById(R.id.calendarDayContainer)
    val textView: TextView = view.findViewById(R.id.calendarDayText)
    val indicatorView: View = view.findViewById(R.id.indicatorView)

    init {
        view.setOnClickListener {
            listener.onDayClicked(day)
        }
    }

    fun setCurrentDay(){
        container.setBackgroundResource(R.drawable.ic_calendar_current_day_background)
        indicatorView.backgroundTintList = ContextCompat.getColorStateList(view.context, R.color.calendarIndicatorColor)
        textView.setTextColor(ContextCompat.getColor(view.context, R.color.dark_gray))
        textView.typeface = ResourcesCompat.getFont(view.context, R.font.font_regular)
    }

    fun setNormal(){
        container.setBackgroundResource(android.R.color.transparent)
        indicatorView.backgroundTintList = ContextCompat.getColorStateList(view.context, R.color.calendarIndicatorColor)
        textView.setTextColor(ContextCompat.getColor(view.context, R.color.dark_gray))
        textView.typeface = ResourcesCompat.getFont(view.context, R.font.font_regular)
    }

    /**
     * The indicator and text turn white so they stay visible on the selected background, and the
     * heavier font marks the selection.
     */
    fun setSelected(){
        container.setBackgroundResource(R.drawable.ic_calendar_selected_day_background)
        indicatorView.backgroundTintList = ContextCompat.getColorStateList(view.context, android.R.color.white)
        textView.setTextColor(ContextCompat.getColor(view.context, android.R.color.white))
        textView.typeface = ResourcesCompat.getFont(view.context, R.font.font_black)
    }

    fun setDisabled(){
        container.setBackgroundResource(android.R.color.transparent)
        indicatorView.backgroundTintList = ContextCompat.getColorStateList(view.context, R.color.calendarIndicatorColor)
        textView.setTextColor(ContextCompat.getColor(view.context, R.color.lighter_gray))
        textView.typeface = ResourcesCompat.getFont(view.context, R.font.font_regular)
    }

    /**
     * GONE rather than INVISIBLE, so a hidden indicator takes no layout space.
     */
    fun setHasEvents(hasEvents: Boolean){
        indicatorView.visibility = if(hasEvents) View.VISIBLE else View.GONE
    }
}
