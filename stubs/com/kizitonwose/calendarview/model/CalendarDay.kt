// Stand-in for kizitonwose CalendarView 1.x (model.CalendarDay), written for this build: one day cell,
// its date and the month (of the page it is shown on) it belongs to.
package com.kizitonwose.calendarview.model

import java.time.LocalDate

data class CalendarDay(val date: LocalDate, val owner: DayOwner)
