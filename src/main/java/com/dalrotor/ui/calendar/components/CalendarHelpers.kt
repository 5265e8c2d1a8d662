package com.dalrotor.ui.calendar.components

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearSmoothScroller
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.utils.yearMonth
import com.dalrotor.ui.calendar.R
import com.dalrotor.ui.calendar.data.Decorator
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * What the calendar screen shares: its list theme, the week/month toggle, the month header and the
 * list's scroller.
 */
object CalendarHelpers {

    /**
     * The list's theme: the primary colour marks the selected day and the event line, titles are dark
     * gray in the black font, addresses light gray in the regular one. Without a context the colours
     * fall back to plain ones.
     */
    fun getDecorator(context: Context?): Decorator {
        fun color(res: Int, fallback: Int) = context?.let { ContextCompat.getColor(it, res) } ?: fallback
        return Decorator(
            selectedDayColor = color(R.color.primaryColor, Color.BLUE),
            primaryTextColor = color(R.color.dark_gray, Color.DKGRAY),
            secondaryTextColor = color(R.color.light_gray, Color.LTGRAY),
            dateColor = color(android.R.color.white, Color.WHITE),
            primaryFont = R.font.font_black,
            secondaryFont = R.font.font_regular
        )
    }

    /**
     * Week mode shows one week row per page, month mode the whole month (six rows). On the first load
     * the selected date's week or month is shown; later the week shown is the selected date's when it
     * lies in the month in view, else that month's first week, and the month shown is the one in view.
     */
    fun toggleCalendarView(
        calendarView: CalendarView?,
        currentMonth: YearMonth,
        selectedDate: LocalDate,
        isWeekMode: Boolean,
        initialLoad: Boolean
    ) {
        calendarView ?: return
        val month = if (initialLoad) selectedDate.yearMonth else currentMonth
        calendarView.maxRowCount = if (isWeekMode) WEEK_ROWS else MONTH_ROWS
        if (isWeekMode) {
            calendarView.scrollToDate(if (selectedDate.yearMonth == month) selectedDate else month.atDay(1))
        } else {
            calendarView.scrollToMonth(month)
        }
    }

    /**
     * Writes the page's month and year into the header and returns the page's month. In week mode a
     * week that runs into another month shows both ("January - February", and both years when they
     * differ).
     */
    fun updateMonthYearHeader(
        month: CalendarMonth,
        monthLabel: TextView?,
        yearLabel: TextView?,
        isMonthMode: Boolean
    ): YearMonth {
        val first = if (isMonthMode) month.yearMonth else month.weekDays.first().first().date.yearMonth
        val last = if (isMonthMode) month.yearMonth else month.weekDays.last().last().date.yearMonth
        monthLabel?.text = if (first == last) monthName(first) else "${monthName(first)} - ${monthName(last)}"
        yearLabel?.text = if (first.year == last.year) "${first.year}" else "${first.year} - ${last.year}"
        return month.yearMonth
    }

    /** Scrolls the list so that the target row ends at the top. */
    fun smoothScroller(context: Context?): LinearSmoothScroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference() = SNAP_TO_START
    }

    /** The seven days of the week, starting at the default locale's first day. */
    fun daysOfWeekFromLocale(): Array<DayOfWeek> {
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        val days = DayOfWeek.values()
        return days.sliceArray(firstDayOfWeek.ordinal until days.size) + days.sliceArray(0 until firstDayOfWeek.ordinal)
    }

    private fun monthName(month: YearMonth) =
        month.format(DateTimeFormatter.ofPattern("MMMM", Locale.getDefault()))
            .replaceFirstChar { it.titlecase(Locale.getDefault()) }

    private const val WEEK_ROWS = 1
    private const val MONTH_ROWS = 6
}
