/*
 * Hosts the augmented-reality screen of the AR module and supplies its colours, toolbar look,
 * markers and current location. The module calls setup to style itself and loadData to get markers
 * built from the map entries in MapDao. It calls openDetailPage when a marker is opened, which
 * routes to the point-of-interest detail screen. Location comes from LocationUtils. The dialog
 * hooks for missing location and gyroscope have empty bodies.
 */
package com.dalrotor.ui.ar

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.alrador.armodule.AugmentedRealityActivity
import com.alrador.armodule.Configuration
import com.alrador.armodule.Models.ARMarker
import com.alrador.armodule.Utilities.Util
import com.dalrotor.R
import com.dalrotor.core.data.dao.MapDao
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.utils.LocationUtils
import com.dalrotor.managers.NavigationManager

import io.reactivex.disposables.Disposable

class ARMapActivity : AugmentedRealityActivity() {

    /**
     * Set to this activity in onCreate and null before that.
     */
    private var mContext: Context? = null

    /**
     * Built the first time loadData runs.
     */
    private val mMapDao: MapDao by lazy {
        MapDao()
    }

    /**
     * Released in onDestroy if it is set and not yet disposed.
     */
    private var mDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Replaces the default opening animation with a fade in and fade out.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

        mContext = this

        // Let the window extend beyond the screen bounds.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    /**
     * Each setter returns the configuration, so the calls chain. The detail tabs use white at
     * alpha 0x55, about one third opaque, and turn fully white when selected.
     */
    override fun setup(configuration: Configuration) {

        configuration
            .setPrimaryColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setPrimaryTextColor(ContextCompat.getColor(this, android.R.color.white))
            .setFilterPrimaryTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setFilterSecondaryTextColor(ContextCompat.getColor(this, R.color.gray))
            .setAlertPrimaryColor(ContextCompat.getColor(this, android.R.color.white))
            .setAlertPrimaryTextColor(ContextCompat.getColor(this, R.color.gray))
            .setDetailTitleColor(ContextCompat.getColor(this, android.R.color.white))
            .setDetailTabsColor(Color.parseColor("#55FFFFFF"))
            .setDetailTabsSelectedColor(ContextCompat.getColor(this, android.R.color.white))
            .setmDefaultTextIconTag("\uE650")
    }

    override fun openDetailPage(id: String, url: String) {
        NavigationManager.getInstance().openDetail(this, PostModel.PostType.Poi, id, url, false)
    }

    /**
     * A null list from the DAO gives an empty marker list; otherwise each map entry becomes one
     * marker. The title is set only when present, and a null details link becomes an empty URL.
     * The cover image serves as both image and icon, and the placeholder drawable is used for both
     * the normal and selected states.
     */
    override fun loadData(): List<ARMarker> = mMapDao.fetchList()
        ?.map {
            ARMarker().apply {
                if (it.title != null) {
                    setTitle(it.title)
                }
                setId(it.id)
                setUrl(it.detailsLink.orEmpty())
                setDescription(it.description)
                setLat(it.latitude)
                setLng(it.longitude)
                setImage(it.coverImage)
                setIcon(it.coverImage)
                setIconNormal(getDefaultIcon())
                setIconSelected(getDefaultIcon())
            }
        }.orEmpty()

    private fun getDefaultIcon(): Int {

        return R.drawable.gb_placeholder

    }


    override fun dialogNotLocation() {

    }

    override fun dialogNotGyroscope(gyroscpe_error: Int) {

    }

    /**
     * An empty string, so the toolbar shows no title text.
     */
    override fun getToolbarTitle(): String {
        return ""
    }

    override fun getToolbarTitleSize(): Float {
        return 22f
    }

    override fun getToolbarBackgroundColor(): Int {
        return ContextCompat.getColor(this, R.color.colorPrimary)
    }

    override fun getToolbarTitleColor(): Int {
        return ContextCompat.getColor(this, R.color.white)
    }

    override fun homeButtonActive(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a result code of 1 leads to the check, and the location dialog hook runs only if
        // location services are off.
        if (resultCode == 1) {

            if (!Util.checkLocationEnabled(this))
                dialogNotLocation()
        }
    }

    override fun getCurrentLocation(): Location? {
        // Returns whatever LocationUtils currently holds, which may be null.
        return LocationUtils.sInstance
    }

    override fun onDestroy() {
        mDisposable?.also {
            if (!it.isDisposed) it.dispose()
        }

        super.onDestroy()
    }

}
