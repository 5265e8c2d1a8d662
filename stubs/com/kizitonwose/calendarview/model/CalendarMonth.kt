// Stand-in for kizitonwose CalendarView 1.x (model.CalendarMonth), written for this build: one page of
// the calendar, the month it shows and its week rows of seven days each (the whole month, or one
// slice of it when CalendarView.maxRowCount is smaller than the month's row count).
package com.kizitonwose.calendarview.model

import java.time.YearMonth

data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>)
