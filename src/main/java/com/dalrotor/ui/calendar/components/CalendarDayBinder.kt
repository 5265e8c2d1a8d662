/*
 * Binds each day cell of a kizitonwose calendar to a DayViewContainer, asking the listener for
 * events, the selected date and the year's day records on every bind. The binder keeps no state of
 * its own, so each bind shows whatever the listener returns at that moment.
 */
package com.dalrotor.ui.calendar.components

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.dalrotor.core.data.entities.DayModel
import com.dalrotor.helpers.isSameDay
import com.dalrotor.ui.calendar.data.CalendarDayModel
import java.time.LocalDate

class CalendarDayBinder(private val listener: CalendarDayBinderListener, private val clickListener: DayViewContainer.OnClickListener) : DayBinder<DayViewContainer> {
    interface CalendarDayBinderListener {
        fun calendarDayBinderEvents(): List<CalendarDayModel>
        fun calendarDayBinderSelectedDate(): LocalDate
        fun calendarDayBinderYearDays(): List<DayModel>
    }

    override fun create(view: View): DayViewContainer {
        return DayViewContainer(view, clickListener)
    }

    /**
     * A cell shows the indicator if any event matches its day, month and year through isSameDay,
     * or if any year-day record's date string equals the ISO yyyy-MM-dd text of the date. Selected
     * takes precedence over today, and today over normal, so a selected today gets setSelected.
     * Cells owned by another month are always disabled but still get the indicator.
     */
    override fun bind(container: DayViewContainer, day: CalendarDay) {
        val events = listener.calendarDayBinderEvents()
        val selectedDate = listener.calendarDayBinderSelectedDate()
        val todayEvents = events.filter { day.date.isSameDay(it.day, it.month, it.year) }
        container.setHasEvents(todayEvents.isNotEmpty() || listener.calendarDayBinderYearDays().any { it.date == day.date.toString() })
        container.day = day
        container.textView.text = day.date.dayOfMonth.toString()
        if (day.owner == DayOwner.THIS_MONTH) {
            when {
                day.date == selectedDate -> {
                    container.setSelected()
                }
                LocalDate.now() == day.date -> {
                    container.setCurrentDay()
                }
                else -> {
                    container.setNormal()
                }
            }
        } else {
            container.setDisabled()
        }
    }
}
