/*
 * Exercises the data access objects against the server and Realm: configuration, menu, sections,
 * feed, post detail, search, calendar and settings. Each test first runs start, which stores the
 * configuration and the menu that later requests read their links from. Observable requests end
 * with await, which returns every emitted value or rethrows the stream's error. materialize turns
 * an error into an item, so isOnError can be asserted instead. posts flattens a section's widgets
 * into the ids of their items.
 */
package com.dalrotor.core.data

import com.dalrotor.core.data.dao.CalendarDao
import com.dalrotor.core.data.dao.ConfigurationDao
import com.dalrotor.core.data.dao.FeedCategoriesDaoImpl
import com.dalrotor.core.data.dao.MenuDao
import com.dalrotor.core.data.dao.PostDao
import com.dalrotor.core.data.dao.SectionDao
import com.dalrotor.core.data.dao.SettingsDao
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.data.entities.SectionModel
import com.dalrotor.core.utils.validateEndpoint
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentDaoTest {

    @get:Rule
    val data = DataLayer()
    private val server get() = data.server
    private val configurationDao = ConfigurationDao()
    private val sectionDao = SectionDao()

    /** What the splash does: the configuration from the endpoint, stored, then the menu from its link. */
    private fun start() {
        // single() requires exactly one configuration from the stream.
        val configuration = configurationDao.requestConfiguration(validateEndpoint(server.configurationUrl())).await().single()
        configurationDao.insertOrUpdate(configuration)
        MenuDao().insertOrUpdateList(MenuDao().requestMenu(configuration.menuLink.validateEndpoint()).await().single())
    }

    /**
     * A null section or null widgets give an empty list; ids may be null.
     */
    private fun posts(section: SectionModel?) = section?.widgets.orEmpty().flatMap { it.items.orEmpty() }.map { it.id }

    @Test
    fun configurationAndMenuAreStoredAndReadOffline() {
        start()
        // With the server stopped, every read below must come from Realm.
        server.stop()

        val configuration = configurationDao.fetchSingle(null)!!
        assertEquals(server.url("sections/home"), configuration.mainLink)
        assertTrue(configurationDao.hasData())
        val menu = MenuDao().fetchList()!!
        assertTrue(menu.any { it.type == "calendar" && it.link == server.url("calendar") })
        // With the server down the request ends in an error; materialize wraps it, so await
        // returns it as one notification instead of throwing.
        assertTrue(configurationDao.requestConfiguration(validateEndpoint(server.configurationUrl()))
                .materialize().await().single().isOnError)
    }

    @Test
    fun sectionLoadsMorePostsThatAreNotShownYet() {
        start()
        val sections = sectionDao.sectionListRequest(configurationDao.fetchSingle(null)!!.mainLink).await().single()
        sectionDao.insertOrUpdateList(sections)
        val home = sectionDao.fetchSingle(sections.first().id)!!
        val shown = posts(home)
        assertTrue(shown.isNotEmpty())

        // The ids already shown go with the request; filterNotNull drops null ids first.
        val more = sectionDao.loadMoreRequest(home.nextPage!!, shown.filterNotNull()).await().single()
        assertTrue(posts(more).isNotEmpty())
        // No id of the new page repeats one already shown.
        assertTrue(posts(more).none { it in shown })
        sectionDao.insertNewWidgets(more)
        // The stored order is the first page followed by the new posts, e.g. [a, b] then [c] gives
        // [a, b, c].
        assertEquals(shown + posts(more), posts(sectionDao.fetchSingle(home.id)))
    }

    @Test
    fun feedHoldsOnlyTheChosenCategoriesAndItsNextPageIsMerged() {
        start()
        val feed = FeedCategoriesDaoImpl()
        val url = server.url("feed/2")
        val first = awaitCallback<List<com.dalrotor.core.data.entities.WidgetModel>> { feed.requestItems(url, listOf("4", "7"), it) }
        val firstPosts = first.flatMap { it.items.orEmpty() }
        assertTrue(firstPosts.isNotEmpty())
        // Every post carries at least one of the two chosen categories.
        assertTrue(firstPosts.all { post -> post.categories.orEmpty().any { it.id in listOf("4", "7") } })

        val next = awaitCallback<List<com.dalrotor.core.data.entities.WidgetModel>> {
            // The ids already loaded go as one comma-joined string, e.g. "1,2,3"; id!! throws on a
            // post without an id.
            feed.requestMoreItems("2", url, listOf("4", "7"), firstPosts.joinToString(",") { it.id!! }, it)
        }
        val stored = feed.fetchItems("2").flatMap { it.items.orEmpty() }.map { it.id }
        // The stored feed "2" holds the first page's ids followed by the next page's, in that
        // order.
        assertEquals(firstPosts.map { it.id } + next.flatMap { it.items.orEmpty() }.map { it.id }, stored)
    }

    @Test
    fun postDetailKeepsExtrasAsText() {
        start()
        val post = PostDao().requestSingleDetail(server.url("posts/401")).await().single()
        assertEquals("social", post.type)
        // The stored extras come back as a Map, and the count is compared as the Double 312.0.
        assertEquals(312.0, post.getExtrasObject(Map::class.java)!!["likes"])
        assertEquals(listOf("401"), PostDao().requestDetail(server.url("posts?include=401")).await().map { it.id })
        // An id the server doesn't know ends the stream in error.
        assertTrue(PostDao().requestDetail(server.url("posts?include=9999")).materialize().await().single().isOnError)
    }

    @Test
    fun searchPagesThroughTheNextLink() = runBlocking {
        start()
        // limit=2 keeps pages small, so a total above 2 shows that the next link added posts, and
        // the distinct check shows that no post repeats across pages.
        val first = sectionDao.searchPosts(configurationDao.fetchSingle(null)!!.search + "?term=lagoa&page=0&limit=2")!!
        val next = sectionDao.searchPosts(first.nextPage)!!
        val found = posts(first) + posts(next)
        assertEquals(found.distinct(), found)
        assertTrue(found.size > 2)
        // A null link gives null.
        assertNull(sectionDao.searchPosts(null))
    }

    @Test
    fun calendarGivesTheDaysOfTheYearAndTheEventsFromADay() {
        start()
        // The year comes from the device clock, so the expected day follows the current year.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val calendar = CalendarDao()
        val days = calendar.requestYearEvents(server.url("calendar"), year).await().single().map { it.date }
        assertTrue(days.contains("$year-08-01"))

        val events = calendar.requestDayEvents(server.url("calendar"), "$year-08-01", CalendarDao.Action.Next, "1", "1000").await().single()
        assertTrue(events.any { it.id == "1001" })
        calendar.insertOrUpdateList(events)
        // After insertion, every stored calendar entry has CALENDAR_TYPE.
        assertTrue(calendar.fetchList().all { it.type == CalendarDao.CALENDAR_TYPE })
    }

    @Test
    fun settingsAreStoredAsOne() {
        start()
        val settingsDao = SettingsDao()
        settingsDao.insertOrUpdate(settingsDao.requestSettings(server.url("settings")).await().single())
        // Settings are fetched and stored twice, and fetchSingle(null) must still return one
        // readable record.
        settingsDao.insertOrUpdate(settingsDao.requestSettings(server.url("settings")).await().single())
        val settings = settingsDao.fetchSingle(null)!!
        assertTrue(settings.settingsSections.orEmpty().flatMap { it.items.orEmpty() }.isNotEmpty())
        assertNotNull(settings.header?.companyName)
        // A null authHeader passes as well as true; only false fails.
        assertFalse(settings.authHeader == false)
    }
}
