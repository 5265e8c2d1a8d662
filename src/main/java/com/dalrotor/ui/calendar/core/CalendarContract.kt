/*
 * Pairs a calendar view, which receives day models with a decorator or an error, with a presenter
 * that turns event entities into day models.
 */
package com.dalrotor.ui.calendar.core

import com.dalrotor.ui.calendar.data.CalendarDayModel
import com.dalrotor.ui.calendar.data.CalendarEntityModel
import com.dalrotor.ui.calendar.data.Decorator

interface CalendarContract {

    interface View {
        fun setEventsList(contentList: List<CalendarDayModel>, decorator: Decorator)
        fun showError(msg: String, errorCode: Int)
    }

    interface Presenter {
        fun requestEvents(eventList: List<CalendarEntityModel>): List<CalendarDayModel>
    }
}
