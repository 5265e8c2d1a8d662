package com.dalrotor.ui.calendar.data

/**
 * One event as the calendar list shows it: built from a core CalendarModel, whose image becomes the
 * cover image. The dates are the server's text ("yyyy-MM-dd HH:mm:ss").
 */
data class CalendarEntityModel(
    val id: String?,
    val title: String?,
    val description: String?,
    val coverImage: String?,
    val date: String?,
    val detailsLink: String?,
    val fromDate: String?,
    val toDate: String?,
    val address: String?
)
