/*
 * Extends the Mapbox MapView with user-location tracking, place markers and camera helpers.
 * setupUserLocation must run first. Once the map style loads, it turns on the location component,
 * stores the map and starts a location engine whose callbacks are this view's onSuccess and
 * onFailure. Each fix is saved as strings in a private "location" preferences file, which
 * moveCamera(map) later reads back, and the first fix also centres the camera. populatePlaces
 * clears the map, adds a marker for each place once its icon loads, and moves the camera to the
 * places; onDestroy stops the location updates.
 */
package com.dalrotor.map.components

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.os.Looper
import android.util.AttributeSet
import androidx.core.app.ActivityCompat
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.mapboxsdk.annotations.IconFactory
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdate
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.alrador.imageloadingsdk.BitmapUtils
import com.alrador.imageloadingsdk.OnBitmapCallback
import com.dalrotor.map.R
import com.dalrotor.map.data.Place

/**
 * Requested interval between location updates, in milliseconds.
 */
private const val DEFAULT_INTERVAL_IN_MILLISECONDS = 1000L
/**
 * Longest time, in milliseconds, that updates may be batched before they are delivered.
 */
private const val DEFAULT_MAX_WAIT_TIME = 5000L

open class DalrotorMapView : MapView, LocationEngineCallback<LocationEngineResult> {
    /**
     * Bounds the camera jumps to, with 50 px padding, right after the engine starts when
     * animateCamera is true; while null, no jump happens.
     */
    var initialLocation: LatLngBounds? = null

    /**
     * Latest fix from onSuccess; while it is null, centerUserLocation does nothing.
     */
    private var mUserLastLocation: Location? = null
    /**
     * Assigned in the style callback of setupUserLocation before the engine starts;
     * initLocationEngine, onSuccess and onFailure all use it, so none of them may run before that
     * assignment.
     */
    private lateinit var mapboxMap: MapboxMap

    /**
     * Replaced on each initLocationEngine call after the old engine stops reporting to this view,
     * so a repeated setup does not leave two engines calling back.
     */
    private var locationEngine: LocationEngine? = null
    constructor(context: Context) : super(context)
    /**
     * False until the first successful fix has moved the camera; after that, fixes only update the
     * saved location.
     */
    private var firstTime = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * All work happens inside the style-loaded callback because the activation options need a
     * loaded Style. The steps there run in order: activate and configure the component, enable it,
     * store the map, then start the engine that relies on the stored map.
     */
    fun setupUserLocation(map: MapboxMap, animateCamera: Boolean = true) {
        map.getStyle(object : Style.OnStyleLoaded {
            override fun onStyleLoaded(style: Style) {
                val locationComponentActivationOptions = LocationComponentActivationOptions
                    .builder(context, style)
                    .build()

                val locationComponent = map.locationComponent

                locationComponent.apply {
                    activateLocationComponent(locationComponentActivationOptions)
                    // CameraMode.NONE stops the camera from following the user, so every camera
                    // move comes from this class.
                    cameraMode = CameraMode.NONE
                    renderMode = RenderMode.COMPASS
                }

                setLocationComponentEnabled(map)
                mapboxMap = map

                initLocationEngine(animateCamera)
            }
        })
    }

    @SuppressLint("MissingPermission")
    private fun setLocationComponentEnabled(map: MapboxMap) {
        // checkLocationPermission returns true only when both location permissions are missing, so
        // the component is enabled when at least one is granted.
        if (!checkLocationPermission()) {
            map.locationComponent.setLocationComponentEnabled(true)
        }
    }

    fun centerUserLocation(map: MapboxMap) {
        mUserLastLocation?.let {
            moveCamera(map,LatLng(it.latitude,it.longitude))
        }
    }


    open fun populatePlaces(map: MapboxMap, placeList: List<Place>?, offset: Int, animate: Boolean = true) {
        map.clear()

        // A null or empty list leaves the map cleared and the camera where it was.
        if (placeList.isNullOrEmpty()) {
            return
        }

        placeList.forEachIndexed { _, place ->

            val iconUrl = place.iconUrl
            val categoryColor = place.categoryColor
            // Loads each icon with a placeholder drawable; the markers are added from the
            // callbacks, in whatever order the loads finish, and each snippet carries the place
            // id.
            BitmapUtils.loadBitmap(context, iconUrl,
                R.drawable.ic_marker_placeholder, object : OnBitmapCallback<Bitmap> {
                    override fun onSuccess(value: Bitmap) {

                        // Builds the marker image from the view_marker layout, the loaded bitmap
                        // and the place's category colour.
                        val bitmap = BitmapUtils.createBitmapFromView(context,
                                R.layout.view_marker, value, categoryColor)

                        val markerIcon = IconFactory.getInstance(context)
                                .fromBitmap(bitmap!!)

                        val markerOptions = MarkerOptions()
                                .position(place.location)
                                .snippet(place.id)
                                .setIcon(markerIcon)
                                .title(place.title)

                        map.addMarker(markerOptions)

                    }

                    // Still adds the marker, using the bitmap the loader passes back, so a failed
                    // load does not drop the place.
                    override fun onFailed(icon: Bitmap) {

                        val markerIcon = IconFactory.getInstance(context).fromBitmap(icon)

                        val markerOptions = MarkerOptions()
                                .position(place.location)
                                .snippet(place.id)
                                .setIcon(markerIcon)
                                .title(place.title)

                        map.addMarker(markerOptions)

                    }
                })

            // Recentrar el mapa con todas las localizaciones.
            if (placeList.size > 1 && animate) {
                    // Construir los límites del mapa con los puntos buscados.
                    val bbCoordinatesPositionsForCamera = LatLngBounds.Builder()
                    // Todos los puntos obtenidos.
                    for (item in placeList) {
                        bbCoordinatesPositionsForCamera
                            .include(item.location)
                            .include(item.location)
                    }
                    // Padding is in pixels, and the ease takes 1500 ms; for example, two places
                    // give the smallest box that holds both, inset by 50 px.
                    val padding = 50
                    val latLngBounds = bbCoordinatesPositionsForCamera.build()
                    val sydneyCameraPosition: CameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, padding)
                    val duration = 1500
                    map.easeCamera(sydneyCameraPosition, duration)

            } else
                if (placeList.size == 1 && animate) {
                    // A single place has no area to fit, so the camera only takes that place as
                    // its new target.
                    val cameraPositionBuilder =  CameraPosition.Builder().target(placeList.first().location).build()
                    val duration = 1500
                    map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPositionBuilder),duration)
            }

        }
    }

    /**
     * Initialize location engine and check whether permission is granted to track location or not.
     */
    @SuppressLint("MissingPermission")
    private fun initLocationEngine(animateCamera: Boolean = true) {
        // Detaches this view from any previous engine first, so a second setup does not deliver
        // duplicate callbacks.
        locationEngine?.removeLocationUpdates(this)
        locationEngine = LocationEngineProvider.getBestLocationEngine(context)

        // Asks for high-accuracy updates every 1000 ms, batched for at most 5000 ms.
        val request = LocationEngineRequest.Builder(DEFAULT_INTERVAL_IN_MILLISECONDS)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(DEFAULT_MAX_WAIT_TIME)
            .build()

        fetchLocation(request)

        // This jump comes right after the request is made and before any fix, so a later first fix
        // in onSuccess moves the camera again.
        if (animateCamera) {
            initialLocation?.let {
                mapboxMap.moveCamera(CameraUpdateFactory.newLatLngBounds(it, 50))
            }
        }

    }

    @SuppressLint("MissingPermission")
    private fun fetchLocation(request: LocationEngineRequest) {
        // Requests updates only when at least one location permission is granted; otherwise
        // neither callback runs from here.
        if (!checkLocationPermission()) {
            locationEngine?.requestLocationUpdates(request, this, Looper.getMainLooper())
            // Also asks for the cached last location, so onSuccess can run before the first
            // periodic update.
            locationEngine?.getLastLocation(this)
        }
    }

    /**
     * True only when neither fine nor coarse location permission is granted, which is why callers
     * negate it.
     */
    private fun checkLocationPermission(): Boolean {
        return ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
    }


    /**
     * Sets only the target and animates there over 500 ms.
     */
    fun moveCamera(map: MapboxMap, location: LatLng) {
        val cameraPosition = CameraPosition.Builder().target(location).build()
        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 500)

    }

    private fun moveCameraWithZoom(map: MapboxMap, location: LatLng, zoom: Double) {
        val cameraPosition = CameraPosition.Builder().target(location).zoom(zoom).build()

        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 500)
    }

    /**
     * Reads back the fix saved by onSuccess; before any fix is saved, the defaults give 0.0, 0.0.
     * For example, stored values "40.5" and "-3.7" move the camera to that point at zoom 13.
     */
    fun moveCamera(map: MapboxMap) {

        val prefs = context.getSharedPreferences("location", Context.MODE_PRIVATE)

        val lat: Double = prefs.getString("latitude", "0.0")!!.toDouble()
        val longitude: Double = prefs.getString("longitude", "0.0")!!.toDouble()

        moveCameraWithZoom(map, LatLng(lat, longitude), 13.0)

    }

    override fun onSuccess(result: LocationEngineResult?) {
        // Ignores a null result, or one that has no last location.
        val location = result?.lastLocation ?: return
        mUserLastLocation = location


        val editor: SharedPreferences.Editor =
            context.getSharedPreferences("location", Context.MODE_PRIVATE).edit()
        editor.putString("latitude", location.latitude.toString())
        editor.putString("longitude", location.longitude.toString())
        editor.apply()

        // Only the first fix centres the camera at zoom 10; later fixes leave the camera to the
        // user.
        if(!firstTime) {
            val lat = mUserLastLocation!!.latitude
            val longitude = mUserLastLocation!!.longitude
            moveCameraWithZoom(mapboxMap,LatLng(lat,longitude),10.0)
            firstTime = true
        }

    }

    override fun onFailure(exception: Exception) {
        // On a location error the camera moves to a fixed point at zoom 10; this needs mapboxMap
        // to be set already.
        moveCameraWithZoom(mapboxMap, LatLng(37.093773, -12.337860), 10.0)
    }

    override fun onDestroy() {
        // Stops updates before the MapView is torn down, so the engine no longer calls back into
        // this view.
        locationEngine?.removeLocationUpdates(this)
        super.onDestroy()
    }

}
