// Stand-in for kizitonwose CalendarView 1.x (model.DayOwner), written for this build: tells whether a
// day cell shown in a month belongs to that month or is a leading/trailing day of a neighbouring one.
package com.kizitonwose.calendarview.model

enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }
