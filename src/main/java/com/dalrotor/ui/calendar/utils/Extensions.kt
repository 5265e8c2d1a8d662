/*
 * Converts between event lists, date strings, the calendar view library's Calendar type and
 * localized labels. Date strings are parsed with a zone-suffixed pattern first and a plain one
 * second, and any unreadable string yields "" rather than an error. Day and month labels come from
 * string resources and are picked by 1-based index.
 */
package com.dalrotor.ui.calendar.utils

import android.content.Context
import com.haibin.calendarview.Calendar
import com.dalrotor.ui.calendar.R
import com.dalrotor.ui.calendar.data.CalendarEntityModel
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Collects the ids of the entities in order, skipping null or empty ones.
 */
fun convertCalendarList(itemList: java.util.ArrayList<CalendarEntityModel>):java.util.ArrayList<String> {
    val calendarList:java.util.ArrayList<String> = arrayListOf()
    for (calendarItem in itemList){
        if (!calendarItem.id.isNullOrEmpty()){
            calendarItem.id?.let { calendarList.add(it) }
        }
    }
    return calendarList
}

/**
 * Uses the same id filter as convertCalendarList, so index i in both results refers to the same
 * entity. Any entity with a non-empty id must have a detailsLink, or the !! throws.
 */
fun convertEndpointList(itemList:java.util.ArrayList<CalendarEntityModel>): java.util.ArrayList<String> {
    val endpointList:java.util.ArrayList<String> = arrayListOf()
    for (calendarItem in itemList){
        if (!calendarItem.id.isNullOrEmpty()){
            endpointList.add(calendarItem.detailsLink!!)
        }
    }
    return endpointList
}

/**
 * Tries the pattern with a zone suffix, then the plain one, which ignores anything after the
 * seconds. Returns "" if neither parses. Output uses the default locale, for example "Tuesday, 5
 * March".
 */
fun convertToCalendarFormat(dateString: String): String {
    var dateToReturn: Date? = null

    val eurDate: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ",Locale.getDefault())
    try {
        dateToReturn = eurDate.parse(dateString)
    } catch (e: ParseException) {
        val eurDate: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault())
        try {
            dateToReturn= eurDate.parse(dateString)
        } catch (e1: ParseException) {

        }
    }
    if (dateToReturn==null) return ""

    val simpleDateFormat = SimpleDateFormat("EEEE, d MMMM", Locale.getDefault())
    return simpleDateFormat.format(dateToReturn)
}

/**
 * Same parsing as convertToCalendarFormat, but formats as a two-digit day and a short month, for
 * example "05 Mar" in an English locale.
 */
fun convertToCalendar(dateString: String): String {
    var dateToReturn: Date? = null

    val eurDate: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ",Locale.getDefault())
    try {
        dateToReturn = eurDate.parse(dateString)
    } catch (e: ParseException) {
        val eurDate: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault())
        try {
            dateToReturn= eurDate.parse(dateString)
        } catch (e1: ParseException) {

        }
    }
    if (dateToReturn==null) return ""

    val simpleDateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
    return simpleDateFormat.format(dateToReturn)
}


/**
 * Day and month zero-padded to two digits and the year are joined with no separator, as
 * CalendarDayModel.getId makes the day's id.
 */
fun getDayId(calendar: Calendar): String {
    val day: Int = calendar.day
    val month: Int = calendar.month
    val year: Int = calendar.year
    // Year is padded to four digits, and day 5, month 3 gives "0503" followed by the year.
    return String.format(Locale.getDefault(), "%02d%02d%04d", day, month, year)
}

fun getDayText(context: Context, dayOfWeek: Int): String {
    val dayText = arrayListOf<String>()
    dayText.add(context.getString(R.string.monday))
    dayText.add(context.getString(R.string.tuesday))
    dayText.add(context.getString(R.string.wednesday))
    dayText.add(context.getString(R.string.thursday))
    dayText.add(context.getString(R.string.friday))
    dayText.add(context.getString(R.string.saturday))
    dayText.add(context.getString(R.string.sunday))

    // Index 1 is Monday and 7 is Sunday, and any other value throws IndexOutOfBoundsException.
    return dayText[dayOfWeek - 1]
}
fun getMonthText(context: Context, month: Int): String {
    val monthText = listOf(context.getString(R.string.jan),
        context.getString(R.string.feb), context.getString(R.string.mar),
        context.getString(R.string.apr), context.getString(R.string.may),
        context.getString(R.string.jun), context.getString(R.string.jul),
        context.getString(R.string.aug), context.getString(R.string.sep),
        context.getString(R.string.oct), context.getString(R.string.nov),
        context.getString(R.string.dec))

    // 1 selects January and 12 December, while 0 or 13 throws.
    return monthText[month-1]
}

fun dp2px(context: Context?, dips: Float): Int {
    return if (context == null) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        // A null context gives 0.
        0
    } else (dips * context.resources.displayMetrics.density + 0.5f).toInt()
}

/**
 * @param year Int
 * @param month Int
 * @param day Int
 * @param text String
 * @return Calendar
 */
fun getSchemeCalendar(year: Int, month: Int, day: Int, text: String): Calendar {
    // Builds a library Calendar for the given date, with the text as its scheme and scheme color
    // 0.
    val calendar = Calendar()
    calendar.year = year
    calendar.month = month
    calendar.day = day
    calendar.schemeColor = 0
    calendar.scheme = text
    return calendar
}
