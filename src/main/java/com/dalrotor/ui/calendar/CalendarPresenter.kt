/*
 * Loads calendar events through CalendarDao and hands them to the view. Year requests cover three
 * consecutive years. Day requests first show the posts already stored by the DAO, then request
 * fresh events from the url, store them and show them. If that request fails, the view gets the
 * stored list instead. currentDate is shared state: it is set by the date-based request, and the
 * previous and next requests then page from it. convertResponse groups events into days and sorts
 * them by a timestamp string.
 */
package com.dalrotor.ui.calendar

import com.dalrotor.core.data.dao.CalendarDao
import com.dalrotor.core.data.dao.CalendarDao.Action
import com.dalrotor.core.data.entities.CalendarModel
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.ui.base.BasePresenter
import com.dalrotor.ui.calendar.data.CalendarDayModel
import com.dalrotor.ui.calendar.data.CalendarEntityModel
import com.dalrotor.ui.calendar.utils.DateUtils
import io.reactivex.Observable
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Calendar presenter
 */
class CalendarPresenter : BasePresenter<CalendarContract.View>(), CalendarContract.Presenter {

    private val calendarDao: CalendarDao by lazy { CalendarDao() }
    /**
     * Stays null until presenterRequestDayEvents(url, day) runs, so previous and next requests
     * made before that use the current time.
     */
    private var currentDate: Date? = null

    override fun presenterRequestYearEvents(url: String, year: Int) {

        // For year Y this requests Y-1, Y and Y+1; flatMap merges the three streams, so their
        // results can reach the view in any order, each as a separate call.
        val disposable = Observable.just(year - 1, year, year + 1)
            .flatMap {
                calendarDao.requestYearEvents(url, it)
            }
            .subscribe({
                mRootView?.viewAddYearEvents(it)
            }, {
                Timber.d(it)
            })

        addSubscription(disposable)
    }

    override fun presenterRequestDayEvents(url: String, day: Date) {
        // Stored so that later previous and next calls page relative to this day; the first load
        // always uses Action.Next.
        currentDate = day
        presenterRequestDayEvents(url, Action.Next)
    }

    override fun presenterRequestPrevEvents(url: String) {
        presenterRequestDayEvents(url, Action.Previous)
    }

    override fun presenterRequestNextEvents(url: String) {
        presenterRequestDayEvents(url, Action.Next)
    }

    override fun convertResponse(eventList: List<CalendarModel>): List<CalendarDayModel> {
        val dayList = mutableListOf<CalendarDayModel>()

        eventList.forEach { event ->
            val calendar = Calendar.getInstance()
            // Throws if fromDate is null; an event whose date cannot be parsed gets a null date
            // and is skipped.
            val date = DateUtils().calendarFormatter(event.fromDate!!, calendar)

            date?.let {

                val calendarEvent = CalendarEntityModel(event.id, event.title, event.description, event.image,
                        event.date, event.detailsLink, event.fromDate, event.toDate, event.address)

                val day = CalendarDayModel()
                day.id = day.getId(calendar)
                day.weekDay = DateUtils().getDayOfWeek(date)
                day.day = DateUtils().getDay(date)
                day.month = DateUtils().getMonth(date)
                day.year = DateUtils().getYear(date)
                day.dateString = event.fromDate
                day.events.add(calendarEvent)
                // The fixed-width, zero-padded format makes plain string order match chronological
                // order, which orderedList relies on.
                day.calendar = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(date)

                // Matching uses CalendarDayModel equality, so an event joins the first day
                // considered equal; otherwise it starts a new day.
                if (dayList.isNotEmpty() && dayList.contains(day)) {
                    val currentDay = dayList[dayList.indexOf(day)]
                    currentDay.events.add(calendarEvent)
                } else {
                    dayList.add(day)
                }
            }
        }

        return orderedList(dayList)
    }

    private fun presenterRequestDayEvents(url: String, action: Action) {

        // Falls back to now when no day has been chosen yet.
        val currentDate = DateUtils().convertDate(this.currentDate ?: Date())

        // Stored posts are shown at once, and only if there are any, before the request below
        // completes.
        calendarDao.fetchList()?.map { post ->
            getCalendarEvent(post)
        }?.let {
            if (it.isNotEmpty()) {
                mRootView?.viewAddEvents(it)
                mRootView?.dismissLoading()
            }
        }

        val disposable = calendarDao.requestDayEvents(url, currentDate, action, "1", "1000")
                .map { list ->
                    calendarDao.insertOrUpdateList(list)
                    list.map {
                        getCalendarEvent(it)
                    }
                }
                .subscribe({
                    mRootView?.viewAddEvents(it)
                    mRootView?.dismissLoading()
                }, {
                    Timber.d(it)
                    // On failure the view receives database items through a separate callback, or
                    // an empty list when fetchList returns null.
                    mRootView?.apply {
                        // On error, fall back to the events stored in the database
                        val cal = calendarDao.fetchList()?.map {
                            getCalendarEvent(it)
                        } ?: emptyList()
                        viewAddDatabaseItems(cal)
                    }
                    mRootView?.dismissLoading()
                })

        addSubscription(disposable)
    }

    private fun orderedList(events: List<CalendarDayModel>): List<CalendarDayModel> {
        return events.sortedWith(Comparator<CalendarDayModel> { day1, day2 ->
            val day1Calendar = day1.calendar!!
            val day2Calendar = day2.calendar!!
            day1Calendar.compareTo(day2Calendar)
        })
    }

    /**
     * fromDate fills both the date and fromDate slots; a post with no images gets an empty image
     * string.
     */
    private fun getCalendarEvent(postModel: PostModel) = CalendarModel(postModel.id, postModel.title,
            postModel.description,
            postModel.imageList?.firstOrNull() ?: "",
            postModel.fromDate, postModel.detailsLink,
            postModel.fromDate, postModel.toDate, postModel.address)
}
