/*
 * Stores the map places fetched from the server, opens the AR map screen, and checks that its list
 * shows every place title. It then taps the first row and checks that this opens the POI detail
 * screen, with that place's id and details link as intent extras.
 */
package com.dalrotor.ui.ar

import android.widget.ListView
import com.dalrotor.core.data.DataLayer
import com.dalrotor.core.data.await
import com.dalrotor.core.data.dao.MapBodyRequest
import com.dalrotor.core.data.dao.MapDao
import com.dalrotor.ui.detail.old.map.POIDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ARMapActivityTest {

    @get:Rule
    val data = DataLayer()

    @Test
    fun listsTheMapsPlacesAndOpensOne() {
        // the places the map has stored
        val places = MapDao().requestMapPlaces(data.server.url("map"), MapBodyRequest.Builder().build()).await().single()
        places.forEach { MapDao().insertOrUpdate(it) }
        val a = Robolectric.buildActivity(ARMapActivity::class.java).setup().get()
        val list = findList(a.window.decorView)
        // The list adapter's items are the place titles as plain strings.
        val rows = (0 until list.adapter.count).map { list.adapter.getItem(it) as String }
        // Both sides are sorted, so the row order does not matter; places with no title are left
        // out of the expected list by mapNotNull.
        assertEquals(places.mapNotNull { it.title }.sorted(), rows.sorted())

        list.performItemClick(null, 0, 0)
        val started = shadowOf(a).nextStartedActivity
        assertEquals(POIDetailActivity::class.java.name, started.component!!.className)
        // Finds the place behind the tapped row by its title; single throws if two places share
        // that title.
        val opened = places.single { it.title == rows[0] }
        assertEquals(opened.id, started.getStringExtra("KEY_POST_ID_EXTRA"))
        assertEquals(opened.detailsLink, started.getStringExtra("KEY_POST_URL_EXTRA"))
    }

    /**
     * Depth-first search for the first ListView. A leaf that is not a ListView fails its cast to
     * ViewGroup, and runCatching turns that failure into null, so the search skips that branch.
     */
    private fun findList(v: android.view.View): ListView =
        if (v is ListView) v else (0 until (v as android.view.ViewGroup).childCount).asSequence()
            .mapNotNull { runCatching { findList(v.getChildAt(it)) }.getOrNull() }.first()
}
