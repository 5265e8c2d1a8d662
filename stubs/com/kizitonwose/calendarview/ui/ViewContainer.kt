// Stand-in for kizitonwose CalendarView 1.x (ui.ViewContainer), written for this build: holds one day
// cell view, created once per cell by DayBinder.create and handed back to DayBinder.bind.
package com.kizitonwose.calendarview.ui

import android.view.View

open class ViewContainer(val view: View)
