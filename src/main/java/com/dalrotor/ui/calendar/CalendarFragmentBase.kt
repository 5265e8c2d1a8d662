/*
 * Shows a calendar strip that toggles between week and month layouts above a list of day, event
 * and month rows, and keeps the two in step. initializeView wires the list binders, weekday
 * legend, calendar, list scroll listener and toggle button, and lazyLoad asks the presenter for
 * the current year's events and today's events. Tapping a calendar day selects it and
 * smooth-scrolls the list to that day's row. Scrolling the list by hand moves the calendar to the
 * first visible day. The listScrollActivated and lastScrolledDate fields stop these two directions
 * from feeding back into each other.
 */
package com.dalrotor.ui.calendar

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.utils.yearMonth
import com.dalrotor.R
import com.dalrotor.components.EmptyLayout
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.ui.base.BaseFragment
import com.dalrotor.helpers.isSameDay
import com.dalrotor.managers.NavigationManager
import com.dalrotor.ui.calendar.components.CalendarDayBinder
import com.dalrotor.ui.calendar.components.CalendarHelpers
import com.dalrotor.ui.calendar.components.DayViewContainer
import com.dalrotor.ui.calendar.core.DayBinder
import com.dalrotor.ui.calendar.core.EventBinder
import com.dalrotor.ui.calendar.core.MonthBinder
import com.dalrotor.ui.calendar.core.OnCalendarItemClickListener
import com.dalrotor.ui.calendar.data.CalendarDayModel
import com.dalrotor.ui.calendar.data.CalendarEntityModel
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.util.Calendar
import java.util.Date
import mva2.adapter.MultiViewAdapter

abstract class CalendarFragmentBase :
    BaseFragment(),
    CalendarContract.View,
    DayViewContainer.OnClickListener,
    OnCalendarItemClickListener,
    CalendarDayBinder.CalendarDayBinderListener {

    /**
     * Handed to CalendarDayBinder through calendarDayBinderEvents each time it asks, so replacing
     * this list changes what the calendar binds from then on.
     */
    internal var events: List<CalendarDayModel> = emptyList()
    protected val presenter: CalendarContract.Presenter by lazy { CalendarPresenter() }
    private val layoutManager by lazy { LinearLayoutManager(context, RecyclerView.VERTICAL, false) }
    /**
     * Read from the fragment arguments on every access and empty when there are no arguments or no
     * such key.
     */
    protected val endpoint: String get() = arguments?.getString("KEY_ENDPOINT_EXTRA").orEmpty()
    /**
     * The selected day starts as today and is handed to CalendarDayBinder through
     * calendarDayBinderSelectedDate.
     */
    private var selectedDate = LocalDate.now()
    internal var adapter: MultiViewAdapter = MultiViewAdapter()
    private var isWeekMode = true
    /**
     * Stays true only until the first posted toggleCalendarView call in setupCalendarView runs, so
     * every later toggle passes false.
     */
    private var initialLoad = true
    /**
     * Set by scrollListTo when a day tap starts a list scroll; while it is true the scroll
     * listener leaves the calendar alone, and the first idle state clears it.
     */
    private var listScrollActivated = false
    /**
     * onScrolled fires many times per scroll, so the last date sent to the calendar is remembered
     * and repeats of it are skipped.
     */
    private var lastScrolledDate: LocalDate? = null
    internal val items: MutableList<Any> = arrayListOf()
    /**
     * Updated by the month scroll listener and read by the toggle button; setupCalendarView
     * declares a local of the same name that hides this field.
     */
    private var currentMonth: YearMonth = YearMonth.now()
    override fun getLayoutId() = R.layout.fragment_calendar_new

    override fun initializeView() {
        presenter.attachView(this)
        setupListAdapter()
        setupCalendarWeekRow()
        setupCalendarView()
        setupScrollList()
        setupToggleButton()

        // Passing active = false leaves listScrollActivated false, so the calendar keeps following
        // the list while it scrolls back to the top.
        view?.findViewById<FloatingActionButton>(R.id.scrollTopButton)?.setOnClickListener {
            view?.findViewById<FloatingActionButton>(R.id.scrollTopButton)?.visibility = View.GONE
            scrollListTo(0, active = false)
        }
    }

    override fun onDestroyView() {
        // Requests still running end with the view, so their answers reach no destroyed view.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun lazyLoad() {
        // Two requests: the whole current calendar year for the calendar markers, and the current
        // date for the day's events.
        presenter.presenterRequestYearEvents(endpoint, Calendar.getInstance().get(Calendar.YEAR))
        presenter.presenterRequestDayEvents(endpoint, Date())
    }

    /**
     * One decorator instance is shared by all three list binders.
     */
    private val decorator by lazy { CalendarHelpers.getDecorator(context) }

    private fun setupListAdapter() {
        // The binders are registered only while a context is attached; without one the adapter has
        // no binders.
        context?.let {
            adapter.registerItemBinders(
                DayBinder(it, decorator).apply { setOnItemClickListener(this@CalendarFragmentBase) }
            )
            adapter.registerItemBinders(
                EventBinder(it, decorator).apply { setOnItemClickListener(this@CalendarFragmentBase) }
            )
            adapter.registerItemBinders(
                MonthBinder(it, decorator)
            )
        }

        view?.findViewById<RecyclerView>(R.id.eventsList)?.apply {
            layoutManager = this@CalendarFragmentBase.layoutManager
            adapter = this@CalendarFragmentBase.adapter
        }
    }

    private fun setupCalendarWeekRow() {
        // Legend entries are matched to the legend layout's children by index, so the array needs
        // at least as many entries as there are children.
        val legendArray = resources.getStringArray(com.dalrotor.ui.calendar.R.array.week_string_array)
        view?.findViewById<LinearLayout>(R.id.calendarLegendLayout)?.children?.forEachIndexed { index, view ->
            (view as TextView).text = legendArray[index]
        }
    }

    private fun setupCalendarView() {
        // The calendar stays invisible until 500 ms after setup, which lets the posted toggle call
        // apply the week or month layout first.
        view?.findViewById<CalendarView>(R.id.calendarView)?.visibility = View.INVISIBLE
        val currentMonth = YearMonth.now()
        // The scrollable range runs from 24 months before the current month to 24 months after it,
        // with weeks starting on Sunday.
        val startMonth = currentMonth.minusYears(2)
        val endMonth = currentMonth.plusYears(2)
        view?.findViewById<CalendarView>(R.id.calendarView)?.setup(startMonth, endMonth, DayOfWeek.SUNDAY)
        view?.findViewById<CalendarView>(R.id.calendarView)?.scrollToMonth(currentMonth)
        view?.findViewById<CalendarView>(R.id.calendarView)?.dayBinder = CalendarDayBinder(this, this)
        setupMonthScrollListener()
        // Posted so the layout change runs after the view has been laid out, and initialLoad is
        // cleared only after that first call.
        view?.findViewById<CalendarView>(R.id.calendarView)?.post {
            CalendarHelpers.toggleCalendarView(view?.findViewById(R.id.calendarView), currentMonth, selectedDate, isWeekMode, initialLoad)
            initialLoad = false
        }
        view?.findViewById<CalendarView>(R.id.calendarView)?.postDelayed({ view?.findViewById<CalendarView>(R.id.calendarView)?.visibility = View.VISIBLE }, 500)
    }

    private fun setupToggleButton() {
        view?.findViewById<AppCompatImageView>(R.id.calendarToggleButton)?.apply {
            setOnClickListener {
                isWeekMode = !isWeekMode
                CalendarHelpers.toggleCalendarView(this@CalendarFragmentBase.view?.findViewById(R.id.calendarView), currentMonth, selectedDate, isWeekMode, initialLoad)
                setToggleButtonStyle()
            }
        }
    }

    private fun setToggleButtonStyle() {
        val context = context ?: return
        // Week mode shows a primary-colour background with a white icon, and month mode swaps the
        // two colours.
        val backgroundColorRes = if (isWeekMode) R.color.primaryColor else android.R.color.white
        val imageColorRes = if (isWeekMode) android.R.color.white else R.color.primaryColor

        view?.findViewById<AppCompatImageView>(R.id.calendarToggleButton)?.backgroundTintList =
            ContextCompat.getColorStateList(context, backgroundColorRes)

        view?.findViewById<AppCompatImageView>(R.id.calendarToggleButton)?.imageTintList =
            ContextCompat.getColorStateList(context, imageColorRes)
    }

    private fun setupScrollList() {
        view?.findViewById<RecyclerView>(R.id.eventsList)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // State 0 is the idle state. If a day tap started the scroll, only the flag is
                // cleared; otherwise the calendar snaps to the first day row at or below the top.
                if (newState == 0) {
                    if (listScrollActivated) {
                        listScrollActivated = false
                        return
                    }
                    scrollToFirstFoundItem()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // During a tap-driven scroll, neither calendar sync nor the scroll-top button
                // runs; here the calendar follows only when the top row is itself a day.
                if (listScrollActivated) return
                scrollToFirstItem()
                toggleScrollTopButtonVisibility()
            }
        })
    }

    private fun toggleScrollTopButtonVisibility() {
        // findFirstCompletelyVisibleItemPosition returns -1 when no row is fully visible, which
        // hides the button just as position 0 does.
        val visibility = if (layoutManager.findFirstCompletelyVisibleItemPosition() > 0) View.VISIBLE else View.GONE
        if (view?.findViewById<FloatingActionButton>(R.id.scrollTopButton)?.visibility == visibility) return
        view?.findViewById<FloatingActionButton>(R.id.scrollTopButton)?.visibility = visibility
    }

    // If the first visible row is not a day, the next day row below it is used
    private fun scrollToFirstFoundItem() {
        val position = layoutManager.findFirstVisibleItemPosition()
        // This also rejects -1, which the layout manager returns when nothing is visible.
        if (position in 0 until items.size) {
            val item = items[position]
            var firstItem = item as? CalendarDayModel
            if (firstItem == null) {
                // If no day row follows the top row, nothing is scrolled.
                for (i in position + 1..items.size - 1) {
                    firstItem = items[i] as? CalendarDayModel
                    if (firstItem != null) {
                        break
                    }
                }
            }
            firstItem?.let { entity ->
                val date = LocalDate.of(entity.year, entity.month, entity.day)
                // This return leaves scrollToFirstFoundItem itself, because let is inline, so the
                // calendar is not scrolled again to the same date.
                if (lastScrolledDate == date) return
                lastScrolledDate = date
                view?.findViewById<CalendarView>(R.id.calendarView)?.scrollToDate(date)
            }
        }
    }

    private fun scrollToFirstItem() {
        val position = layoutManager.findFirstVisibleItemPosition()
        if (position in 0 until items.size) {
            val item = items[position]
            val firstItem = item as? CalendarDayModel
            firstItem?.let { entity ->
                val date = LocalDate.of(entity.year, entity.month, entity.day)
                if (lastScrolledDate == date) return
                lastScrolledDate = date
                view?.findViewById<CalendarView>(R.id.calendarView)?.scrollToDate(date)
            }
        }
    }

    private fun setupMonthScrollListener() {
        // The helper returns the month stored in currentMonth, and the last argument tells it
        // whether the calendar currently has six rows.
        view?.findViewById<CalendarView>(R.id.calendarView)?.monthScrollListener = {
            val monthLabel = view?.findViewById<AppCompatTextView>(R.id.monthLabel)
            val yearLabel = view?.findViewById<AppCompatTextView>(R.id.yearLabel)
            currentMonth = CalendarHelpers.updateMonthYearHeader(it, monthLabel, yearLabel, view?.findViewById<CalendarView>(R.id.calendarView)?.maxRowCount == 6)
        }
    }

    override fun onItemClick(item: Any, position: Int) {
        context?.let { context ->
            val currentItem = item as? CalendarEntityModel ?: return
            val entityId = currentItem.id ?: return
            val link = currentItem.detailsLink ?: return
            NavigationManager.getInstance().openDetail(context, PostModel.PostType.Normal, entityId, link, pubEnabled = false)
        }
    }

    override fun showLoading() {
        // dismissLoading hides only the progress bar and does not bring the empty view back.
        view?.findViewById<EmptyLayout>(R.id.emptyView)?.visibility = View.GONE
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    override fun dismissLoading() {
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }

    override fun onDayClicked(day: CalendarDay) {
        val lastSelectedDate = selectedDate
        // A day in the shown month is selected only when it differs from the current one. A day
        // from a neighbouring month is selected only in month mode, which also scrolls the
        // calendar to that month.
        when {
            day.owner === DayOwner.THIS_MONTH -> scrollCurrentDay(lastSelectedDate, day)
            !isWeekMode -> selectOtherDay(day, lastSelectedDate)
        }
        val index = getIndex(day)
        // getIndex returns -1 when no row matches the day; the list scrolls only for an index
        // above zero.
        if (index > 0) {
            scrollListTo(index)
        }
    }

    private val smoothScroller by lazy { CalendarHelpers.smoothScroller(context) }

    /**
     * One lazily built smooth scroller is reused, and each call retargets it.
     */
    private fun scrollListTo(index: Int, active: Boolean = true) {
        listScrollActivated = active
        smoothScroller.targetPosition = index
        layoutManager.startSmoothScroll(smoothScroller)
    }

    private fun selectOtherDay(day: CalendarDay, lastSelectedDate: LocalDate) {
        selectedDate = day.date
        val month = day.date.yearMonth
        view?.findViewById<CalendarView>(R.id.calendarView)?.smoothScrollToMonth(month)
        // Both the new and the previous date are redrawn, so the highlight moves from one to the
        // other.
        view?.findViewById<CalendarView>(R.id.calendarView)?.notifyDateChanged(day.date)
        view?.findViewById<CalendarView>(R.id.calendarView)?.notifyDateChanged(lastSelectedDate)
    }

    private fun scrollCurrentDay(lastSelectedDate: LocalDate, day: CalendarDay) {
        if (lastSelectedDate == day.date) return
        selectedDate = day.date
        view?.findViewById<CalendarView>(R.id.calendarView)?.notifyDateChanged(day.date)
        view?.findViewById<CalendarView>(R.id.calendarView)?.notifyDateChanged(lastSelectedDate)
    }

    private fun getIndex(day: CalendarDay): Int {
        var count = 0
        // For example, with items [month, day A, event, day B], tapping day B finds day B and
        // returns 3.
        items.find { item ->
            item is CalendarDayModel && day.date.isSameDay(item.day, item.month, item.year)
        }.also { count = if (it != null) items.indexOf(it) else -1 }
        return count
    }

    /**
     * Lets CalendarDayBinder read the current events each time it binds a day.
     */
    override fun calendarDayBinderEvents() = events

    override fun calendarDayBinderSelectedDate() = selectedDate
}
