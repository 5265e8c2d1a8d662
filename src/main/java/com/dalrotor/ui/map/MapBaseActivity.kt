/*
 * Hosts a DalrotorMapView, forwards the activity lifecycle to it and builds a MapManager once the
 * map is ready. Subclasses assign baseMapView and call initializeMap; getMapAsync then calls
 * onMapReady, which creates the MapManager with this activity as its listener. The manager calls
 * back here for permission checks and requests, which go through the injected
 * LocationPermissionManager. Subscriptions from those requests are collected in disposables and
 * cleared in onDestroy before the map view is gone.
 */
package com.dalrotor.ui.map

import android.Manifest
import android.os.Bundle

import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.alrador.localization.LanguageActivity
import com.dalrotor.core.ui.base.hasPermission
import com.dalrotor.helpers.MapManager
import com.dalrotor.managers.LocationPermissionManager
import com.dalrotor.map.components.DalrotorMapView

import io.reactivex.disposables.CompositeDisposable

import org.koin.android.ext.android.inject

abstract class MapBaseActivity : LanguageActivity(), OnMapReadyCallback, MapManager.Listener {

    val disposables = CompositeDisposable()

    /**
     * Assigned only in onMapReady; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var mapManager: MapManager

    protected var baseMapView: DalrotorMapView? = null

    private val locationPermission: LocationPermissionManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mapbox must be initialised before any DalrotorMapView is inflated, so this runs before
        // subclasses set their layout.
        Mapbox.getInstance(this, "YOUR_MAPBOX_ACCESS_TOKEN")
    }

    /**
     * Must run after baseMapView is set, otherwise both calls are skipped and onMapReady never
     * fires; saved state is passed to the map view only when present.
     */
    protected fun initializeMap(savedInstanceState: Bundle?) {
        savedInstanceState?.let { baseMapView?.onCreate(it) }
        baseMapView?.getMapAsync(this)
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        mapManager = MapManager(this, mapboxMap, this, true)
    }

    //region Life Cycle

    override fun onStart() {
        super.onStart()
        baseMapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        baseMapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        baseMapView?.onPause()
    }

    override fun onStop() {
        // The map view is stopped before the activity's own onStop, the reverse of onStart, where
        // it starts after.
        baseMapView?.onStop()
        super.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        baseMapView?.onLowMemory()
    }

    override fun onDestroy() {
        baseMapView?.onDestroy()
        disposables.clear()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        baseMapView?.onSaveInstanceState(outState)
    }

    //endregion

    //region Map Manager Listener

    override fun mapManagerCheckPermissions(): Boolean {
        return hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun mapManagerRequestPermissions(mapboxMap: MapboxMap) {
        // The grant result either continues map setup through mapManagerHasPermissions or goes to
        // the error handler; a returned disposable is tracked so onDestroy clears it.
        locationPermission
                .requestLocationPermissions(this, false) {
                    if (it) {
                        mapManagerHasPermissions(mapboxMap)
                    } else {
                        onLocationPermissionError()
                    }
                }
                ?.let { disposables.add(it) }
    }

    override fun mapManagerOnMapLoaded(mapboxMap: MapboxMap, mapManager: MapManager) {

    }

    override fun mapManagerOnMarkerClicked(id: String?) {

    }

    //endregion

    private fun onLocationPermissionError() {

    }

}
