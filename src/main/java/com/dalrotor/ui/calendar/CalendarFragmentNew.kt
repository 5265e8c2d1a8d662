/*
 * Shows events as a list grouped under month and day headers, while a month calendar marks days
 * taken from the year request. Year days build up in daysList, which the base class reads through
 * calendarDayBinderYearDays. Every event answer rebuilds the adapter sections and the parallel
 * flat items list from scratch. In that flat list each month header is followed by its day header
 * and that day's events.
 */
package com.dalrotor.ui.calendar

import android.os.Bundle
import android.view.View
import com.dalrotor.R
import com.dalrotor.components.EmptyLayout
import com.dalrotor.core.data.entities.CalendarModel
import com.dalrotor.core.data.entities.DayModel
import com.dalrotor.ui.calendar.components.CalendarHelpers
import com.dalrotor.ui.calendar.core.MonthBinder
import com.dalrotor.ui.calendar.data.CalendarDayModel
import com.dalrotor.ui.calendar.data.CalendarEntityModel
import java.text.SimpleDateFormat
import java.util.Calendar
import mva2.adapter.HeaderSection
import mva2.adapter.ListSection

class CalendarFragmentNew : CalendarFragmentBase() {

    private var daysList: ArrayList<DayModel> = arrayListOf()
    // year * 12 + month of each month header, in list order
    private val months = arrayListOf<Int>()
    /**
     * Uses the default locale, giving the month's full name.
     */
    private val monthFormat = SimpleDateFormat("MMMM")

    override fun viewAddEvents(events: List<CalendarModel>) {
        addEventList(presenter.convertResponse(events) ?: listOf())
    }

    override fun viewAddYearEvents(days: List<DayModel>?) {
        // Each answer is appended to the days already kept, and then the calendar redraws to show
        // them.
        daysList.addAll(days ?: listOf())
        requireView().findViewById<com.kizitonwose.calendarview.CalendarView>(R.id.calendarView)
            .notifyCalendarChanged()
    }

    override fun calendarDayBinderYearDays() = daysList

    override fun viewAddDatabaseItems(events: List<CalendarModel>) {
        addEventList(presenter.convertResponse(events) ?: listOf())
    }

    private fun addEventList(contentList: List<CalendarDayModel>) {
        events = contentList
        CalendarHelpers.daysOfWeekFromLocale()
        // Clears sections, month keys and items together, so a second answer does not pile onto
        // the first.
        adapter.removeAllSections()
        months.clear()
        items.clear()
        // Expects days sorted by date. The month header check only looks at the last month added.
        contentList.forEach {
            addMonth(it)
            addDays(it)
        }
        requireView().findViewById<EmptyLayout>(R.id.emptyView)?.visibility =
            if (contentList.isEmpty()) View.VISIBLE else View.GONE
        adapter.notifyDataSetChanged()
    }

    /**
     * Wraps the day's events under a header section. items gets the day and then its events in the
     * same order, so flat positions match the adapter.
     */
    private fun addDays(it: CalendarDayModel) {
        val dayItem = HeaderSection(it)
        val dayList = ListSection<CalendarEntityModel>()
        dayList.addAll(it.events)
        dayItem.addSection(dayList)
        adapter.addSection(dayItem)
        items.add(it)
        items.addAll(it.events)
    }

    private fun addMonth(it: CalendarDayModel) {
        // Builds the month label on every call, even when no new header is added.
        Calendar.getInstance().let {cal ->
            // Avoid rolling over into the next month on days past the target month's end
            cal.set(Calendar.DAY_OF_MONTH, 1)
            cal.set(Calendar.MONTH, it.month - 1)
            MonthBinder.MonthBinderItem(
                monthFormat.format(cal.time)
            )
        }.let { month ->
            if (months.lastOrNull() != it.year * 12 + it.month) {
                months.add(it.year * 12 + it.month)
                adapter.addSection(HeaderSection(month))
                items.add(month)
            }
        }
    }

    companion object {
        /**
         * Stores the endpoint under the same argument key that the base fragment reads.
         */
        fun newInstance(endpoint: String) = CalendarFragmentNew().also {
            it.arguments = Bundle().apply { putString("KEY_ENDPOINT_EXTRA", endpoint) }
        }
    }
}
