/*
 * Reads day, month, year and weekday out of a Date through a Calendar in the default zone and
 * locale, and parses or formats date strings. Each getter builds a fresh Calendar, so calls share
 * no state.
 */
package com.dalrotor.ui.calendar.utils

import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateUtils {

    fun getDay(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar[SUB_DAY]
    }

    fun getYear(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar[SUB_YEAR]
    }

    fun getMonth(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar.MONTH counts January as 0, so 1 is added to give 1 to 12.
        return calendar[SUB_MONTH] + 1
    }

    fun getDayOfWeek(date: Date): Int {
        val cal = Calendar.getInstance()
        cal.time = date
        // Uses Calendar numbering, where 1 is Sunday and 7 is Saturday.
        return cal[Calendar.DAY_OF_WEEK]
    }

    /**
     * Returns null for an empty or unreadable string, else the date, which the passed calendar is
     * also set to. A zone offset such as +0100 after the seconds is applied; other text after the
     * seconds is ignored.
     */
    fun calendarFormatter(dateString: String, calendar: Calendar): Date? {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-d HH:mm:ss", Locale.getDefault())
        if (dateString.isEmpty()) {
            return null
        }
        return try {
            // Parsing with a ParsePosition returns null instead of throwing, so a null result is
            // turned into a ParseException to reach the catch and return null.
            val position = ParsePosition(0)
            val parsed = simpleDateFormat.parse(dateString, position)
                ?: throw ParseException(dateString, position.errorIndex)
            // If the plain pattern stopped before the end, for example before a "+0100" suffix,
            // the zone pattern is tried on the whole string, and the plain result is used if that
            // also fails.
            calendar.time = if (position.index == dateString.length) parsed else
                SimpleDateFormat("yyyy-MM-d HH:mm:ssZ", Locale.getDefault()).parse(dateString, ParsePosition(0)) ?: parsed
            calendar.time
        } catch (e: ParseException) {
            null
        }
    }

    fun convertDate(date: Date): String {
        // Day and month are zero-padded, so day 5 of month 3 gives "03-05" after the year.
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date!!)
    }
    companion object {
        private const val YEAR_MONTH_FORMAT = "yyyy-MM"
        private const val LONG_DATE_FORMAT = "yyyy-MM-dd"
        private const val SHORT_DATE_FORMAT = "MM-dd"
        private const val LONG_TIME_FORMAT = "HH:mm"
        private const val LONG_TIME_SECONDS_FORMAT = "HH:mm:ss"
        private const val WITHOUT_SECONDS_FORMAT = "yyyy-MM-dd HH:mm"
        private const val WITH_SECONDS_FORMAT = "yyyy-MM-dd HH:mm:ss"
        const val WITH_SECONDS_FORMAT_WITH_TIMEZONE = "yyyy-MM-dd HH:mm:ssZ"
        private const val CUSTOM_FORMAT = "yyyyMMdd-HHmmss"

        private val dayNames = arrayOf("", "Sunday", "Monday", "Tuesday", "Wednesday",
            "Thursday", "Friday", "Saturday")

        /**
         * Field ids that getDay, getYear and getMonth read from the Calendar.
         */
        private const val SUB_YEAR = Calendar.YEAR
        private const val SUB_MONTH = Calendar.MONTH
        private const val SUB_DAY = Calendar.DAY_OF_MONTH
        private const val SUB_HOUR = Calendar.HOUR
        private const val SUB_MINUTE = Calendar.MINUTE
        private const val SUB_SECOND = Calendar.SECOND
    }
}
