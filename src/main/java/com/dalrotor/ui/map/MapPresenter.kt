/*
 * Loads posts for the visible map area, searches posts already held by the map DAO, and loads map
 * filters from a server with a local fallback. Place requests and searches pass each post through
 * insertOrUpdate, collect the posts into one list and assign it to itemsList, whose setter stores
 * it and pushes converted places to the view. Filter requests populate the view, and a failed
 * server request falls back to the locally stored filter group. Every subscription is registered
 * through addSubscription.
 */
package com.dalrotor.ui.map

import android.text.TextUtils
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.dalrotor.core.data.dao.FilterDao
import com.dalrotor.core.data.dao.MapBodyRequest
import com.dalrotor.core.data.dao.MapDao
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.data.entities.filters.FilterGroup
import com.dalrotor.core.ui.base.BasePresenter
import com.dalrotor.map.data.Place
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.Date
import org.koin.core.component.KoinComponent
import timber.log.Timber

open class MapPresenter : BasePresenter<MapContract.View>(), MapContract.Presenter, KoinComponent {

    // Repositories
    private val filterDao: FilterDao by lazy { FilterDao() }
    private val mMapDao: MapDao by lazy { MapDao() }

    // Backed by items; every assignment refreshes the view
    private var itemsList: List<PostModel>
        set(value) {
            items = value
            updateView()
        }
        get() = items

    private var mDisposable: Disposable? = null
    private var url: String? = null

    /**
     * Rebuilt on each read from the view's current bounds, search text and filter list; with no
     * view attached, every value given to the builder is null.
     */
    private val requestBody: MapBodyRequest
        get() {
            val neLatLng = bounds?.northEast
            val swLatLng = bounds?.southWest

            return MapBodyRequest.Builder()
                    .ne(neLatLng?.latitude, neLatLng?.longitude)
                    .sw(swLatLng?.latitude, swLatLng?.longitude)
                    .search(mRootView?.viewSearchText())
                    .filters(mRootView?.viewFilterList())
                    .build()
        }

    private val bounds: LatLngBounds?
        get() = mRootView?.viewMapBounds


    /**
     * Set to an empty list in init, so updateView before any request sends an empty place list.
     */
    protected lateinit var items: List<PostModel>


    init {
        items = ArrayList()
    }

    override fun requestPlaces(url: String) {
        this.url = url

        checkViewAttached()

        // Each post is written back through insertOrUpdate; toList emits once, only after the
        // source completes.
        val disposable = mMapDao.requestMapPlaces(url, requestBody)
                .flatMapIterable{it}
                .map { model ->
                    mMapDao.insertOrUpdate(model)
                    model // keep the model
                }
                .toList()
                .subscribe({ data ->
                    itemsList = data
                    mRootView?.dismissLoading()
                }, { error ->
                    mRootView?.dismissLoading()
                    Timber.d(error)
                })

        addSubscription(disposable)
    }

    override fun searchPlaces(input: String) {
        checkViewAttached()

        // Returns without touching the loading state when the DAO holds no data.
        if (!mMapDao.hasData()) return

        // An empty input observes the full list instead of a search.
        val observe: Observable<List<PostModel>> = if (!TextUtils.isEmpty(input))
            mMapDao.observeSearchedList(input)!!
        else
            mMapDao.observeList()!!


        mDisposable = observe.flatMapIterable{it}
                .map { model ->
                    mMapDao.insertOrUpdate(model)
                    model // keep the model
                }
                .toList()
                .subscribe({ data ->
                    itemsList = data
                    mRootView?.dismissLoading()
                }, { error ->
                    mRootView?.dismissLoading()
                    Timber.d(error)
                })

        mDisposable?.let(this::addSubscription)
    }

    protected open fun updateView() {
        val places = items.map {
            // Both from and to are the current time when the conversion runs.
            Place.fromPost(model = it, from = Date(), to = Date())
        }.toList()

        updateItems(places)
    }

    private fun updateItems(places: List<Place>) {
        mRootView?.viewUpdatePlaces(places)
    }

    override fun requestServerMapFilters(endpoint: String?) {
        // A null or empty endpoint sends no request; for endpoint "api/map", "api/map/filters" is
        // requested.
        if (endpoint == null || endpoint.isEmpty()) return

        filterDao.requestMapFilters("$endpoint/filters")?.let { second ->
            val disposable = second.subscribe({ list ->

                val filters = FilterGroup.init("MAP_FILTERS", list)

                // Stored under "MAP_FILTERS", the key that requestLocalMapFilters reads back.
                filterDao.insertOrUpdate(filters).also {
                    mRootView?.viewPopulateFilters(filters)
                    mRootView?.dismissLoading()
                }

            }, { error ->
                requestLocalMapFilters()
            })

            disposable?.let(this::addSubscription)
        }

    }

    override fun requestLocalMapFilters() {
        checkViewAttached()

        filterDao.observeSingle("MAP_FILTERS")?.let { s ->
            val disposable = s.subscribe({ filters ->
                mRootView?.viewPopulateFilters(filters)
                mRootView?.dismissLoading()
            }, { error ->
                mRootView?.dismissLoading()
            })

            disposable?.let(this::addSubscription)
        }

    }

}
