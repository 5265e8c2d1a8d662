// Stand-in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview.CalendarView), written for
// this build: a horizontal RecyclerView of month pages that snaps one page at a time. Each month from
// setup's start to its end is laid out in week rows of seven real days, starting on the given first
// day of week; leading and trailing days of the neighbouring months fill the first and last rows. A
// month is cut into pages of maxRowCount rows (6: one page per month; 1: one page per week), the last
// page topped up with following weeks so every page has the same height. Every cell is inflated from
// dayViewResource (set in code, or as app:cv_dayViewResource="@layout/..." on the layout tag, an attr
// the app's resources declare) and wrapped and filled by dayBinder. monthScrollListener gets the page
// now shown whenever that changes: after a scroll settles, a scrollTo* call or a maxRowCount change.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.yearMonth
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    /** Layout of one day cell; 0 until set here or by cv_dayViewResource. */
    var dayViewResource: Int = attrs?.let { set ->
        (0 until set.attributeCount).firstOrNull { set.getAttributeName(it) == "cv_dayViewResource" }
            ?.let { set.getAttributeResourceValue(it, 0) }
    } ?: 0
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    /** Week rows per page, 1 to 6. A change keeps the first day of the month shown in view. */
    var maxRowCount: Int = 6
        set(value) {
            require(value in 1..6) { "maxRowCount must be 1 to 6, was $value" }
            if (field == value) return
            val shownDate = findFirstVisibleDay()?.date
            field = value
            if (pages.isEmpty()) return
            buildPages()
            show(shownDate?.let(::pageOf) ?: 0)
        }

    private var startMonth: YearMonth? = null
    private var endMonth: YearMonth? = null
    private var firstDayOfWeek = DayOfWeek.MONDAY
    private var pages: List<CalendarMonth> = emptyList()
    private var shownPosition = 0
    private var reportedPage: CalendarMonth? = null

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        itemAnimator = null
        adapter = PageAdapter()
        PagerSnapHelper().attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) pageInView()?.let(::onPageShown)
            }

            // Also called with 0, 0 after a layout changed what is in view.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (scrollState == SCROLL_STATE_IDLE) pageInView()?.let(::onPageShown)
            }
        })
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        require(!endMonth.isBefore(startMonth)) { "endMonth $endMonth is before startMonth $startMonth" }
        this.startMonth = startMonth
        this.endMonth = endMonth
        this.firstDayOfWeek = firstDayOfWeek
        buildPages()
        reportedPage = null
        shownPosition = 0
        scrollToPosition(0)
    }

    fun scrollToMonth(month: YearMonth) {
        pages.indexOfFirst { it.yearMonth == month }.takeIf { it >= 0 }?.let(::show)
    }

    fun smoothScrollToMonth(month: YearMonth) {
        pages.indexOfFirst { it.yearMonth == month }.takeIf { it >= 0 }?.let(::smoothScrollToPosition)
    }

    /** Shows the page where [date] is a day of its own month; dates outside setup's range are ignored. */
    fun scrollToDate(date: LocalDate) {
        pageOf(date)?.let(::show)
    }

    /** Rebinds every cell showing [date] (its own month's and a neighbour's leading/trailing cell). */
    fun notifyDateChanged(date: LocalDate) {
        pages.forEachIndexed { position, page ->
            if (page.weekDays.any { week -> week.any { it.date == date } }) adapter?.notifyItemChanged(position)
        }
    }

    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    /** The first day of its own month on the page shown, or null before setup. */
    fun findFirstVisibleDay(): CalendarDay? =
        pages.getOrNull(shownPosition)?.weekDays?.flatten()?.firstOrNull { it.owner == DayOwner.THIS_MONTH }

    private fun pageOf(date: LocalDate): Int? = pages.indexOfFirst { page ->
        page.weekDays.any { week -> week.any { it.date == date && it.owner == DayOwner.THIS_MONTH } }
    }.takeIf { it >= 0 }

    private fun show(position: Int) {
        scrollToPosition(position)
        onPageShown(position)
    }

    private fun pageInView(): Int? = (layoutManager as LinearLayoutManager).run {
        findFirstCompletelyVisibleItemPosition().takeIf { it != NO_POSITION }
            ?: findFirstVisibleItemPosition().takeIf { it != NO_POSITION }
    }

    /** Reports a page once, as soon as a listener is there to hear it. */
    private fun onPageShown(position: Int) {
        val page = pages.getOrNull(position) ?: return
        shownPosition = position
        val listener = monthScrollListener ?: return
        if (page === reportedPage) return
        reportedPage = page
        listener(page)
    }

    private fun buildPages() {
        val start = startMonth ?: return
        val end = endMonth ?: return
        pages = generateSequence(start) { it.plusMonths(1) }.takeWhile { !it.isAfter(end) }
            .flatMap { month -> monthWeeks(month).chunked(maxRowCount).map { CalendarMonth(month, it) } }
            .toList()
        adapter?.notifyDataSetChanged()
    }

    /** Rows from the week holding the 1st to the week holding the last day, plus whole weeks after it
     * until the row count is a multiple of maxRowCount. */
    private fun monthWeeks(month: YearMonth): List<List<CalendarDay>> {
        val first = month.atDay(1)
        var rowStart = first.minusDays(((first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7).toLong())
        val weeks = ArrayList<List<CalendarDay>>()
        while (!rowStart.isAfter(month.atEndOfMonth()) || weeks.size % maxRowCount != 0) {
            weeks += (0L until 7L).map { offset ->
                val date = rowStart.plusDays(offset)
                val owner = when {
                    date.yearMonth < month -> DayOwner.PREVIOUS_MONTH
                    date.yearMonth > month -> DayOwner.NEXT_MONTH
                    else -> DayOwner.THIS_MONTH
                }
                CalendarDay(date, owner)
            }
            rowStart = rowStart.plusDays(7)
        }
        return weeks
    }

    private inner class PageAdapter : Adapter<PageHolder>() {
        override fun getItemCount() = pages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PageHolder(
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
        )

        override fun onBindViewHolder(holder: PageHolder, position: Int) = holder.bind(pages[position])
    }

    /** A page of week rows; each row keeps in its tag the containers dayBinder made for its cells. */
    private inner class PageHolder(private val page: LinearLayout) : ViewHolder(page) {
        private var madeWith: Pair<Int, DayBinder<*>?>? = null

        fun bind(month: CalendarMonth) {
            val binder = dayBinder
            if (madeWith != dayViewResource to binder) {
                page.removeAllViews()
                madeWith = dayViewResource to binder
            }
            while (page.childCount < month.weekDays.size) page.addView(weekRow())
            while (page.childCount > month.weekDays.size) page.removeViewAt(page.childCount - 1)
            @Suppress("UNCHECKED_CAST")
            val typedBinder = binder as? DayBinder<ViewContainer> ?: return
            month.weekDays.forEachIndexed { rowIndex, week ->
                val row = page.getChildAt(rowIndex) as LinearLayout
                @Suppress("UNCHECKED_CAST")
                val containers = row.tag as Array<ViewContainer?>
                week.forEachIndexed { column, day ->
                    val container = containers[column]
                        ?: typedBinder.create(row.getChildAt(column)).also { containers[column] = it }
                    typedBinder.bind(container, day)
                }
            }
        }

        private fun weekRow() = LinearLayout(context).apply {
            check(dayViewResource != 0) { "CalendarView has no day cell layout: set dayViewResource or cv_dayViewResource" }
            val inflater = LayoutInflater.from(context)
            repeat(7) {
                val cell = inflater.inflate(dayViewResource, this, false)
                cell.layoutParams = LinearLayout.LayoutParams(0, cell.layoutParams.height, 1f)
                addView(cell)
            }
            tag = arrayOfNulls<ViewContainer>(7)
        }
    }
}
