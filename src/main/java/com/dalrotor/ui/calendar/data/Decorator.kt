/*
 * Groups the colors, font values and two flags, both on by default, that style the calendar.
 */
package com.dalrotor.ui.calendar.data

class Decorator(
    var selectedDayColor: Int,
    var primaryTextColor: Int,
    var secondaryTextColor: Int,
    var dateColor: Int,
    var canExpand: Boolean = true,
    var showToday: Boolean = true,
    var primaryFont: Int,
    var secondaryFont: Int
)
