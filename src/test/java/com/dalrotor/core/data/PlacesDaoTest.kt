/*
 * Checks the map's data calls against the test server held by the DataLayer rule: places fetched
 * for a bounding box, narrowed by a search text or by filter values from the filters endpoint, the
 * longitude a Place keeps when built from a post, and the stored-post search the map observes. The
 * places helper awaits each request and reduces it to sorted ids with null ids dropped. The
 * assertions therefore compare plain id lists and do not depend on the order the server replies
 * in.
 */
package com.dalrotor.core.data

import com.dalrotor.core.data.dao.FilterDao
import com.dalrotor.core.data.dao.MapBodyRequest
import com.dalrotor.core.data.dao.MapDao
import com.dalrotor.core.data.dao.PostDao
import com.dalrotor.core.data.entities.LocationModel
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.data.entities.filters.FilterValue
import com.dalrotor.map.data.Place
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlacesDaoTest {

    @get:Rule
    val data = DataLayer()
    /**
     * A getter, so data.server is read at each use instead of being captured when the test
     * instance is built, which happens before the rule runs around each test.
     */
    private val server get() = data.server
    private val mapDao = MapDao()

    /** The map's request as MapPresenter builds it from the visible bounds. */
    private fun places(neLat: Double, neLng: Double, swLat: Double, swLng: Double, search: String? = null, filters: List<FilterValue>? = null) =
            mapDao.requestMapPlaces(server.url("map"), MapBodyRequest.Builder()
                    .ne(neLat, neLng).sw(swLat, swLng).search(search).filters(filters).build())
                    .await().single().mapNotNull { it.id }.sorted()

    /**
     * All three place requests use the same box, 37.70 to 37.80 latitude and -25.70 to -25.45
     * longitude, so only the search or the filter changes between them. Five places shrink to two
     * with the search and to a different two with the filter.
     */
    @Test
    fun placesInTheVisibleBoundsMatchTheSearchAndFilters() {
        // the west of the island: Lagoa and Ponta Delgada, not Povoação
        val west = places(37.80, -25.45, 37.70, -25.70)
        assertEquals(listOf("801", "802", "803", "804", "805"), west)
        assertEquals(listOf("802", "804"), places(37.80, -25.45, 37.70, -25.70, search = "caloura"))

        // The !! fails the test if the DAO returns no request. Values are flattened over all
        // filter groups, and single throws if "Património" is missing or appears more than once.
        val filters = FilterDao().requestMapFilters(server.url("map/filters"))!!.await().single()
        val heritage = filters.flatMap { it.items.orEmpty() }.single { it.name == "Património" }
        assertEquals("every value carries its filter's param", "other", heritage.param)
        // The value is sent exactly as the filters endpoint returned it, with no mapping in
        // between.
        assertEquals(listOf("801", "805"), places(37.80, -25.45, 37.70, -25.70, filters = listOf(heritage)))
    }

    @Test
    fun aPlaceKeepsItsLongitudeWhateverItsLatitude() {
        // The first post has no longitude and comes out as 0.0. The second has latitude 0.0 and
        // still keeps -25.5. The last argument, a delta of 0.0, demands exact equality.
        assertEquals(0.0, Place.fromPost(PostModel(id = "1", location = LocationModel(37.7, null)), null, null).longitude, 0.0)
        assertEquals(-25.5, Place.fromPost(PostModel(id = "2", location = LocationModel(0.0, -25.5)), null, null).longitude, 0.0)
    }

    @Test
    fun storedSearchLooksAtPlacesOnly() {
        // Two posts are of type shout_poi and one of type post; all three mention Caloura
        // somewhere.
        PostDao().insertOrUpdateList(listOf(
                PostModel(id = "1", type = "shout_poi", title = "Caloura beach"),
                PostModel(id = "2", type = "shout_poi", title = "Convent", description = "Near Caloura"),
                PostModel(id = "3", type = "post", title = "News", description = "Caloura festival")))
        // "caloura" finds the first post by its title and the second by its description, and skips
        // the third because of its type. The lowercase query against capitalised text shows that
        // case is ignored, and the ids must come back in that order.
        assertEquals(listOf("1", "2"), mapDao.observeSearchedList("caloura").await().single().map { it.id })
        // "news" matches only the post of type post, so nothing is returned.
        assertTrue(mapDao.observeSearchedList("news").await().single().isEmpty())
    }
}
