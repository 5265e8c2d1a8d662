/*
 * Tests the calendar menu screen: a Host activity with the app theme holds the fragment
 * NavigationManager builds for a calendar menu item. The tests read the event list, the week or
 * month calendar and the month label. List rows are checked by creating and binding a view holder
 * for every adapter position, so rows off screen count too. Calendar cells are read from the first
 * fully visible page, and their state comes from text colour and indicator visibility. The last
 * two tests call the date parsing and event grouping directly.
 */
package com.dalrotor.ui.calendar

import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrotor.R
import com.dalrotor.core.data.DataLayer
import com.dalrotor.core.data.dao.CalendarDao
import com.dalrotor.core.data.entities.CalendarModel
import com.dalrotor.core.data.entities.MenuModel
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.idleUntil
import com.dalrotor.managers.NavigationManager
import com.dalrotor.ui.calendar.utils.DateUtils
import com.dalrotor.ui.calendar.utils.convertToCalendarFormat
import com.dalrotor.ui.detail.old.AppDetailActivity
import com.kizitonwose.calendarview.CalendarView
import java.time.Duration
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS-w360dp-h600dp")
class CalendarFragmentNewTest {

    /**
     * Sets the app theme before super.onCreate, so the views the fragment inflates are styled with
     * it.
     */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    @get:Rule
    val data = DataLayer()

    /**
     * Read from the system clock; every expected day is relative to it.
     */
    private val today = LocalDate.now()
    private lateinit var activity: Host
    private lateinit var root: View
    private val calendar get() = root.findViewById<CalendarView>(R.id.calendarView)
    private val list get() = root.findViewById<RecyclerView>(R.id.eventsList)
    private val monthLabel get() = root.findViewById<TextView>(R.id.monthLabel).text.toString()

    /**
     * With 0 only tasks already due run; a larger value advances the looper clock, firing delayed
     * posts such as the calendar's 500 ms show.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The menu item of type calendar, opened as the app opens it. */
    private fun launch(link: String): ActivityController<Host> {
        val controller = Robolectric.buildActivity(Host::class.java).setup()
        activity = controller.get()
        // The fragment is the one the app builds for a menu item of type calendar with this link.
        val fragment = NavigationManager.getInstance().getMenuFragment(MenuModel(type = "calendar", link = link))
        // commitNow creates the view at once, so requireView on the next line succeeds.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        root = fragment.requireView()
        return controller
    }

    private fun monthName(date: LocalDate) = date.month.getDisplayName(TextStyle.FULL, Locale.US)

    /**
     * The row kind is read from which view it has: a titleLabel is a month header, a dateLabel a
     * day header, and anything else an event.
     */
    private fun rowText(v: View): String {
        v.findViewById<TextView>(R.id.titleLabel)?.let { return "M:${it.text}" }
        v.findViewById<TextView>(R.id.dateLabel)?.let { return "D:${it.text}" }
        return "E:" + v.findViewById<TextView>(R.id.eventTitle).text
    }

    /** Every row of the list, bound in adapter order: M month header, D day header, E event. */
    private fun rows(): List<String> {
        @Suppress("UNCHECKED_CAST")
        val a = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Each holder is fresh and never attached to the list, so this renders every position
        // whatever is on screen.
        return (0 until a.itemCount).map { i ->
            a.createViewHolder(list, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView.let(::rowText)
        }
    }

    /**
     * For 2026-03-02 this gives "D:Monday, 2 March".
     */
    private fun dayRow(date: LocalDate) = "D:" + date.format(DateTimeFormatter.ofPattern("EEEE, d MMMM", Locale.US))

    private fun firstVisibleRow(): String {
        val lm = list.layoutManager as LinearLayoutManager
        // Throws if the list has not laid out its first visible row.
        return rowText(lm.findViewByPosition(lm.findFirstVisibleItemPosition())!!)
    }

    /**
     * inMonth is false for padding days drawn in the disabled gray, marked means the event
     * indicator shows, and selected means white day text.
     */
    data class Cell(val view: View, val day: Int, val inMonth: Boolean, val marked: Boolean, val selected: Boolean)

    /** The cells of the calendar page in view, row by row. */
    private fun shownPage(): List<List<Cell>> {
        val lm = calendar.layoutManager as LinearLayoutManager
        /**
         * The page is the first completely visible calendar item: a LinearLayout whose children
         * are week rows.
         */
        val page = lm.findViewByPosition(lm.findFirstCompletelyVisibleItemPosition()) as LinearLayout
        val disabled = ContextCompat.getColor(root.context, R.color.lighter_gray)
        return (0 until page.childCount).map { r ->
            val row = page.getChildAt(r) as ViewGroup
            (0 until row.childCount).map { c ->
                val cell = row.getChildAt(c)
                val text = cell.findViewById<TextView>(R.id.calendarDayText)
                Cell(cell, text.text.toString().toInt(), text.currentTextColor != disabled,
                    cell.findViewById<View>(R.id.indicatorView).visibility == View.VISIBLE,
                    text.currentTextColor == Color.WHITE)
            }
        }
    }

    /**
     * Only days of the shown month count; padding days from neighbouring months are dropped.
     */
    private fun markedDaysInView() = shownPage().flatten().filter { it.inMonth && it.marked }.map { it.day }.toSet()

    /**
     * A calendar-type post from 10:00 to 12:00 on the day; LocalDate prints as, say, 2026-03-05,
     * so the dates read "2026-03-05 10:00:00".
     */
    private fun event(id: String, title: String, day: LocalDate) = PostModel(id = id, title = title, type = CalendarDao.CALENDAR_TYPE,
        fromDate = "$day 10:00:00", toDate = "$day 12:00:00", date = "$day 10:00:00", detailsLink = data.server.url("posts/$id"))

    @Test
    fun listsTheServersEventsByDayAndOpensOne() {
        CalendarDao().insertOrUpdate(event("9001", "Evento guardado", today.plusDays(3)))
        launch(data.server.url("calendar"))
        // The stored event shows before the server answers.
        assertTrue("the stored events show first", rows().contains("E:Evento guardado"))
        idle(600) // the calendar shows after 500 ms

        // Polls until the server's events have replaced the list.
        idleUntil("the server's events", Duration.ofMillis(20)) { rows().contains("E:Cinema ao ar livre") }
        val rows = rows()
        assertEquals("M:${monthName(today)}", rows[0])
        val at = rows.indexOf(dayRow(today))
        // Today's day header is followed directly by the first of its events.
        assertEquals(listOf(dayRow(today), "E:Cinema ao ar livre"), rows.subList(at, at + 2))
        val later = rows.indexOf(dayRow(today.plusDays(2)))
        assertTrue(later > at)
        assertEquals("E:Caminhada solidária", rows[later + 1])
        // Once the server answers, the stored event is gone from the list.
        assertTrue(rows.contains("E:Evento guardado").not())

        // the week of today, today selected and marked
        assertEquals(1, calendar.maxRowCount)
        assertTrue(shownPage().single().any { it.day == today.dayOfMonth && it.selected && it.marked })

        (list.layoutManager as LinearLayoutManager).findViewByPosition(at + 1)!!.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AppDetailActivity::class.java.name, started.component!!.className)
        assertEquals("1005", started.getStringExtra("KEY_POST_ID_EXTRA"))
        assertEquals(data.server.url("posts/1005"), started.getStringExtra("KEY_POST_URL_EXTRA"))
    }

    @Test
    fun aRecreatedCalendarAsksItsLinkAgain() {
        // Counts only calendar requests that ask for a year.
        fun yearsAsked() = data.server.requests().count { it.path == "/calendar" && it.query.contains("year=") }
        val controller = launch(data.server.url("calendar"))
        // One launch asks for three years; recreate builds a new fragment, which asks for three
        // more, six in all.
        idleUntil("three years' days asked", Duration.ofMillis(20)) { yearsAsked() == 3 }
        controller.recreate()
        idleUntil("asked again", Duration.ofMillis(20)) { yearsAsked() == 6 }
    }

    @Test
    fun monthViewMarksTheDaysOfTheYearsEvents() {
        launch(data.server.url("calendar"))
        idle(600)
        // the days of the year's events of the content, and the two upcoming ones
        fun days(month: Int, from: Int, to: Int) = (from..to).map { LocalDate.of(today.year, month, it) }
        // The expected days of the test server's events in the current year, plus today and the
        // day after tomorrow.
        val eventDays = days(1, 6, 6) + days(3, 2, 6) + days(8, 1, 3) + days(12, 8, 12) + today + today.plusDays(2)
        // For August this gives {1, 2, 3}, plus today's dates if today falls in August.
        fun expected(month: YearMonth) = eventDays.filter { YearMonth.from(it) == month }.map { it.dayOfMonth }.toSet()

        // The toggle switches to month view, which has six rows.
        root.findViewById<View>(R.id.calendarToggleButton).performClick()
        idle(50)
        assertEquals(6, calendar.maxRowCount)
        assertEquals(monthName(today), monthLabel)
        // The marks arrive after the requests, so this polls until they match this month's days.
        idleUntil("the year marks", Duration.ofMillis(20)) { markedDaysInView() == expected(YearMonth.from(today)) }

        val august = YearMonth.of(today.year, 8)
        calendar.scrollToMonth(august)
        idle(50)
        assertEquals("August", monthLabel)
        assertEquals(expected(august), markedDaysInView())

        // Toggling again returns to the one-row week view.
        root.findViewById<View>(R.id.calendarToggleButton).performClick()
        idle(50)
        assertEquals(1, calendar.maxRowCount)
        assertEquals(1, shownPage().size)
    }

    @Test
    @Config(qualifiers = "en-rUS-w360dp-h320dp") // a list short enough to scroll
    fun aTappedDayScrollsTheListToIt() {
        CalendarDao().insertOrUpdate(event("9001", "Evento guardado", today.plusDays(3)))
        launch(data.server.url("calendar"))
        idleUntil("the server's events", Duration.ofMillis(20)) { rows().contains("E:Cinema ao ar livre") }
        idle(600)
        assertEquals("M:${monthName(today)}", firstVisibleRow())
        // Taps today's cell in the week; the 2000 ms idle lets the list scroll until today's
        // header is the first row.
        shownPage().single().first { it.inMonth && it.day == today.dayOfMonth }.view.performClick()
        idle(2000)
        assertEquals(dayRow(today), firstVisibleRow())
    }

    @Test
    fun offlineTheStoredEventsShowAndTheListMovesTheCalendar() {
        // stored events of the next ten weeks, one a week, and no server
        val days = (0L..10L).map { today.plusWeeks(it) }
        CalendarDao().insertOrUpdateList(days.mapIndexed { i, d -> event("${9100 + i}", "Evento $i", d) })
        // An unreachable link, so only the stored events can show.
        launch("http://127.0.0.1:1/calendar")
        idle(600)
        // Days 0 to 10 inclusive give eleven weekly events, expected in that order.
        idleUntil("the stored events", Duration.ofMillis(20)) { rows().filter { it.startsWith("E:") } == days.indices.map { "E:Evento $it" } }

        val target = days[5]
        var guard = 0
        // Scrolls 20 px per step, at most 400 steps, until the header of the event five weeks
        // ahead is first; the calendar and label must follow.
        while (firstVisibleRow() != dayRow(target) && guard++ < 400) {
            list.scrollBy(0, 20)
            idle(16)
        }
        assertEquals(dayRow(target), firstVisibleRow())
        assertTrue(monthLabel, monthLabel.contains(monthName(target)))
        assertTrue(shownPage().single().any { it.day == target.dayOfMonth })

        val fab = root.findViewById<View>(R.id.scrollTopButton)
        assertEquals(View.VISIBLE, fab.visibility)
        fab.performClick()
        // The scroll-to-top button appears after scrolling; 3000 ms lets its scroll finish back at
        // the month header.
        idle(3000)
        assertEquals("M:${monthName(today)}", firstVisibleRow())
        assertTrue(shownPage().single().any { it.day == today.dayOfMonth })
    }

    @Test
    fun aMonthOfTheNextYearGetsItsOwnHeader() {
        CalendarDao().insertOrUpdateList(listOf(event("9201", "Este ano", today), event("9202", "Para o ano", today.plusYears(1))))
        launch("http://127.0.0.1:1/calendar")
        idle(600)
        idleUntil("the stored events", Duration.ofMillis(20)) { rows().count { it.startsWith("E:") } == 2 }
        // With day headers removed, the same month name appears twice, because the event a year
        // later gets its own month header.
        assertEquals(listOf("M:${monthName(today)}", "E:Este ano", "M:${monthName(today)}", "E:Para o ano"), rows().filter { !it.startsWith("D:") })
    }

    @Test
    fun datesAreReadInTwentyFourHourTimeWithTheirZone() {
        val calendar = java.util.Calendar.getInstance()
        // Without a zone the time is read as 24-hour, so 12:30 stays at hour 12.
        DateUtils().calendarFormatter("2026-03-02 12:30:00", calendar)
        assertEquals(12, calendar[java.util.Calendar.HOUR_OF_DAY])
        // 23:30 at -02:00 is 01:30 UTC the next day; both the returned date and the calendar
        // passed in hold that instant.
        assertEquals(java.time.Instant.parse("2026-03-03T01:30:00Z").toEpochMilli(), DateUtils().calendarFormatter("2026-03-02 23:30:00-0200", calendar)!!.time)
        assertEquals(java.time.Instant.parse("2026-03-03T01:30:00Z").toEpochMilli(), calendar.timeInMillis)
        // the day a list row shows is the zone's day too
        val day = java.time.Instant.parse("2026-03-03T01:30:00Z").atZone(java.time.ZoneId.systemDefault())
        // The row's day is that instant's day in the system zone, formatted as the list shows it.
        assertEquals(day.format(DateTimeFormatter.ofPattern("EEEE, d MMMM", Locale.getDefault())), convertToCalendarFormat("2026-03-02 23:30:00-0200"))
    }

    @Test
    fun eventsAreGroupedByDayInDateOrder() {
        fun model(id: String, from: String) = CalendarModel(id, id, "", "", from, "posts/$id", from, from, "")
        val days = CalendarPresenter().convertResponse(listOf(
            model("b", "2027-01-06 21:00:00"),
            model("c", "2026-12-08 18:00:00"),
            model("a", "2026-12-08 10:00:00"),
            model("d", "2026-03-02 09:00:00")))
        // Days come out in ascending date order, with month and day unpadded, e.g. 2026-3-2.
        assertEquals(listOf("2026-3-2", "2026-12-8", "2027-1-6"), days.map { "${it.year}-${it.month}-${it.day}" })
        // Within a day the input order is kept: c at 18:00 comes before a at 10:00.
        assertEquals(listOf(listOf("d"), listOf("c", "a"), listOf("b")), days.map { d -> d.events.map { it.id } })
    }
}
