// Stand-in for kizitonwose CalendarView 1.x (ui.DayBinder), written for this build: the app's hook
// that wraps each inflated day cell in a container (create) and fills it for a given day (bind).
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay

interface DayBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, day: CalendarDay)
}
