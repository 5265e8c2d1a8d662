/*
 * Ties the calendar screen's view to its presenter. The presenter takes the endpoint url with
 * every request and asks for a year's days, one day's events, or the next or previous page. The
 * view receives the results through the three callbacks.
 */
package com.dalrotor.ui.calendar

import com.dalrotor.core.data.entities.CalendarModel
import com.dalrotor.core.data.entities.DayModel
import com.dalrotor.core.ui.base.BaseView
import com.dalrotor.core.ui.base.IPresenter
import com.dalrotor.ui.calendar.data.CalendarDayModel
import java.util.Date

interface CalendarContract {
    interface View : BaseView {
        fun viewAddEvents(events: List<CalendarModel>)
        /**
         * The list may be null, and the shown views then add nothing.
         */
        fun viewAddYearEvents(days: List<DayModel>?)
        fun viewAddDatabaseItems(events: List<CalendarModel>)
    }

    interface Presenter : IPresenter<View> {
        fun presenterRequestYearEvents(url: String, year: Int)
        fun presenterRequestDayEvents(url: String, day: Date)
        fun presenterRequestNextEvents(url: String)
        fun presenterRequestPrevEvents(url: String)
        /**
         * The result may be null, and callers fall back to an empty list.
         */
        fun convertResponse(eventList: List<CalendarModel>): List<CalendarDayModel>?
    }
}
