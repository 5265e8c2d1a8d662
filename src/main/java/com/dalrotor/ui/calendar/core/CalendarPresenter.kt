/*
 * Groups event entities into one day model per day and returns the days in time order.
 * requestEvents parses each entity's date through DateUtils and fills a new day model from it. It
 * then appends the entity to an equal day already collected, or adds the new day. orderedList
 * sorts the result.
 */
package com.dalrotor.ui.calendar.core

import com.dalrotor.ui.calendar.data.CalendarDayModel
import com.dalrotor.ui.calendar.data.CalendarEntityModel
import com.dalrotor.ui.calendar.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CalendarPresenter : CalendarContract.Presenter {

    override fun requestEvents(eventList: List<CalendarEntityModel>): List<CalendarDayModel> {
        var calendarEvents = ArrayList<CalendarDayModel>()
        eventList.forEach {
            val calendar = Calendar.getInstance()
            // Throws if an entity's date is null, and skips an entity whose date the formatter
            // turns into null.
            val calendarDate = DateUtils().calendarFormatter(it.date!!, calendar)

            calendarDate?.let { cal ->
                val calendarEvent = CalendarDayModel()
                calendarEvent.id = calendarEvent.getId(calendar)
                calendarEvent.weekDay = DateUtils().getDayOfWeek(cal)
                calendarEvent.day = DateUtils().getDay(cal)
                calendarEvent.month = DateUtils().getMonth(cal)
                calendarEvent.year = DateUtils().getYear(cal)
                calendarEvent.dateString = it.date
                calendarEvent.events.add(it)
                calendarEvent.calendar = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(cal)

                // Events on the same day are grouped under one day entry
                if (calendarEvents.isNotEmpty()) {
                    // Matching uses CalendarDayModel's equals. A match keeps the first day's
                    // fields and only gains this event, so events within a day keep their input
                    // order.
                    if (calendarEvents.contains(calendarEvent)) {
                        val indexEvent = calendarEvents[calendarEvents.indexOf(calendarEvent)]
                        indexEvent.events.add(it)
                    } else {
                        calendarEvents.add(calendarEvent)
                    }
                } else {
                    calendarEvents.add(calendarEvent)
                }
            }
        }
        return orderedList(calendarEvents)
    }

    /**
     * Returns a sorted copy. The timestamp string has fixed-width, year-first digits, so string
     * order follows time order.
     */
    private fun orderedList(events: List<CalendarDayModel>): List<CalendarDayModel> {
        return events.sortedWith(
            Comparator { calendar1, calendar2 ->
                calendar1.calendar!!.compareTo(calendar2.calendar!!)
            }
        )
    }
}
