// Stand-in for kizitonwose CalendarView 1.x (utils), written for this build: the month a date lies in.
package com.kizitonwose.calendarview.utils

import java.time.LocalDate
import java.time.YearMonth

val LocalDate.yearMonth: YearMonth
    get() = YearMonth.from(this)
