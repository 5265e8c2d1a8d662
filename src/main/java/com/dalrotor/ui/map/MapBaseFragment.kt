/*
 * Abstract base for map screens that connects a Mapbox map, a search field, a filter bottom sheet
 * and place cards to a MapPresenter. Subclasses supply the concrete views through the abstract
 * getters and receive place lists and marker selections through the base callbacks. initializeView
 * attaches the presenter, reads the endpoint argument and wires listeners, then either starts the
 * map at once or asks for location permission first. Both paths end in viewSetupUserLocation,
 * which loads the map asynchronously and schedules the first place request. Presenter results come
 * back through viewUpdatePlaces, which fills the list that marker clicks and viewMoveToPlace index
 * into, and the fragment forwards its lifecycle calls to the map view.
 */
package com.dalrotor.ui.map

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.dalrotor.BuildConfig
import com.dalrotor.R
import com.dalrotor.components.FilterLayout
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.data.entities.filters.FilterGroup
import com.dalrotor.core.data.entities.filters.FilterValue
import com.dalrotor.core.ui.base.BaseFragment
import com.dalrotor.core.ui.base.hasPermission
import com.dalrotor.core.utils.KeyboardUtils
import com.dalrotor.core.utils.Navigator
import com.dalrotor.core.utils.schedulers.SchedulerUtils
import com.dalrotor.managers.LocationPermissionManager
import com.dalrotor.managers.LocationPermissionManagerObserver
import com.dalrotor.map.components.DalrotorMapView
import com.dalrotor.map.data.Place
import com.dalrotor.ui.ar.ARMapActivity

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import org.koin.android.ext.android.inject

import java.util.concurrent.TimeUnit

/**
 * Registers this same instance as presenter view, map-ready callback, marker and move listener,
 * filter listener and permission observer.
 */
abstract class MapBaseFragment : BaseFragment(), MapContract.View, OnMapReadyCallback, MapboxMap.OnMarkerClickListener, MapboxMap.OnMoveListener, FilterLayout.FilterLayoutListener, LocationPermissionManagerObserver {

    /**
     * Most callers reach these views through safe calls, so a null view skips that feature; the
     * debounced search callback asserts the search view is non-null.
     */
    protected abstract fun getBaseMapView(): DalrotorMapView?
    abstract fun baseSelectedPlace(position: Int, place: Place)
    /**
     * Receives the same list just stored in places, so positions passed later to baseSelectedPlace
     * and viewMoveToPlace line up with it.
     */
    abstract fun baseUpdatePlaces(list: List<Place>)
    protected abstract fun getBaseFilterButton(): View?
    protected abstract fun getBaseSearchView(): AppCompatEditText?
    protected abstract fun getBaseFilterLine(): View?
    abstract fun baseHideCards()
    protected abstract fun getBaseUserButton(): View?
    protected abstract fun getBaseSearchHereButton (): View?
    protected abstract fun getBaseArButton (): View?
    protected abstract fun getBaseFilterView(): FilterLayout?
    // manage sheet state
    private var sheetBehavior: BottomSheetBehavior<View>? = null

    /**
     * Set only in onMapReady; until then camera moves, marker population and user centering do
     * nothing and viewMapBounds is null.
     */
    private var mapbox: MapboxMap? = null
    /**
     * Replaced as a whole on each viewUpdatePlaces; its indexes are the positions reported to
     * subclasses.
     */
    private val places: MutableList<Place> = mutableListOf()
    /**
     * Pending debounced search; replaced on every text change and disposed when the fragment
     * pauses, stops or loses its view, so only the latest text can fire.
     */
    internal var searchDisposable: Disposable? = null
    /**
     * Lets only the first permission result start the map; reset in onDestroyView so a recreated
     * view handles the result again.
     */
    private var locationPermissionRequested: Boolean = false
    /**
     * Read from the MAP_URL argument; while null, no place request is made.
     */
    protected var endpoint: String? = null
    open val mPresenter: MapPresenter by lazy { MapPresenter() }
    protected abstract fun getBaseFilterSheet(): View?

    override val viewMapBounds: LatLngBounds? get() {
        return mapbox?.projection?.visibleRegion?.latLngBounds
    }

    // View life cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mapbox has to be initialised with a context and access token before the map view is
        // used.
        Mapbox.getInstance(this.requireContext(), "YOUR_MAPBOX_ACCESS_TOKEN")
        // Saved state reaches the map view only on recreation; a first creation forwards nothing
        // here.
        savedInstanceState?.let { getBaseMapView()?.onCreate(it) }
    }

    override fun initializeView() {
        mPresenter.attachView(this)
        // Default camera bounds built from the north-east and south-west corners in the build
        // config.
        getBaseMapView()?.initialLocation = (
            LatLngBounds.Builder()
                .include(LatLng(BuildConfig.DEFAULT_NE_LAT, BuildConfig.DEFAULT_NE_LNG))
                .include(LatLng(BuildConfig.DEFAULT_SW_LAT, BuildConfig.DEFAULT_SW_LNG))
                .build())
        this.endpoint = this.arguments?.getString("MAP_URL", null)
        getBaseFilterView()?.listener = this
        setupSearchHereButton()
        setupBottomSheet()
        setupListeners()
        setupSearch()
        // The observer is registered before any request is made, so the result can reach
        // onLocationPermissionResult.
        locationPermission.registerObserver(this)
        if (hasPermissions()) viewSetupUserLocation() else requestLocationPermissions()
    }

    private fun requestLocationPermissions() {
        // The returned subscription, when there is one, is handed to the presenter to manage.
        val disposable = locationPermission.requestFragmentLocationPermissions(this, true, null)
        disposable?.let { mPresenter.addSubscription(it) }
    }

    /**
     * Filter groups for this endpoint come back through viewPopulateFilters.
     */
    override fun lazyLoad() {
        // populate filters for this map
        mPresenter.requestServerMapFilters(endpoint)
    }

    private val locationPermission: LocationPermissionManager by inject()

    private fun setupSearchHereButton() {
        // The button hides itself on tap and reloads places; onMoveEnd shows it again after each
        // pan.
        getBaseSearchHereButton()?.setOnClickListener {
            getBaseSearchHereButton()?.visibility = View.GONE
            showLoading()
            endpoint?.let { mPresenter.requestPlaces(it) }
        }
    }

    /**
     * Stores the map for later calls, turns off logo, attribution, compass and tilt, applies the
     * light style and sets zoom 10.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        this.mapbox = mapboxMap
        getBaseMapView()?.setupUserLocation(mapboxMap)
        mapboxMap.uiSettings.isLogoEnabled = false
        mapboxMap.uiSettings.isAttributionEnabled = false
        mapboxMap.uiSettings.isCompassEnabled = false
        mapboxMap.uiSettings.isTiltGesturesEnabled = false
        mapboxMap.setStyle ("mapbox://styles/mapbox/light-v10")
        mapboxMap.addOnMoveListener(this)
        mapboxMap.moveCamera(
            CameraUpdateFactory.newCameraPosition(CameraPosition.Builder().zoom(10.0).build())
        )
        mapboxMap.addOnMapClickListener {
            baseHideCards()
            hideBottomSheet()
            // Returning false leaves the click unconsumed after hiding cards and the sheet.
            false
        }
        mapboxMap.setOnMarkerClickListener(this)
    }

    private fun viewSetupUserLocation() {
        // The map loads asynchronously into onMapReady; places are requested 500 ms later, and if
        // the map is still not ready then, viewUpdatePlaces stores them without drawing markers.
        getBaseMapView()?.getMapAsync(this)
        showLoading()
        // request map content
        android.os.Handler().postDelayed({
            endpoint?.let { mPresenter.requestPlaces(it) }
        }, 500)
    }

    private fun setupSearch () {
        getBaseSearchView()?.hint = getString(R.string.what_looking_for)
        // Done, Search or an Enter key event runs the search at once and consumes the action;
        // other actions fall through.
        getBaseSearchView()?.setOnEditorActionListener { _, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                (keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER) ||
                actionId == EditorInfo.IME_ACTION_SEARCH
            ) {
                mPresenter.searchPlaces(getBaseSearchView()?.text.toString())
                true
            } else {
                false
            }
        }
    }

    /**
     * The sheet is sized to the full display height and peeks at 30% of it, e.g. a 2000 px display
     * gives a 600 px peek; it starts hidden.
     */
    private fun setupBottomSheet () {
        getBaseFilterSheet()?.let {
            this.sheetBehavior = BottomSheetBehavior.from(it)
            val layoutParams= it.layoutParams
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            layoutParams.height = displayMetrics.heightPixels
            it.layoutParams.height = displayMetrics.heightPixels
            sheetBehavior?.also { behavior ->
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
                behavior.peekHeight = (displayMetrics.heightPixels * 0.3).toInt()
            }
        }
        sheetBehavior?.also {
            it.state = BottomSheetBehavior.STATE_HIDDEN
            // Expanded shows a white background and hides the handle line; dragging restores the
            // rounded background and the line; other states keep the current look.
            it.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(view: View, state: Int) {
                    when (state) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            context?.let { getBaseFilterSheet()?.background = ContextCompat.getDrawable(it, android.R.color.white) }
                            getBaseFilterLine()?.visibility = View.INVISIBLE
                        }
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            getBaseFilterLine()?.visibility = View.VISIBLE
                            context?.let { getBaseFilterSheet()?.background =
                                ContextCompat.getDrawable(it, R.drawable.shape_round_shadowless) }
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })
        }
    }

    private fun showBottomSheet () {
        // Collapsed shows the peek height; cards are hidden so they do not sit under the sheet.
        sheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        baseHideCards()
        getBaseFilterSheet()?.visibility = View.VISIBLE
    }

    private fun hideBottomSheet () {
        sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Matches the marker snippet to the place id and the title to the title; returns -1 for an
     * empty list or no match, and the first match on duplicates.
     */
    private fun getMarkerPosition (placeList: List<Place>, marker: Marker) : Int {
        if (placeList.isEmpty()) {
            return -1
        }
        return placeList.indexOfFirst { p -> p.id == marker.snippet && p.title == marker.title }
    }

    private fun setupListeners() {
        getBaseFilterButton()?.setOnClickListener {
            // With no sheet behaviour the check is false, so hideBottomSheet runs and does
            // nothing.
            if (sheetBehavior?.let { it.state == BottomSheetBehavior.STATE_HIDDEN } == true) {
                showBottomSheet()
            } else {
                hideBottomSheet()
            }
        }
        getBaseUserButton()?.visibility = View.INVISIBLE
        getBaseUserButton()?.setOnClickListener {
            mapbox?.also {
                getBaseMapView()?.centerUserLocation(it)
            }
        }
        getBaseArButton()?.setOnClickListener {
            hideBottomSheet()
            Navigator.activity(context, ARMapActivity::class.java)
        }
        // Each change disposes the previous pending search, so the request runs only once typing
        // pauses.
        getBaseSearchView()?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                searchDisposable?.dispose()
                // delay runs on RxJava's computation scheduler, hence the switch back with
                // runOnUiThread; the request follows 1000 ms later, about 2.5 s after the last
                // keystroke, and the presenter reads the text itself through viewSearchText.
                searchDisposable = Observable.just(s.toString())
                    .compose(SchedulerUtils.toMain())
                    .delay(1500L, TimeUnit.MILLISECONDS)
                    .subscribe {
                        context?.let { it1 -> KeyboardUtils.hideKeyboard(it1, getBaseSearchView()!!) }
                        activity?.runOnUiThread {
                            showLoading()
                            android.os.Handler().postDelayed({
                                endpoint?.let { e -> mPresenter.requestPlaces(e) }
                            }, 1000L)
                        }
                    }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

    }

    /**
     * The sheet closes and the reload starts 1000 ms later; the presenter reads the chosen filters
     * through viewFilterList.
     */
    override fun onSaveFilter() {
        hideBottomSheet()
        showLoading()
        // lazy load after some ms
        android.os.Handler().postDelayed({
            requestMapPlaces()
        }, 1000L)
    }

    private fun requestMapPlaces() {
        endpoint?.also { mPresenter.requestPlaces(it) }
    }

    override fun viewPopulateFilters(filter: FilterGroup) {
        getBaseFilterView()?.setFilter(filter)
    }

    fun viewMoveToPlace (position: Int) {
        // Out-of-range positions are ignored, e.g. position 5 with five places returns here.
        if (position < 0 || position >= places.size) {
            return
        }
        val place = places[position]
        mapbox?.also { getBaseMapView()?.moveCamera(it, place.location) }
    }

    override fun viewSearchText(): String? {
        // Returns null once the fragment is detached, so late presenter calls never touch views.
        if (!isAdded) return null
        return getBaseSearchView()?.text?.toString()
    }

    override fun viewFilterList(): List<FilterValue>? {
        if (!isAdded) return null
        // Same detached guard as viewSearchText; null also results when there is no filter view.
        return getBaseFilterView()?.filters
    }

    override fun viewUpdatePlaces(list: List<Place>) {
        // The stored list is replaced before the subclass and map are told, so marker clicks
        // resolve against the new data.
        places.clear()
        places.addAll(list)
        baseUpdatePlaces(list)
        mapbox?.also { getBaseMapView()?.populatePlaces(it, list, R.drawable.shape_place_background) }
    }

    private fun viewOnError() {
        Toast.makeText(context, getString(R.string.message_connection_error), Toast.LENGTH_SHORT).show()
    }

    override fun onStart() {
        super.onStart()
        getBaseMapView()?.onStart()
    }

    override fun onResume() {
        super.onResume()
        getBaseMapView()?.onResume()
    }

    override fun onPause() {
        super.onPause()
        getBaseMapView()?.onPause()
        // Disposing here stops a debounced search from firing while the fragment is not in the
        // foreground.
        searchDisposable?.dispose()
    }

    override fun onStop() {
        // The pending search is cancelled and the map stopped before the fragment's own onStop.
        searchDisposable?.dispose()
        getBaseMapView()?.onStop()
        super.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        getBaseMapView()?.onLowMemory()
    }

    override fun onDestroyView() {
        searchDisposable?.dispose()
        getBaseMapView()?.onDestroy()
        // Unregistering pairs with the registration in initializeView, so a later view registers
        // afresh.
        locationPermission.unregisterObserver(this)
        locationPermissionRequested = false
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        getBaseMapView()?.onSaveInstanceState(outState)
    }

    override fun onMove(detector: MoveGestureDetector) {
    }

    override fun onMoveBegin(detector: MoveGestureDetector) {
    }

    override fun onMoveEnd(detector: MoveGestureDetector) {
        // Each finished pan offers a reload of the visible area through the search-here button.
        getBaseSearchHereButton()?.visibility = View.VISIBLE
    }

    private fun hasPermissions () : Boolean {
        // Requires the fragment to be attached to an AppCompatActivity, since the cast fails
        // otherwise.
        return hasPermission(activity as AppCompatActivity, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun onLocationPermissionResult(isGranted: Boolean) {
        // Only the first result after view creation acts; the map starts whether permission was
        // granted or not.
        if (locationPermissionRequested)
            return
        locationPermissionRequested = true
        if (isGranted) {
            viewSetupUserLocation()
        } else {
            viewSetupUserLocation()
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // The sheet closes and the matching place is passed to the subclass; returning true
        // consumes the click, so the map's default marker handling is skipped.
        hideBottomSheet()
        val index = getMarkerPosition (places, marker)
        if (index >= 0) baseSelectedPlace(index, places[index])
        return true
    }

    private fun reselectMarkers (marker: Marker, poiModel: PostModel) {
    }

}
