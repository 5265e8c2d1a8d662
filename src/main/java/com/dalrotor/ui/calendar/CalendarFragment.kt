/*
 * Shows a calendar widget that is built lazily and fed by the presenter. newInstance stores the
 * endpoint in the arguments. initializeView attaches the presenter, places the widget and seeds it
 * with no events. lazyLoad then asks for the current year's marked days and today's events. Each
 * answer comes back through a view callback that converts it and pushes it into the widget.
 * onDestroyView detaches the presenter again, and tapping an event opens its detail.
 */
package com.dalrotor.ui.calendar

import android.graphics.Color
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dalrotor.R
import com.dalrotor.components.EmptyLayout
import com.dalrotor.core.data.entities.CalendarModel
import com.dalrotor.core.data.entities.DayModel
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.ui.base.BaseFragment
import com.dalrotor.core.utils.date.CoreDateUtils
import com.dalrotor.core.utils.date.DateFormat
import com.dalrotor.managers.NavigationManager
import com.dalrotor.ui.calendar.core.OnCalendarClickListener
import com.dalrotor.ui.calendar.data.CalendarEntityModel
import com.dalrotor.ui.calendar.data.Decorator
import java.util.Calendar
import java.util.Date

class CalendarFragment : BaseFragment(), CalendarContract.View, OnCalendarClickListener {
    /**
     * Given only through newInstance, kept in the arguments, and passed as the url on every request.
     */
    private val endpoint get() = arguments?.getString("KEY_ENDPOINT_EXTRA").orEmpty()
    /**
     * Created on first use and kept for the fragment's life, so the same presenter is attached and
     * detached across view recreations.
     */
    private val presenter: CalendarContract.Presenter by lazy { CalendarPresenter() }
    /**
     * First touched in initializeView, because building it calls requireContext. It registers this
     * fragment as the click listener and resolves the decorator on first use.
     */
    private val calendarView: CalendarView by lazy {
        val calendar = CalendarView(requireContext(), decorator)
        calendar.setCalendarListener(this)
        calendar.setEmptyView(
            EmptyLayout(requireContext())
                .setTitle(R.string.title_empty_content)
                .setDescription(R.string.message_empty_content)
        )
        calendar
    }
    /**
     * Only the primary colour tolerates a missing context and falls back to Color.BLUE. The other
     * colours call requireContext, which throws when the fragment is detached.
     */
    private val decorator: Decorator by lazy {
        Decorator(
            context?.let { ContextCompat.getColor(it, R.color.colorPrimary) } ?: Color.BLUE,
            ContextCompat.getColor(requireContext(), R.color.dark_gray),
            ContextCompat.getColor(requireContext(), R.color.light_gray),
            android.R.color.white,
            primaryFont = R.font.font_black,
            secondaryFont = R.font.font_regular
        )
    }

    override fun initializeView() {
        presenter.attachView(this)
        // If the layout has no contentView, the widget is never added, but it is still fed below.
        requireView().findViewById<ConstraintLayout>(R.id.contentView)?.addView(calendarView)
        // Seeds the widget with an empty event list before any presenter answer arrives.
        calendarView.setEventsList(listOf(), decorator)
    }

    override fun onDestroyView() {
        // Requests still running end with the view, so their answers reach no destroyed view.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun lazyLoad() {
        // The year comes from the device clock, so on 31 December this asks for that year's days,
        // not the next year's.
        presenter.presenterRequestYearEvents(endpoint, Calendar.getInstance().get(Calendar.YEAR))
        // Asks for the events of the current moment's day.
        presenter.presenterRequestDayEvents(endpoint, Date())
    }

    /**
     * Without a context the tap is ignored. The position is used unchecked, so it must index into
     * the list.
     */
    override fun onItemClick(list: ArrayList<CalendarEntityModel>, position: Int) {
        context?.let { context ->
            list[position].apply {
                NavigationManager.getInstance().openDetail(
                    context,
                    PostModel.PostType.Normal,
                    id,
                    detailsLink,
                    false
                )
            }
        }
    }

    override fun viewAddEvents(events: List<CalendarModel>) {
        calendarView.addEventList(presenter.convertResponse(events) ?: listOf())
    }

    override fun viewAddYearEvents(days: List<DayModel>?) {
        // A null list adds nothing. Any day whose date fails to parse is dropped, so only the
        // parsed dates are marked.
        days?.let { daysList ->
            val dates = arrayListOf<Date>().apply {
                daysList.forEach { day ->
                    CoreDateUtils.parseDate(day.date, DateFormat.DATE)?.let { add(it) }
                }
            }
            calendarView.addDays(dates)
        }
    }

    override fun viewAddDatabaseItems(events: List<CalendarModel>) {
        // Converts database items the same way as network events and feeds them through the same
        // widget call.
        calendarView.addEventList(presenter.convertResponse(events) ?: listOf())
    }

    override fun showLoading() {
        calendarView.showLoader()
    }

    override fun dismissLoading() {
        calendarView.hideLoader()
    }

    override fun getLayoutId(): Int = R.layout.fragment_calendar

    companion object {
        /**
         * Uses the same argument key that endpoint reads.
         */
        fun newInstance(endpoint: String) = CalendarFragment().also {
            it.arguments = Bundle().apply { putString("KEY_ENDPOINT_EXTRA", endpoint) }
        }
    }
}
