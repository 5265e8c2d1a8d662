/*
 * Callback that receives a list of calendar events and a position.
 */
package com.dalrotor.ui.calendar.core

import com.dalrotor.ui.calendar.data.CalendarEntityModel

interface OnCalendarClickListener {
    fun onItemClick(list: ArrayList<CalendarEntityModel>, position: Int)
}
