/*
 * Shows the detail screen for one trail post. A view model, created in onCreate and given the
 * intent extras, feeds loading state, texts, image, distance, difficulty, duration, description
 * and gallery into the layout through LiveData observers. The map is set up in two stages:
 * onMapReady builds a MapManager and turns the map into a fixed preview, and only the manager's
 * loaded callback attaches the observers that fit the camera, draw the route and add place
 * markers. The description web view stays hidden until onPageFinished, and the map view is passed
 * every lifecycle event it needs.
 */
package com.dalrotor.ui.detail.old.trail

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.alrador.imageloadingsdk.ImageUtils
import com.alrador.sdkwebview.SDKWebClient
import com.dalrotor.R
import com.dalrotor.components.DetailGallerySectionView
import com.dalrotor.components.DetailVerticalSectionListView
import com.dalrotor.components.dialog.TrailOfflineDownloadDialog
import com.dalrotor.core.components.interaction.InteractionTheme
import com.dalrotor.core.components.interaction.InteractionsLayout
import com.dalrotor.core.data.dao.MapDao
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.ui.base.hasPermission
import com.dalrotor.detail.ui.TrailDetailBaseActivity
import com.dalrotor.helpers.MapHelpers
import com.dalrotor.helpers.MapManager
import com.dalrotor.helpers.OpenLinkManager
import com.dalrotor.helpers.ViewModelFactory
import com.dalrotor.managers.AdManager
import com.dalrotor.managers.LocationPermissionManager
import com.dalrotor.managers.NavigationManager
import com.dalrotor.map.components.DalrotorMapView
import com.dalrotor.map.data.Place
import com.dalrotor.viewmodels.TrailDetailViewModel

import im.delight.android.webview.AdvancedWebView

import io.reactivex.disposables.CompositeDisposable

import org.koin.android.ext.android.inject

class TrailDetailActivity : TrailDetailBaseActivity(), OnMapReadyCallback, AdvancedWebView.Listener,
    MapManager.Listener,
    TrailOfflineDownloadDialog.Listener {

    /**
     * Holds the subscriptions returned by location permission requests; onDestroy clears it so
     * they end with the activity.
     */
    val disposables = CompositeDisposable()

    private val mapDao: MapDao = MapDao()

    /**
     * Stays null until onMapReady assigns it; the map observers use the manager passed to
     * mapManagerOnMapLoaded instead.
     */
    private var mapManager: MapManager? = null

    /**
     * Created in onCreate; every use goes through a safe call, so work asked for before then is
     * skipped without error.
     */
    private var viewModel: TrailDetailViewModel? = null

    private val locationPermission: LocationPermissionManager by inject()

    private val adManager: AdManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mapbox has to be initialised before setContentView inflates the map view from the
        // layout.
        Mapbox.getInstance(this, "YOUR_MAPBOX_ACCESS_TOKEN")
        setContentView(R.layout.activity_trail_detail)

        // The map view follows the activity lifecycle by hand, starting with the saved state here,
        // before getMapAsync is called.
        findViewById<DalrotorMapView>(R.id.mapView)?.onCreate(savedInstanceState)

        viewModel = ViewModelFactory.get(this, TrailDetailViewModel::class.java)
        findViewById<DalrotorMapView>(R.id.mapView)?.getMapAsync(this)
        // Observers are registered before parseExtras fills the view model; LiveData hands each
        // observer the latest value once the activity is started.
        setupViewModelObservers()

        viewModel?.parseExtras(intent.extras)

        setupViews()
    }

    /**
     * The three stat cards share one card layout, so each caption is looked up inside its own card
     * container.
     */
    private fun setupViews() {
        findViewById<View>(R.id.distanceCard)?.findViewById<AppCompatTextView>(R.id.cardTitleText)
            ?.text = getString(R.string.Distance)
        findViewById<View>(R.id.difficultyCard)?.findViewById<AppCompatTextView>(R.id.cardTitleText)
            ?.text = getString(R.string.Difficulty)
        findViewById<View>(R.id.durationCard)?.findViewById<AppCompatTextView>(R.id.cardTitleText)
            ?.text = getString(R.string.duration)

        findViewById<DetailVerticalSectionListView>(R.id.pointsOfInterests)?.title = getString(R.string.point_interest)
        findViewById<DetailGallerySectionView>(R.id.sectionGallery)?.title = getString(R.string.gallery)

        findViewById<AppCompatImageButton>(R.id.backButton)?.setOnClickListener { finish() }
    }

    private fun setupViewModelObservers() {
        // Drives both the full-screen overlay and the description spinner: true shows both, false
        // hides both, and null hides the overlay but shows the spinner, because one check tests
        // for true and the other for false.
        viewModel?.loading?.observe(this, Observer { value ->
            findViewById<RelativeLayout>(R.id.loadProgressBar)?.visibility =
                if (value == true) View.VISIBLE else View.GONE
            findViewById<ProgressBar>(R.id.descriptionLoader)?.visibility =
                if (value == false) View.GONE else View.VISIBLE
        })
        viewModel?.title?.observe(this, Observer { value ->
            findViewById<AppCompatTextView>(R.id.titleText)?.text = value
        })
        viewModel?.category?.observe(this, Observer { value ->
            findViewById<AppCompatTextView>(R.id.categoryText)?.text = value
        })
        viewModel?.date?.observe(this, Observer { value ->
            findViewById<AppCompatTextView>(R.id.dateText)?.text = value
        })
        // A null image does not clear the view, so the previously loaded picture stays.
        viewModel?.image?.observe(this, Observer { value ->
            value?.let {
                ImageUtils.loadImage(findViewById<AppCompatImageView>(R.id.imageView), value)
            }
        })

        // Distance, difficulty and duration
        viewModel?.trailDistance?.observe(this, Observer { value ->
            findViewById<View>(R.id.distanceCard)?.findViewById<AppCompatTextView>(R.id.valueText)?.text =
                value
        })
        viewModel?.trailDifficulty?.observe(this, Observer { value ->
            findViewById<View>(R.id.difficultyCard)?.findViewById<AppCompatTextView>(R.id.valueText)?.text =
                value
        })
        viewModel?.trailDuration?.observe(this, Observer { value ->
            findViewById<View>(R.id.durationCard)?.findViewById<AppCompatTextView>(R.id.valueText)?.text =
                value
        })

        // Description, gallery and trail info of the post
        viewModel?.postModel?.observe(this, Observer { item ->
            item?.let {
                // Every new post sets up the interactions and the web view again, so a post
                // published a second time loads its description again.
                populateWebView(it)
                // A null or empty gallery hides the section; otherwise the array is copied into a
                // list for the section view.
                if (it.gallery.isNullOrEmpty()) {
                    findViewById<DetailGallerySectionView>(R.id.sectionGallery)?.visibility =
                        View.GONE
                } else {
                    findViewById<DetailGallerySectionView>(R.id.sectionGallery)?.visibility =
                        View.VISIBLE
                    findViewById<DetailGallerySectionView>(R.id.sectionGallery)?.images = (it.gallery?.toList()
                        ?: emptyList())
                }


                // Replaces the text written by the category observer with the post's trail info,
                // so whichever of the two runs last decides what is shown.
                findViewById<AppCompatTextView>(R.id.categoryText)?.text =
                    it.trailInfoText(this@TrailDetailActivity)

                // Makes the title tappable; the listener captures the post from this emission, and
                // the next post replaces the listener.
                findViewById<AppCompatTextView>(R.id.titleText)?.isClickable = true
                findViewById<AppCompatTextView>(R.id.titleText)?.isFocusable = true
                findViewById<AppCompatTextView>(R.id.titleText)
                    ?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            NavigationManager.getInstance()
                                .gotoTrailMap(this@TrailDetailActivity, it)
                        }
                    })
            }

        })
    }

    /**
     * Picks one of two sources. If the description is non-empty and openWebLink is null or false,
     * the HTML is rendered. If openWebLink is true and the link is non-empty, the URL is loaded.
     * In every other case nothing is loaded and the view stays invisible. Example: an empty
     * description with openWebLink true and a link set loads the link.
     */
    fun populateWebView(item: PostModel) {
        findViewById<InteractionsLayout>(R.id.interactionsLayout)?.setupActions(
            item,
            InteractionTheme.LIGHT
        )

        // INVISIBLE keeps the view's space in the layout while hiding any partly rendered content
        // until onPageFinished.
        findViewById<AdvancedWebView>(R.id.descriptionView).visibility =
            View.INVISIBLE

        val client = SDKWebClient()

        // Both branches below use this one client, so link handling and new-window requests go
        // through the same OpenLinkManager.
        client.openLink = OpenLinkManager(this)

        if (item.description.isNullOrEmpty() == false && (item.openWebLink == null || item.openWebLink == false)) {
            // JavaScript is switched on only for inline HTML; the link branch leaves that setting
            // as it is.
            findViewById<AdvancedWebView>(R.id.descriptionView).setListener(this, this)
            findViewById<AdvancedWebView>(R.id.descriptionView).settings.javaScriptEnabled = true
            findViewById<AdvancedWebView>(R.id.descriptionView).webViewClient = client
            findViewById<AdvancedWebView>(R.id.descriptionView).loadHtml(item.description)
            // A request for a new window is answered from the hit-test extra, which holds the URL
            // under the touch, and passed to the shared client's onCreateWindow.
            findViewById<AdvancedWebView>(R.id.descriptionView).webChromeClient =
                object : WebChromeClient() {
                    override fun onCreateWindow(
                        view: WebView,
                        dialog: Boolean,
                        userGesture: Boolean,
                        resultMsg: Message?
                    ): Boolean {
                        val result = view.hitTestResult

                        return client.onCreateWindow(result.extra)
                    }
                }
        } else if (item.openWebLink == true) {
            if (item.link.isNullOrEmpty() == false) {
                findViewById<AdvancedWebView>(R.id.descriptionView).setListener(this, this)
                findViewById<AdvancedWebView>(R.id.descriptionView).webViewClient = client
                // Adds two tokens after the platform's existing user agent string before the link
                // is loaded.
                findViewById<AdvancedWebView>(R.id.descriptionView).settings.setUserAgentString(
                    findViewById<AdvancedWebView>(
                        R.id.descriptionView
                    ).settings.userAgentString + " " + "dalrotor" + " " + "dalroTor"
                )
                findViewById<AdvancedWebView>(R.id.descriptionView).loadUrl(item.link ?: "")
                findViewById<AdvancedWebView>(R.id.descriptionView).webChromeClient =
                    object : WebChromeClient() {
                        override fun onCreateWindow(
                            view: WebView,
                            dialog: Boolean,
                            userGesture: Boolean,
                            resultMsg: Message?
                        ): Boolean {
                            val result = view.hitTestResult

                            return client.onCreateWindow(result.extra)
                        }
                    }
            }
        }

    }

    /**
     * The map serves only as a preview. Branding, compass, and the tilt, zoom and scroll gestures
     * are switched off, so the user can't move it. Data observers wait for mapManagerOnMapLoaded
     * instead of starting here.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        mapManager = MapManager(this, mapboxMap, this, true, false)
        mapboxMap.uiSettings.isLogoEnabled = false
        mapboxMap.uiSettings.isAttributionEnabled = false
        mapboxMap.uiSettings.isCompassEnabled = false
        mapboxMap.uiSettings.isTiltGesturesEnabled = false
        mapboxMap.uiSettings.isZoomGesturesEnabled = false
        mapboxMap.uiSettings.isScrollGesturesEnabled = false
    }

    /**
     * Each of the three drawing observers removes itself after its first non-null value. The
     * camera fit, the route and the markers are therefore applied once, even if the view model
     * publishes again. Null values leave the observer attached.
     */
    private fun setupMapObserver(mapboxMap: MapboxMap, mapManager: MapManager) {
        viewModel?.trailBounds?.observe(this, object : Observer<LatLngBounds> {
            override fun onChanged(bounds: LatLngBounds?) {
                bounds?.let { bound ->
                    mapboxMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bound, 100))
                    viewModel?.trailBounds?.removeObserver(this)
                }
            }
        })

        viewModel?.trailGeoJson?.observe(this, object : Observer<String> {
            override fun onChanged(geojson: String?) {
                geojson?.let { json ->
                    MapHelpers.drawRoute(mapboxMap, FeatureCollection.fromJson(json))
                    viewModel?.trailGeoJson?.removeObserver(this)
                }
            }
        })

        viewModel?.places?.observe(this, object : Observer<List<Place>> {
            override fun onChanged(points: List<Place>?) {
                points?.let { list ->
                    val features = ArrayList<Feature>()
                    // Each place becomes one feature with its location, id, icon URL and category
                    // colour. All of them go to the manager as a single collection.
                    list.forEach { place ->
                        features.add(
                            MapHelpers.toFeature(
                                this@TrailDetailActivity,
                                place.location,
                                place.id,
                                place.iconUrl,
                                place.categoryColor
                            )
                        )
                    }
                    val collection = FeatureCollection.fromFeatures(features)
                    mapManager.addFeatures(collection)
                    viewModel?.places?.removeObserver(this)
                }
            }
        })

        // Unlike the map observers, this one stays attached and updates the list on every change.
        // A null list gives null == false, which is false, so null hides the section just as an
        // empty list does.
        viewModel?.pointsOfInterest?.observe(this, object : Observer<List<PostModel>?> {
            override fun onChanged(listPois: List<PostModel>?) {
                findViewById<DetailVerticalSectionListView>(R.id.pointsOfInterests)?.items = (
                    listPois
                )
                findViewById<DetailVerticalSectionListView>(R.id.pointsOfInterests)?.visibility =
                    if (listPois?.isEmpty() == false) View.VISIBLE else View.GONE
            }
        })

        // The offline prompt appears only when no offline map exists and the DAO has no record of
        // the prompt for this post. The flag is saved before the dialog shows, so the prompt is
        // offered once per post.
        viewModel?.checkOfflineMap(this) { isAvailable ->

            val postId = viewModel?.postModel?.value?.id
            if (mapDao.hasShownOfflineDownloadTrail(postId) == false && isAvailable == false) {
                mapDao.saveShowTrailOfflineDownload(postId)
                TrailOfflineDownloadDialog(this, this).show()
            }
        }
    }

    //region Activity life cycle
    override fun onResume() {
        // An interstitial ad is requested on every resume, not only the first one.
        super.onResume()
        findViewById<DalrotorMapView>(R.id.mapView)?.onResume()
        adManager.openInterstitialDetailAd(this)
    }

    override fun onStart() {
        super.onStart()
        findViewById<DalrotorMapView>(R.id.mapView)?.onStart()
    }

    override fun onStop() {
        super.onStop()
        findViewById<DalrotorMapView>(R.id.mapView)?.onStop()
    }

    override fun onPause() {
        super.onPause()
        findViewById<DalrotorMapView>(R.id.mapView)?.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        findViewById<DalrotorMapView>(R.id.mapView)?.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<DalrotorMapView>(R.id.mapView)?.onDestroy()

        // Clearing the composite disposes the permission subscriptions it still holds.
        viewModel?.destroy()
        disposables.clear()
    }
    //endregion

    //region AdvancedWebView.Listener interface methods
    override fun onPageFinished(url: String) {
        // Reveals the page once it has loaded and always hides the description spinner, whichever
        // branch loaded the page.
        if (findViewById<AdvancedWebView>(R.id.descriptionView)?.visibility != View.VISIBLE) {
            findViewById<AdvancedWebView>(R.id.descriptionView)?.visibility = View.VISIBLE
        }
        findViewById<ProgressBar>(R.id.descriptionLoader)?.visibility = View.GONE
    }

    override fun onPageError(errorCode: Int, description: String, failingUrl: String) {
        // An error hides the page again but leaves the spinner unchanged.
        findViewById<AdvancedWebView>(R.id.descriptionView)?.visibility = View.INVISIBLE
    }

    /**
     * Downloads, page starts and external page requests trigger no action.
     */
    override fun onDownloadRequested(
        url: String, suggestedFilename: String, mimeType: String,
        contentLength: Long, contentDisposition: String, userAgent: String
    ) {
    }

    override fun onPageStarted(url: String, favicon: Bitmap?) {

    }

    override fun onExternalPageRequest(url: String) {
    }

    //endregion

    override fun mapManagerOnMapLoaded(mapboxMap: MapboxMap, mapManager: MapManager) {
        setupMapObserver(mapboxMap, mapManager)
    }

    /**
     * Any marker tap opens the trail map for the current post; the marker id is not used.
     */
    override fun mapManagerOnMarkerClicked(markerId: String?) {
        viewModel?.postModel?.value?.let {
            NavigationManager.getInstance().gotoTrailMap(this, it)
        }
    }

    /**
     * Only fine location counts as granted; coarse location alone returns false.
     */
    override fun mapManagerCheckPermissions(): Boolean =
        hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)


    override fun mapManagerRequestPermissions(mapboxMap: MapboxMap) {
        // The returned subscription may be null. It is kept only when present, so onDestroy can
        // dispose it.
        val disposable = locationPermission.requestLocationPermissions(this, false, null)
        disposable?.let {
            disposables.add(it)
        }
    }

    override fun mapManagerHasPermissions(mapboxMap: MapboxMap) {
    }

    /**
     * Shows the overlay while the view model downloads or deletes the offline map, and hides it
     * when the completion callback runs.
     */
    override fun trailOfflineDialogConfirm() {
        findViewById<RelativeLayout>(R.id.loadProgressBar)?.visibility = View.VISIBLE
        viewModel?.downloadOrDeleteMap(this) {
            findViewById<RelativeLayout>(R.id.loadProgressBar)?.visibility = View.GONE
        }
    }

}
