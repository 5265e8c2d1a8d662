/*
 * Shows a point-of-interest post in the detail layout: it fills the contacts and gallery sections
 * and draws one marker on a map embedded in the contacts section. Mapbox is initialised before the
 * base class inflates the layout, and the map view then gets onCreate and every later lifecycle
 * event from the overrides here. populateView stores the post and requests the map once. When the
 * map is ready, a MapManager is built with this fragment as its listener. Its loaded callback
 * turns the stored post into a Place feature and centres the camera on it. Marker taps open an
 * external maps app, and permission requests go through the injected LocationPermissionManager,
 * whose returned subscriptions are cleared with the view.
 */
package com.dalrotor.ui.detail.old.map

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.mapbox.geojson.FeatureCollection
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.alrador.sdkwebview.SDKWebClient
import com.dalrotor.R
import com.dalrotor.components.DetailGallerySectionView
import com.dalrotor.components.detail.DetailContactsSectionView
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.ui.base.hasPermission
import com.dalrotor.core.utils.fromHtml
import com.dalrotor.detail.ui.DetailFragmentOne
import com.dalrotor.helpers.AppHelpers
import com.dalrotor.helpers.MapHelpers
import com.dalrotor.helpers.MapManager
import com.dalrotor.helpers.OpenLinkManager
import com.dalrotor.managers.LocationPermissionManager
import com.dalrotor.map.components.DalrotorMapView
import com.dalrotor.map.data.Place
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject

class POIFragmentDetail : DetailFragmentOne(), MapManager.Listener {

    private val locationPermission by inject<LocationPermissionManager>()
    /**
     * Holds the subscriptions returned by permission requests until onDestroyView clears them.
     */
    val disposables = CompositeDisposable()

    /**
     * Makes populateView request the map only on its first call, and is set again when MapManager
     * reports that the map has loaded.
     */
    private var mapLoaded: Boolean = false
    /**
     * The last item given to populateView, which the map callbacks read later, so the marker
     * matches the post stored when the map finishes loading.
     */
    private var post: PostModel? = null

    private var mapManager: MapManager? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_poi_detail
    }

    /**
     * Links in the detail web content are opened through an OpenLinkManager bound to this
     * fragment's context.
     */
    override fun webViewClient(): WebViewClient {
        val client = SDKWebClient()
        client.openLink = OpenLinkManager(requireContext())
        return client
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Mapbox has to be initialised before the base class inflates the layout that contains the
        // map view.
        Mapbox.getInstance(requireContext(), "YOUR_MAPBOX_ACCESS_TOKEN")
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // The map view sits inside the contacts section, so it is found through that section, and
        // it has to receive onCreate with the saved state before any other lifecycle call.
        root?.findViewById<DetailContactsSectionView>(R.id.mapContactsView)?.findViewById<DalrotorMapView>(R.id.detailSectionMapView)?.onCreate(savedInstanceState)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<DetailContactsSectionView>(R.id.mapContactsView)?.title = getString(R.string.contacts)
        requireView().findViewById<DetailGallerySectionView>(R.id.sectionGallery)?.title = getString(R.string.gallery)
    }

    override fun populateView(item: PostModel) {
        super.populateView(item)
        this.post = item

        requireView().findViewById<DetailContactsSectionView>(R.id.mapContactsView)?.address = post?.address?.fromHtml()

        // A later populateView call, for example after the data is refreshed, keeps the existing
        // map and MapManager and does not request them again.
        if (!mapLoaded) {
            mapLoaded = true
            requireView().findViewById<DetailContactsSectionView>(R.id.mapContactsView)
                ?.findViewById<DalrotorMapView>(R.id.detailSectionMapView)
                ?.getMapAsync(object : OnMapReadyCallback {

                    override fun onMapReady(mapboxMap: MapboxMap) {
                        // With this fragment as listener, the loaded, marker and permission
                        // callbacks of MapManager arrive in the overrides below, and MapManager is
                        // also registered for the map view's missing style images.
                        mapManager = MapManager(requireContext(), mapboxMap, this@POIFragmentDetail, false, false, true)
                        requireView().findViewById<DetailContactsSectionView>(R.id.mapContactsView)
                            ?.findViewById<DalrotorMapView>(R.id.detailSectionMapView)
                            ?.addOnStyleImageMissingListener(mapManager!!)
                    }
                })
        }

        requireView().findViewById<DetailContactsSectionView>(R.id.mapContactsView)?.address = item.contacts?.address
        requireView().findViewById<DetailContactsSectionView>(R.id.mapContactsView)?.phone = item.contacts?.phone
        requireView().findViewById<DetailContactsSectionView>(R.id.mapContactsView)?.email = item.contacts?.email
        requireView().findViewById<DetailContactsSectionView>(R.id.mapContactsView)?.website = item.contacts?.website

        // The gallery section is shown only when the list has at least one image; a null gallery
        // hides it and passes an empty list.
        requireView().findViewById<DetailGallerySectionView>(R.id.sectionGallery)?.visibility = if (item.gallery?.isNotEmpty() == true) View.VISIBLE else View.GONE
        requireView().findViewById<DetailGallerySectionView>(R.id.sectionGallery)?.images = item.gallery ?: listOf()

        // Hides the base layout's own gallery and location views on this screen.
        requireView().findViewById<View>(R.id.galleryView)?.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.detail_location)?.visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.location_title)?.visibility = View.GONE
    }

    // Forward lifecycle events to the map view
    override fun onResume() {
        super.onResume()
        requireView().findViewById<DetailContactsSectionView>(R.id.mapContactsView)
            ?.findViewById<DalrotorMapView>(R.id.detailSectionMapView)
            ?.onResume()
    }

    override fun onStart() {
        super.onStart()
        requireView().findViewById<DetailContactsSectionView>(R.id.mapContactsView)
            ?.findViewById<DalrotorMapView>(R.id.detailSectionMapView)
            ?.onStart()
    }

    override fun onStop() {
        super.onStop()
        requireView().findViewById<DetailContactsSectionView>(R.id.mapContactsView)
            ?.findViewById<DalrotorMapView>(R.id.detailSectionMapView)
            ?.onStop()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<DetailContactsSectionView>(R.id.mapContactsView)
            ?.findViewById<DalrotorMapView>(R.id.detailSectionMapView)
            ?.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Uses the nullable view, because this callback can arrive while no view exists and
        // requireView would then throw.
        view?.findViewById<DetailContactsSectionView>(R.id.mapContactsView)
            ?.findViewById<DalrotorMapView>(R.id.detailSectionMapView)
            ?.onLowMemory()
    }

    override fun onDestroyView() {
        // The map view is destroyed together with the fragment's view, and any pending permission
        // subscriptions are dropped.
        super.onDestroyView()
        requireView().findViewById<DetailContactsSectionView>(R.id.mapContactsView)
            ?.findViewById<DalrotorMapView>(R.id.detailSectionMapView)
            ?.onDestroy()
        disposables.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // State can be saved after the view is gone, so the nullable view is used here.
        view?.findViewById<DetailContactsSectionView>(R.id.mapContactsView)
            ?.findViewById<DalrotorMapView>(R.id.detailSectionMapView)
            ?.onSaveInstanceState(outState)
    }


    // MapManager.Listener
    override fun mapManagerOnMapLoaded(mapboxMap: MapboxMap, mapManager: MapManager) {
        mapLoaded = true

        // If no post has been stored yet, no marker or camera move happens here.
        post?.let {
            val place = Place.fromPost(it, null, null)
            // Builds a one-feature collection from the place's location, id, icon URL and category
            // colour, then jumps straight to zoom 12 centred on that location.
            val collection = FeatureCollection.fromFeature(MapHelpers.toFeature(requireContext(), place.location, place.id, place.iconUrl, place.categoryColor))

            mapManager.addFeatures(collection)
            mapboxMap.moveCamera(CameraUpdateFactory.newLatLngZoom(place.location, 12.0))
        }
    }

    override fun mapManagerOnMarkerClicked(marker: String?) {
        // The clicked marker id is ignored, and a post without a location ignores the tap. A
        // missing lat or lng falls back to 0.0.
        post?.location?.let {
            AppHelpers.openMaps(requireContext(), it.lat ?: 0.0, it.lng ?: 0.0)
        }
    }

    override fun mapManagerCheckPermissions(): Boolean {
        // Requires the host to be an AppCompatActivity, because a null or different activity makes
        // this cast throw.
        return hasPermission(activity as AppCompatActivity, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun mapManagerRequestPermissions(mapboxMap: MapboxMap) {
        // The context has to be a FragmentActivity for this cast. A returned disposable is kept so
        // that onDestroyView can clear it.
        locationPermission.requestLocationPermissions(requireContext() as FragmentActivity, false, null)?.let {
            disposables.add(it)
        }
    }

    override fun mapManagerHasPermissions(mapboxMap: MapboxMap) {

    }
}
