/*
 * Links a month-grid calendar widget from com.haibin.calendarview with a RecyclerView list of days
 * and their events, and keeps the two in step. addEventList rebuilds the list as month header
 * rows, each followed by one header row per day with that day's event rows under it. It records
 * each day's adapter row in mDayPositions and marks the days that have events on the calendar.
 * Scrolling the list moves the calendar to the top visible day, and selecting a date on the
 * calendar scrolls the list to that day. The flags mDateSelected and mIsScrolling stop each
 * direction from feeding back into the other, and setEventsList registers the binders that draw
 * all three row kinds.
 */
package com.dalrotor.ui.calendar

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.haibin.calendarview.Calendar
import com.dalrotor.ui.calendar.components.WeekBar
import com.dalrotor.ui.calendar.core.CalendarContract
import com.dalrotor.ui.calendar.core.DayBinder
import com.dalrotor.ui.calendar.core.EventBinder
import com.dalrotor.ui.calendar.core.MonthBinder
import com.dalrotor.ui.calendar.core.MonthBinder.MonthBinderItem
import com.dalrotor.ui.calendar.core.OnCalendarClickListener
import com.dalrotor.ui.calendar.core.OnCalendarItemClickListener
import com.dalrotor.ui.calendar.data.CalendarDayModel
import com.dalrotor.ui.calendar.data.CalendarEntityModel
import com.dalrotor.ui.calendar.data.Decorator
import com.dalrotor.ui.calendar.utils.DateUtils
import com.dalrotor.ui.calendar.utils.getDayId
import com.dalrotor.ui.calendar.utils.getMonthText
import com.dalrotor.ui.calendar.utils.getSchemeCalendar
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.android.synthetic.main.view_calendar.view.*
import mva2.adapter.HeaderSection
import mva2.adapter.ListSection
import mva2.adapter.MultiViewAdapter

/**
 * Acts as CalendarContract.View and also receives row clicks from the day and event binders, which
 * are registered with this view as their listener.
 */
class CalendarView(context: Context, style: Decorator) : RelativeLayout(context),
    CalendarContract.View,
    OnCalendarItemClickListener {

    private var mListAdapter = MultiViewAdapter()
    /**
     * True while a calendar selection is driving the list scroll, so onScrolled does not push the
     * calendar back; it is cleared 500 ms after the selection.
     */
    internal var mDateSelected: Boolean = false
    /**
     * True from the first onScrolled of a list scroll until the scroll state returns to idle;
     * while true, calendar select callbacks, including those raised by scrollToCalendar, do not
     * move the list.
     */
    internal var mIsScrolling: Boolean = false
    /**
     * Days from the last addEventList call, in input order; index i here matches index i in
     * mDayPositions.
     */
    internal var mDayList: ArrayList<CalendarDayModel> = ArrayList()
    /**
     * Adapter row of each day's header row, counting month headers and event rows before it.
     */
    private val mDayPositions: ArrayList<Int> = ArrayList()
    private lateinit var mLayoutManager: LinearLayoutManager
    private var mCalendarListener: OnCalendarClickListener? = null
    // year * 12 + month of each month header
    private val months: MutableList<Int> = ArrayList()
    /**
     * Taken when the view is created and used as today by scrollToTodayPosition.
     */
    private var mDate: Date = Date()

    /**
     * The layout is inflated first because every synthetic view reference below needs it;
     * setupCalendar runs before any data exists, so scrollToTodayPosition only moves the calendar
     * here.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_calendar, this, true)
        mLayoutManager = LinearLayoutManager(context)
        evenListView.layoutManager = mLayoutManager
        evenListView.adapter = mListAdapter
        calendarView.setSelectDefaultMode()
        calendarView.setWeekBar(WeekBar::class.java)
        calendarView.setOnCalendarLongClickListener(object :
            com.haibin.calendarview.CalendarView.OnCalendarLongClickListener {
            override fun onCalendarLongClickOutOfRange(calendar: Calendar) {

            }

            override fun onCalendarLongClick(calendar: Calendar) {

            }

        }, true)

        setupCalendar()
        setupStyle(style)
        setupListeners()
    }

    private fun setupCalendar() {

        // A second scroll listener is added in setupListeners; both run on every scroll.
        evenListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!mDateSelected) {
                    mIsScrolling = true
                    super.onScrolled(recyclerView, dx, dy)
                    val position = mLayoutManager.findFirstVisibleItemPosition()
                    // The adapter position includes month headers and event rows, so it is mapped
                    // to the last day whose header row is at or above it.
                    val index = mDayPositions.indexOfLast { it <= position }
                    if (position > -1 && index > -1) {
                        val topDay = mDayList[index]
                        calendarView.scrollToCalendar(
                            topDay.year,
                            topDay.month,
                            topDay.day
                        )
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mIsScrolling = false
                }
            }
        })

        calendarView.setOnCalendarSelectListener(object :
            com.haibin.calendarview.CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar) {
                calendar.day
            }

            // Skipped while the list is scrolling, because in that case the selection came from
            // the list's own sync; otherwise the list scrolls to the header row of every day whose
            // id equals the selected date's id.
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                if (!mIsScrolling)
                    try {
                        mDateSelected = true
                        for (data in mDayList) {
                            if (data.id == getDayId(calendar)) {
                                evenListView.scrollToPosition(mDayPositions[mDayList.indexOf(data)])
                            }
                        }
                        // Let the list settle before scroll events sync the calendar again
                        Handler().postDelayed({ mDateSelected = false }, 500)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
            }
        })

        // Returning true consumes every touch passed to this listener on calendarLayout.
        calendarLayout.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                calendarLayout.isClickable = false
                return true
            }
        })

        calendarView.setOnMonthChangeListener(object :
            com.haibin.calendarview.CalendarView.OnMonthChangeListener {
            override fun onMonthChange(year: Int, month: Int) {
                if (monthLabel != null) {
                    monthLabel.text = getMonthText(context!!, month)
                }

                if (yearLabel != null) {
                    yearLabel.text = year.toString()

                }
            }
        })

        // Refreshes the widget's current date so curYear and curMonth below describe today.
        calendarView.updateCurrentDate()

        if (yearLabel != null) {
            yearLabel.text = calendarView.curYear.toString()
        }

        if (monthLabel != null) {
            monthLabel.text = getMonthText(context!!, calendarView.curMonth)
        }


        scrollToTodayPosition()
    }

    private fun setupStyle(style: Decorator) {
        // Hides the expand/collapse button when the style does not allow expanding.
        if (!style.canExpand) {
            toggleStateButton?.visibility = View.GONE
        }

        monthLabel?.typeface = ResourcesCompat.getFont(context, style.primaryFont)
        yearLabel?.setTextColor(style.selectedDayColor)
        yearLabel?.typeface = ResourcesCompat.getFont(context, style.primaryFont)


    }

    private fun setupListeners() {
        toggleStateButton?.setOnClickListener {
            // Colours are swapped so the button reads white-on-primary while collapsed and
            // primary-on-white while expanded.
            if (calendarLayout.isExpand) {
                toggleStateButton?.backgroundTintList =
                    ContextCompat.getColorStateList(context!!, R.color.colorPrimary)
                toggleStateButton?.imageTintList =
                    ContextCompat.getColorStateList(context!!, android.R.color.white)
                calendarLayout?.shrink()
            } else {
                toggleStateButton?.backgroundTintList =
                    ContextCompat.getColorStateList(context!!, android.R.color.white)
                toggleStateButton?.imageTintList =
                    ContextCompat.getColorStateList(context!!, R.color.colorPrimary)
                calendarLayout?.expand()
            }
        }

        evenListView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager: LinearLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager

                // Checked only on scroll state changes; the button also shows when no row is fully
                // visible, because that call then returns -1.
                if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                    scrollTopButton?.visibility = View.VISIBLE
                } else {
                    scrollTopButton?.visibility = View.GONE
                }
            }
        })

        scrollTopButton.setOnClickListener {
            evenListView.scrollToPosition(0)
            scrollTopButton.visibility = View.GONE
        }
    }

    /**
     * contentList is not read here; each call registers a new set of day, event and month binders
     * and then updates the empty view from the current mDayList.
     */
    override fun setEventsList(contentList: List<CalendarDayModel>, decorator: Decorator) {
        val dayBinder = DayBinder(context, decorator)
        dayBinder.setOnItemClickListener(this)
        mListAdapter.registerItemBinders(dayBinder)

        val eventBinder = EventBinder(context, decorator)
        eventBinder.setOnItemClickListener(this)
        mListAdapter.registerItemBinders(eventBinder)

        mListAdapter.registerItemBinders(MonthBinder(context, decorator))

        toggleEmptyVisibility()
    }

    /**
     * Replaces the whole list: the old days, positions and sections are cleared before the new
     * ones are built.
     */
    fun addEventList(contentList: List<CalendarDayModel>) {
        mDayList.clear()
        mDayPositions.clear()
        mListAdapter.removeAllSections()

        setCalendarScheme(contentList)
        // Month names come from the default locale.
        val sdf = SimpleDateFormat("MMMM")
        months.clear()
        var rowCount = 0
        for (dayModel in contentList) {
            // The year is not set, so a header's name depends only on its month; dayModel.month is
            // 1-based, hence the minus one.
            val monthCalendar: java.util.Calendar = java.util.Calendar.getInstance()
            // The day is set to 1 first so that changing the month cannot roll over into the next
            // month on days such as the 31st.
            monthCalendar.set(java.util.Calendar.DAY_OF_MONTH, 1)
            monthCalendar.set(java.util.Calendar.MONTH, dayModel.month - 1)
            val monthName: String = sdf.format(monthCalendar.time)

            val monthBinderItem = MonthBinderItem(monthName)
            // A month header is added only the first time its month of its year is met; later days
            // of that month follow in input order.
            if (!months.contains(dayModel.year * 12 + dayModel.month)) {
                months.add(dayModel.year * 12 + dayModel.month)
                mListAdapter.addSection(HeaderSection(monthBinderItem))
                rowCount++
            }
            // Example: for the first day of a new month, the header takes row 0 and rowCount
            // becomes 1, so the day's row is 1; with two events, rowCount then becomes 4.
            mDayPositions.add(rowCount)
            rowCount += 1 + dayModel.events.size

            // Each day is its own header section: the day is the header row, and its events form
            // the child list beneath it.
            val headerSection = HeaderSection(dayModel)
            headerSection.addSection(ListSection<CalendarEntityModel>().apply {
                addAll(dayModel.events)
            })

            mListAdapter.addSection(headerSection)
        }

        // Filled after the loop in the same order, so its indices line up with mDayPositions.
        mDayList.addAll(contentList)

        mListAdapter.notifyDataSetChanged()

        toggleEmptyVisibility()
    }


    fun addDays(days: List<Date>) {

    }

    override fun onItemClick(item: Any?, position: Int) {
        // Only event rows are forwarded, as a one-element list with index 0; clicks on day rows
        // are ignored.
        val list: ArrayList<CalendarEntityModel> = arrayListOf()
        if (item is CalendarEntityModel) {
            list.add(item)
            mCalendarListener?.onItemClick(list, 0)
        }
    }

    /**
     * Sets the calendar scheme.
     */
    private fun setCalendarScheme(events: List<CalendarDayModel>) {
        val map = HashMap<String, Calendar>()
        // Only days with events are marked; entries are keyed by the scheme calendar's string
        // form, so two days with the same key leave one entry, and a null dateString on such a day
        // throws.
        for (dayModel in events) {
            if (dayModel.events.size > 0)
                map[getSchemeCalendar(
                    dayModel.year,
                    dayModel.month,
                    dayModel.day,
                    dayModel.dateString!!
                ).toString()] = getSchemeCalendar(
                    dayModel.year,
                    dayModel.month,
                    dayModel.day,
                    dayModel.dateString!!
                )
        }

        calendarView.setSchemeDate(map)
    }


    /**
     * Scrolls calendar to today's position
     */
    private fun scrollToTodayPosition() {
        val day = DateUtils().getDay(mDate)
        val month = DateUtils().getMonth(mDate)
        val year = DateUtils().getYear(mDate)

        // Stops at the first day matching today; if none matches, the calendar is moved to today
        // instead.
        for (data in mDayList) {
            if (data.day == day && data.month == month && data.year == year) {
                evenListView.scrollToPosition(mDayList.indexOf(data))
                return
            }
        }

        calendarView.scrollToCalendar(year, month, day)
    }


    /**
     * Shows Error message with specified message
     */
    override fun showError(msg: String, errorCode: Int) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Sets event callbacks with listener
     */
    fun setCalendarListener(listener: OnCalendarClickListener) {
        mCalendarListener = listener
    }

    fun hideLoader() {
        loadProgressBar?.visibility = View.GONE
    }

    fun showLoader() {
        loadProgressBar?.visibility = View.VISIBLE
    }


    /**
     *  Toggle empty layout visibility
     */
    private fun toggleEmptyVisibility() {
        // emptyView is shown only when no days are loaded.
        if (emptyView != null) {
            emptyView.visibility = if (mDayList.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     *  Set empty View if data is empty
     */
    fun setEmptyView(view: View) {
        // The supplied view fills emptyView, whose visibility toggleEmptyVisibility controls.
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.setMargins(0, 0, 0, 0)
        view.layoutParams = params
        emptyView.addView(view)
    }

}
