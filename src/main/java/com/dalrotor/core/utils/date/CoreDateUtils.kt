/*
 * Parses and formats date strings with SimpleDateFormat patterns from DateFormat, in the device's
 * default locale and time zone. Parsing tries one pattern and then falls back to SERVER_DATE_II.
 * It returns null when the input is null or both patterns fail. Each call builds a new formatter.
 */
package com.dalrotor.core.utils.date

import android.text.TextUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CoreDateUtils{

    fun parseServerDate(value: String?): Date? {
        var format = SimpleDateFormat(DateFormat.SERVER_DATE.format, Locale.getDefault())
        return try {
            value?.let { format.parse(it) }
        } catch (ex: ParseException) {
            // Retries with the space-separated pattern, because the server value may use either a
            // 'T' or a space between date and time.
            parseServerDate2(value)
        }
    }

    private fun parseServerDate2(value: String?): Date? {
        var format = SimpleDateFormat(DateFormat.SERVER_DATE_II.format, Locale.getDefault())
        return try {
            value?.let { format.parse(it) }
        } catch (ex: ParseException) {
            null
        }
    }


    fun parseDate(value: String?, format: DateFormat = DateFormat.SERVER_DATE): Date? {
        var format = SimpleDateFormat(format.format, Locale.getDefault())
        return try {
            value?.let { format.parse(it) }
        } catch (ex: ParseException) {
            // Whatever format the caller passes, the fallback is SERVER_DATE_II.
            parseServerDate2(value)
        }
    }


    fun convertDate(value: String?, formatter: DateFormat): String {
        if (TextUtils.isEmpty(value))
            return ""

        // Input must match FULL_DATE. Null, empty or unparseable input returns an empty string
        // rather than throwing.
        val format = SimpleDateFormat(DateFormat.FULL_DATE.format, Locale.getDefault())
        var date: Date? = null
        try {
            date = format.parse(value!!)
        } catch (ex: ParseException) {
        }

        val format2 = SimpleDateFormat(formatter.format, Locale.getDefault())
        return if (date != null) {
            format2.format(date)
        } else {
            ""
        }
    }

    /**
     * Unlike the String overload, a null date returns null instead of an empty string.
     */
    fun convertDate(date: Date?, formatter: DateFormat): String? {
        val format2 = SimpleDateFormat(formatter.format, Locale.getDefault())
        return if (date != null) {
            format2.format(date)
        } else {
            null
        }
    }

    fun isSameDay(date1: Date?, date2: Date?): Boolean {
        if (date1 == null || date2 == null) return false
        // Comparing yyyyMMdd strings matches calendar days in the default time zone and ignores
        // the time of day.
        val fmt = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        return fmt.format(date1) == fmt.format(date2)
    }
}
