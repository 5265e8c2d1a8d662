/*
 * Runs as plain JUnit without Robolectric. It checks that validateEndpoint adds a trailing slash
 * only when one is missing. It also checks that CoreDateUtils parses server dates with either a T
 * or a space between date and time, formats them for display, and falls back to the server formats
 * when the requested format cannot read the text.
 */
package com.dalrotor.core.utils

import com.dalrotor.core.utils.date.CoreDateUtils
import com.dalrotor.core.utils.date.DateFormat
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CoreUtilsTest {

    @Test
    fun endpointAlwaysEndsWithOneSlash() {
        assertEquals("http://127.0.0.1:8080/wp-json/", validateEndpoint("http://127.0.0.1:8080/wp-json"))
        assertEquals("http://127.0.0.1:8080/wp-json/", validateEndpoint("http://127.0.0.1:8080/wp-json/"))
    }

    @Test
    fun serverDatesParseWithEitherSeparatorAndConvert() {
        val withT = CoreDateUtils.parseServerDate("2026-03-05T14:30:00")!!
        assertEquals(withT, CoreDateUtils.parseServerDate("2026-03-05 14:30:00"))
        // Read back through a Calendar in the default zone, the hour is still 14, so the parsed
        // instant matches the written time in the default zone.
        assertEquals(14, Calendar.getInstance().apply { time = withT }.get(Calendar.HOUR_OF_DAY))
        assertNull(CoreDateUtils.parseServerDate("05/03/2026"))
        // Both a slash-separated text and null give null rather than throwing.
        assertNull(CoreDateUtils.parseServerDate(null))

        assertEquals("05/03/2026", CoreDateUtils.convertDate("2026-03-05 14:30:00", DateFormat.DATE_SLASH))
        // A date without a time does not convert, and convertDate returns an empty string, not
        // null.
        assertEquals("", CoreDateUtils.convertDate("2026-03-05", DateFormat.DATE_SLASH))
        // a text that the asked format cannot read is tried as a server date
        assertEquals(withT, CoreDateUtils.parseDate("2026-03-05 14:30:00", DateFormat.DATE_SLASH))
    }
}
