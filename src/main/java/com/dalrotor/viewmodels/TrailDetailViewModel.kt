package com.dalrotor.viewmodels

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.MultiLineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.dalrotor.core.data.dao.MapDao
import com.dalrotor.core.data.dao.PostDao
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.data.entities.trail.TrailInfoModel
import com.dalrotor.core.utils.date.CoreDateUtils
import com.dalrotor.core.utils.date.DateFormat
import com.dalrotor.helpers.MapHelpers
import com.dalrotor.map.data.Place
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * One trail for the trail detail screen and the trail map: the post (from the intent as JSON, or
 * stored by id and then refreshed from its detailsLink), what the screens show of it, the route
 * GeoJSON from the trail info's route URL, the bounds to frame, the places along it, and whether
 * the trail's offline map is on the device.
 */
class TrailDetailViewModel : ViewModel() {

    private val postDao: PostDao by lazy { PostDao() }
    private val mapDao: MapDao by lazy { MapDao() }
    private val disposables = CompositeDisposable()

    /** The route URL last requested, so a refreshed post with the same route does not ask again. */
    private var requestedRouteUrl: String? = null

    /** True while the post is being fetched from the server. */
    val loading = MutableLiveData<Boolean>()

    /** Set after title, category, date and image, so what the screens do with the post comes last. */
    val postModel = MutableLiveData<PostModel>()

    val title = MutableLiveData<String>()
    val category = MutableLiveData<String>()
    val date = MutableLiveData<String>()
    val image = MutableLiveData<String>()

    val trailInfo: LiveData<TrailInfoModel?> = Transformations.map(postModel, TrailInfoFunction)
    val trailDistance: LiveData<String?> = Transformations.map(trailInfo, TrailDistanceFunction)
    val trailDifficulty: LiveData<String?> = Transformations.map(trailInfo, TrailDifficultyFunction)
    val trailDuration: LiveData<String?> = Transformations.map(trailInfo, TrailDurationFunction)

    /** From the trail info's bounds when they are valid, otherwise from the route's points. */
    val trailBounds = MutableLiveData<LatLngBounds>()
    val trailGeoJson = MutableLiveData<String>()
    /** The trail's points of interest as map places, in the post's order. */
    val places = MutableLiveData<List<Place>>()
    val pointsOfInterest = MutableLiveData<List<PostModel>>()
    val hasOfflineMap = MutableLiveData<Boolean>()

    /**
     * KEY_POST_EXTRA (the whole post as JSON, from NavigationManager.gotoTrailMap) is used as it
     * is. Otherwise the post stored under KEY_POST_ID_EXTRA is shown at once and then fetched
     * again from its detailsLink; the fresh copy is stored and shown.
     */
    fun parseExtras(extras: Bundle?) {
        val json = extras?.getString(KEY_POST_EXTRA)
        if (!json.isNullOrBlank()) {
            val post = try {
                Gson().fromJson(json, PostModel::class.java)
            } catch (e: Exception) {
                Timber.d(e)
                null
            }
            post?.let { setPost(it) }
            loading.value = false
            return
        }

        val stored = postDao.fetchSingle(extras?.getString(KEY_POST_ID_EXTRA))
        stored?.let { setPost(it) }

        val link = stored?.detailsLink
        if (link.isNullOrBlank()) {
            loading.value = false
            return
        }
        loading.value = true
        disposables.add(postDao.requestSingleDetail(link).subscribe({ post ->
            postDao.insertOrUpdate(post)
            setPost(post)
            loading.value = false
        }, { error ->
            Timber.d(error)
            loading.value = false
        }))
    }

    private fun setPost(post: PostModel) {
        title.value = post.title
        category.value = post.categoryFromList
        date.value = CoreDateUtils.convertDate(post.date, DateFormat.DAY_MONTH)
        image.value = post.coverImage
        postModel.value = post

        val related = post.relatedPlaces?.toList() ?: emptyList()
        pointsOfInterest.value = related
        places.value = related.map { Place.fromPost(it, null, null) }

        val bounds = post.trailInfo?.bounds
        if (bounds != null && bounds.isValidBounds()) {
            trailBounds.value = LatLngBounds.Builder()
                .include(LatLng(bounds.ne?.lat ?: 0.0, bounds.ne?.lng ?: 0.0))
                .include(LatLng(bounds.sw?.lat ?: 0.0, bounds.sw?.lng ?: 0.0))
                .build()
        }

        val routeUrl = post.trailInfo?.routeUrl
        if (!routeUrl.isNullOrBlank() && routeUrl != requestedRouteUrl) {
            requestedRouteUrl = routeUrl
            disposables.add(mapDao.requestTrailGeoJson(routeUrl).subscribe({ json ->
                if (trailBounds.value == null) routeBounds(json)?.let { trailBounds.value = it }
                trailGeoJson.value = json
            }, { error ->
                Timber.d(error)
                requestedRouteUrl = null
            }))
        }
    }

    /** The box around the route's line points; null with fewer than two of them or unreadable JSON. */
    private fun routeBounds(json: String): LatLngBounds? {
        val points = mutableListOf<Point>()
        try {
            FeatureCollection.fromJson(json).features()?.forEach { feature ->
                when (val geometry = feature.geometry()) {
                    is LineString -> points.addAll(geometry.coordinates())
                    is MultiLineString -> geometry.coordinates().forEach { points.addAll(it) }
                    is Point -> points.add(geometry)
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
            return null
        }
        if (points.size < 2) return null
        val builder = LatLngBounds.Builder()
        points.forEach { builder.include(LatLng(it.latitude(), it.longitude())) }
        return builder.build()
    }

    /**
     * Looks for the post's offline region and sets [hasOfflineMap]; the callback, when given, gets
     * the same answer. Without a post the answer is false.
     */
    fun checkOfflineMap(context: Context, result: ((isAvailable: Boolean) -> Unit)? = null) {
        val id = postModel.value?.id
        if (id.isNullOrBlank()) {
            hasOfflineMap.value = false
            result?.invoke(false)
            return
        }
        MapHelpers.checkOfflineMap(context, id) { available ->
            hasOfflineMap.value = available
            result?.invoke(available)
        }
    }

    /**
     * Deletes the post's offline region when there is one, otherwise downloads the trail's bounds;
     * [hasOfflineMap] then tells which is the case, and completed runs once either has ended
     * (at once when there is no post, or no bounds to download).
     */
    fun downloadOrDeleteMap(context: Context, completed: () -> Unit) {
        val id = postModel.value?.id
        if (id.isNullOrBlank()) {
            completed()
            return
        }
        if (hasOfflineMap.value == true) {
            MapHelpers.deleteOfflineMap(context, id) { stillThere ->
                hasOfflineMap.value = stillThere
                completed()
            }
        } else {
            val bounds = trailBounds.value
            if (bounds == null) {
                completed()
                return
            }
            MapHelpers.downloadOfflineMap(context, bounds, id, { percent ->
                Timber.d("offline map %s: %.0f%%", id, percent)
            }, { success ->
                hasOfflineMap.value = success
                completed()
            })
        }
    }

    /** Stops the requests still running; the screens call it when they are destroyed. */
    fun destroy() {
        disposables.clear()
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    companion object {
        const val KEY_POST_ID_EXTRA = "KEY_POST_ID_EXTRA"
        const val KEY_POST_EXTRA = "KEY_POST_EXTRA"
    }
}
