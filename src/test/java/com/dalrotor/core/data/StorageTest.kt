/*
 * Exercises local storage through the DAOs: bookmarking toggles a post in and out of the
 * favourites, re-storing a post without a detail link keeps the stored link, and the two database
 * clears differ in what they keep. The beacon sync follows the server's pages and then prunes
 * every beacon not reported active. The toggleBookmark helper reads the favourite state before
 * writing anything, so each call flips whatever is stored at that moment.
 */
package com.dalrotor.core.data

import com.dalrotor.core.data.dao.BeaconDao
import com.dalrotor.core.data.dao.DatabaseDao
import com.dalrotor.core.data.dao.FavoriteDao
import com.dalrotor.core.data.dao.MenuDao
import com.dalrotor.core.data.dao.NotificationDao
import com.dalrotor.core.data.dao.PostDao
import com.dalrotor.core.data.entities.MenuModel
import com.dalrotor.core.data.entities.NotificationModel
import com.dalrotor.core.data.entities.PostModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StorageTest {

    @get:Rule
    val data = DataLayer()
    /**
     * Read through the rule at each use rather than captured when the test instance is created.
     */
    private val server get() = data.server

    /** What the bookmark button does (InteractionPresenter): toggle, then store the post and the favourite. */
    private fun toggleBookmark(id: String) {
        val favorites = FavoriteDao()
        // The post comes from requestSingleFavorite, and its one delivered value is taken.
        val post = favorites.requestSingleFavorite(id).await().single()
        // The new flag is the inverse of what is stored: no favourite yet means the post becomes
        // bookmarked, and an existing one means it is unbookmarked.
        post.isBookmarked = favorites.getFavorite(id) == null
        PostDao().insertOrUpdate(post)
        favorites.insertOrUpdate(post)
    }

    @Test
    fun bookmarksToggleTheFavouritesList() {
        // Only 101 has a detailsLink, which the end of the test checks survives a later write
        // without one.
        PostDao().insertOrUpdateList(listOf(PostModel(id = "101", title = "A", detailsLink = "posts/101"), PostModel(id = "102", title = "B")))
        toggleBookmark("102")
        toggleBookmark("101")
        // Favourites come back in the order they were bookmarked, 102 before 101, not in id order.
        assertEquals(listOf("102", "101"), PostDao().observeFavorites().await().single().map { it.id })
        assertTrue(FavoriteDao().fetchSingleFavorite("101"))

        // A second toggle finds 102's favourite and clears it, leaving only 101.
        toggleBookmark("102")
        assertEquals(listOf("101"), PostDao().observeFavorites().await().single().map { it.id })
        // a post stored again without its link keeps the stored one
        PostDao().insertOrUpdate(PostModel(id = "101", title = "A2"))
        assertEquals("posts/101", PostDao().fetchSingle("101")!!.detailsLink)
    }

    @Test
    fun clearingTheDatabaseKeepsFavouritesAndNotifications() {
        // A post with its favourite, a notification and a menu entry are all stored, so the
        // partial clear can be told apart from the full one.
        PostDao().insertOrUpdate(PostModel(id = "101", title = "A"))
        toggleBookmark("101")
        NotificationDao().insertOrUpdate(NotificationModel().apply { id = "n1"; title = "Hello" })
        MenuDao().insertOrUpdate(MenuModel().apply { id = 1 })

        // clearFromRealm empties menus and posts but leaves favourites and notifications;
        // clearAllFromRealm afterwards removes those too.
        DatabaseDao().clearFromRealm()
        assertFalse(MenuDao().hasData())
        assertFalse(PostDao().hasData())
        assertTrue(FavoriteDao().hasData())
        assertNotNull(NotificationDao().fetchSingle("n1"))

        DatabaseDao().clearAllFromRealm()
        assertFalse(FavoriteDao().hasData())
        assertFalse(NotificationDao().hasData())
    }

    @Test
    fun beaconSyncFollowsThePagesAndDropsInactiveBeacons() {
        val beacons = BeaconDao()
        // The loop requests the first page, stores its beacons, and follows nextPage until it is
        // null. A page with null beacons stores nothing, and the same date string is sent with
        // every page request.
        var next: String? = server.url("beacons")
        while (next != null) {
            val page = beacons.requestBeacons(next, "2000-01-01 00:00:00").await().single()
            beacons.insertOrUpdateList(page.beacons.orEmpty())
            next = page.nextPage
        }
        val stored = beacons.fetchList().map { it.id }
        assertTrue(stored.size > 2)
        val active = beacons.requestActiveBeaconIds(server.url("beacons/active")).await().single()
        // After deleting against the active ids, the stored ids must equal exactly that list, so
        // every stored beacon outside it is gone. Both sides are sorted before comparing, and null
        // stored ids are dropped.
        beacons.deleteBeacons(active)
        assertEquals(active.sorted(), beacons.fetchList().mapNotNull { it.id }.sorted())
        // A kept beacon is still found both by its uuid, major and minor strings and by its id.
        assertNotNull(beacons.fetch("F7826DA6-4FA2-4E98-8024-BC5B71E0893E", "100", "1"))
        assertNotNull(beacons.fetchSingle("1"))
    }
}
