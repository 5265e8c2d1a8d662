/*
 * Holds one calendar day as separate day, month and year numbers plus its events, and turns them
 * into a timestamp, an id and display text. Equality and hashing use only day, month and year, so
 * two models for the same date match whatever their id or events.
 */
package com.dalrotor.ui.calendar.data

import android.content.Context
import android.text.format.DateFormat
import com.dalrotor.ui.calendar.utils.convertToCalendarFormat
import com.dalrotor.ui.calendar.utils.getDayText
import com.dalrotor.ui.calendar.utils.getMonthText
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CalendarDayModel {
    var id: String? = null
    var day: Int = 0
    var month: Int = 0
    var year: Int = 0
    /**
     * Recomputed on each read by parsing "day-month-year" as dd-MM-yyyy, so month is 1-based: day
     * 5, month 3 gives midnight of 5 March in the default zone. If parsing fails, the last stored
     * value is returned, which starts at 0.
     */
    var timeMillis: Long = 0
        get() {
            val str = "$day-$month-$year"
            val date: Date
            var simpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            try {
                date = simpleDateFormat.parse(str)
                field = date.time
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return field
        }

    var weekDay = 0

    lateinit var events: ArrayList<CalendarEntityModel>

    init {
        events = ArrayList()
    }

    var calendar: String? = null
    /**
     * Reading returns the stored string reformatted by convertToCalendarFormat, not the stored
     * text, and throws if nothing was set.
     */
    var dateString: String? = null
        get() = convertToCalendarFormat(field!!)

    fun getString(context: Context): String {
        // weekDay must be 1 to 7 counted from Monday, and month must be 1 to 12, or the lookups
        // throw.
        val dayString = getDayText(context,weekDay)
        val monthString = getMonthText(context,month)
        return "${dayString.uppercase(Locale.getDefault())} $day $monthString $year"
    }


    /**
     * Day and month are zero-padded to two digits.
     */
    fun getId(calendar: java.util.Calendar): String {
        val day: CharSequence = DateFormat.format("dd", calendar.time)
        val month: CharSequence = DateFormat.format("MM", calendar.time)
        val year: CharSequence = DateFormat.format("yyyy", calendar.time)
        return "$day$month$year"
    }

    override fun equals(other: Any?): Boolean {
        var isEqual = false
        if (other is CalendarDayModel) {
            if (day == other.day && month == other.month && year == other.year) {
                isEqual = true
            }
        }
        return isEqual
    }

    override fun hashCode(): Int {
        var result = day
        result = 31 * result + month
        result = 31 * result + year
        return result
    }
}
