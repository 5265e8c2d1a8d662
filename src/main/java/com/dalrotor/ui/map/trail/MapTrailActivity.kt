/*
 * Shows one trail on a map screen: it draws the route, fits the camera to the trail's bounds, adds
 * a marker for each place, and lists the places in a horizontal snapping list. onCreate sets up
 * the map and the list, creates the view model and registers observers, and only then passes it
 * the intent extras. Once the map loads, three observers (bounds, route GeoJSON and places) each
 * act on their first non-null value and then detach. Marker taps scroll the list to the matching
 * place, and when the list settles on an item, that place is selected and centred on the map.
 */
package com.dalrotor.ui.map.trail

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.mapbox.geojson.FeatureCollection
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.dalrotor.R
import com.dalrotor.attachSnapHelperWithListener
import com.dalrotor.binders.MapBinder
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.utils.snap.OnSnapPositionChangeListener
import com.dalrotor.core.utils.snap.SnapOnScrollListener
import com.dalrotor.helpers.MapHelpers
import com.dalrotor.helpers.MapManager
import com.dalrotor.helpers.ViewModelFactory
import com.dalrotor.map.components.DalrotorMapView
import com.dalrotor.map.data.Place
import com.dalrotor.ui.map.CenterZoomLinearLayoutManager
import com.dalrotor.ui.map.MapBaseActivity
import com.dalrotor.viewmodels.TrailDetailViewModel

import mva2.adapter.ListSection
import mva2.adapter.MultiViewAdapter

class MapTrailActivity : MapBaseActivity(), OnSnapPositionChangeListener {

    private val horizontalListAdapter = MultiViewAdapter()
    /**
     * Stays null until mapManagerOnMapLoaded runs, so onSnapPositionChange skips the camera move
     * before then.
     */
    private var mapboxMap: MapboxMap? = null
    var viewModel: TrailDetailViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map_trail)

        baseMapView = findViewById(R.id.mapView)
        initializeMap(savedInstanceState)
        setupHorizontalList()
        setupViews()
        viewModel = ViewModelFactory.get(this, TrailDetailViewModel::class.java)
        setObservers()
        viewModel?.parseExtras(intent.extras)
    }

    private fun setupViews() {
        val backButton = findViewById<AppCompatImageButton>(R.id.backButton)
        backButton?.setOnClickListener {
            finish()
        }
    }

    private fun setObservers() {
        // A null value matches neither branch, so the button keeps whatever look it already has.
        viewModel?.hasOfflineMap?.observe(this, Observer {
            if (it == true) {
                findViewById<AppCompatImageButton>(R.id.downloadButton)?.let { btn ->
                    setDelete(btn)
                }
            } else if (it == false) {
                findViewById<AppCompatImageButton>(R.id.downloadButton)?.let { btn ->
                    setDownload(btn)
                }
            }
        })

        // Detaches after its first emission, even a null post, so checkOfflineMap runs once for
        // each observer registration.
        val observer = object : Observer<PostModel> {
            override fun onChanged(post: PostModel?) {
                viewModel?.checkOfflineMap(this@MapTrailActivity)
                viewModel?.postModel?.removeObserver(this)
            }
        }

        viewModel?.postModel?.observe(this, observer)
    }

    /**
     * Called only from the bounds observer, so taps do nothing until the trail bounds have
     * arrived. The progress bar is hidden again in the completion callback given to
     * downloadOrDeleteMap.
     */
    private fun setupDownloadButton() {
        findViewById<AppCompatImageButton>(R.id.downloadButton)?.setOnClickListener {
            findViewById<LinearLayout>(R.id.loadProgressBar)?.visibility = View.VISIBLE
            viewModel?.downloadOrDeleteMap(this@MapTrailActivity) {
                findViewById<LinearLayout>(R.id.loadProgressBar)?.visibility = View.GONE
            }
        }
    }

    override fun mapManagerOnMapLoaded(mapboxMap: MapboxMap, mapManager: MapManager) {
        this.mapboxMap = mapboxMap
        findViewById<DalrotorMapView>(R.id.mapView).addOnStyleImageMissingListener(mapManager)

        // LiveData.observe must be called on the main thread, and this callback may arrive on
        // another thread.
        runOnUiThread {
            setupMapObserver(mapboxMap, mapManager)
        }
    }

    private fun setupMapObserver(map: MapboxMap, mapManager: MapManager) {
        val bouncesObserver = object : Observer<LatLngBounds?> {
            override fun onChanged(bounds: LatLngBounds?) {
                if (bounds != null) {
                    // Fits the whole bounds in view, with 100 pixels of padding on each side.
                    map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
                    setupDownloadButton()
                    viewModel?.trailBounds?.removeObserver(this)
                }
            }
        }
        viewModel?.trailBounds?.observe(this, bouncesObserver)


        val geoJsonObserver = object : Observer<String?> {
            override fun onChanged(json: String?) {
                if (json != null) {
                    val featureCollection = FeatureCollection.fromJson(json)
                    MapHelpers.drawRoute(map, featureCollection)
                    viewModel?.trailGeoJson?.removeObserver(this)
                }
            }
        }
        viewModel?.trailGeoJson?.observe(this, geoJsonObserver)

        val placesObserver = object : Observer<List<Place>?> {
            override fun onChanged(places: List<Place>?) {
                if (places != null) {
                    // Each feature carries the place id, which mapManagerOnMarkerClicked compares
                    // against marker tags.
                    val features = places.map { i ->
                        MapHelpers.toFeature(this@MapTrailActivity, i.location, i.id, i.iconUrl, i.categoryColor)
                    }
                    val featureCollection = FeatureCollection.fromFeatures(features)
                    mapManager.addFeatures(featureCollection)
                    updatePlaces(places)
                    viewModel?.places?.removeObserver(this)
                }
            }
        }
        viewModel?.places?.observe(this, placesObserver)
    }

    private fun setupHorizontalList() {
        // The list starts hidden and becomes visible only after a marker tap matches a place.
        findViewById<RecyclerView>(R.id.placeListView)?.visibility = View.GONE
        findViewById<RecyclerView>(R.id.placeListView)?.adapter = horizontalListAdapter
        findViewById<RecyclerView>(R.id.placeListView)?.attachSnapHelperWithListener(LinearSnapHelper(), SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE, this)
        findViewById<RecyclerView>(R.id.placeListView)?.layoutManager = CenterZoomLinearLayoutManager(this)
        horizontalListAdapter.registerItemBinders(MapBinder(this))
    }

    fun updatePlaces(list: List<Place>) {
        horizontalListAdapter.clearAllSelections()
        // Clearing the selections and sections first makes each call replace the list instead of
        // adding to it.
        horizontalListAdapter.removeAllSections()

        var section: ListSection<Place> = ListSection()
        section.addAll(list.toMutableList())

        horizontalListAdapter.addSection(section)
        horizontalListAdapter.notifyDataSetChanged()
    }

    // The tag records the button's current state so repeated updates are skipped
    private fun setDownload(btn: AppCompatImageButton) {
        if (btn.tag == 110) return
        btn.tag = 110
        btn.setImageResource(R.drawable.ic_download)
        btn.backgroundTintList = ContextCompat.getColorStateList(btn.context, android.R.color.white)
        btn.imageTintList = ContextCompat.getColorStateList(btn.context, R.color.dark_gray)
    }

    /**
     * Uses a different tag value from setDownload, so switching between the two states always
     * repaints the button.
     */
    private fun setDelete(btn: AppCompatImageButton) {
        if (btn.tag == 111) return
        btn.tag = 111
        btn.setImageResource(R.drawable.ic_download_delete)
        btn.backgroundTintList = ContextCompat.getColorStateList(btn.context, R.color.colorNegative)
        btn.imageTintList = ContextCompat.getColorStateList(btn.context, android.R.color.white)
    }

    override fun mapManagerHasPermissions(mapboxMap: MapboxMap) {}
    /**
     * If the tag matches a place id, the list is shown and scrolled to that place's index. For
     * example, a match at index 2 calls scrollToPosition(2), and with duplicate ids the last match
     * wins. Once places are loaded and the tag is not null, the method returns even when no id
     * matches, leaving visibility unchanged. A null tag or unloaded places hides the list.
     */
    override fun mapManagerOnMarkerClicked(tag: String?) {
        if (tag != null) {
            val places = viewModel?.places?.value
            if (places != null) {
                places.forEachIndexed { i, p ->
                    if (p.id == tag) {
                        findViewById<RecyclerView>(R.id.placeListView)?.visibility = View.VISIBLE
                        findViewById<RecyclerView>(R.id.placeListView)?.scrollToPosition(i)
                    }
                }
                return
            }
        }
        findViewById<RecyclerView>(R.id.placeListView)?.visibility = View.GONE
    }

    /**
     * Out-of-range positions, such as -1 or places.size, are ignored. Otherwise the place at that
     * index is selected in mapManager, and the camera is moved to it once the map is available.
     */
    override fun onSnapPositionChange(position: Int) {
        viewModel?.places?.value?.let { places ->
            if (position < 0 || position >= places.size) {
                return
            }

            val place = places[position]
            mapManager.onMapSelect(place.location)

            mapboxMap?.let { map ->
                baseMapView?.moveCamera(map, place.location)
            }
        }

    }
}
