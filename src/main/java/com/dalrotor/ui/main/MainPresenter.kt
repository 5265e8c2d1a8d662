/*
 * Drives the main screen: it loads the menu and, when the stored configuration allows it, sets up
 * beacon detection once location permission is granted. onCreate reads the configuration and
 * requests permission, and the granted callback configures the detector and registers this
 * presenter as its observer. The public initializeBeacons only starts detection, after a delay.
 * Menu loading reads the local list first and falls back to a network request, and every
 * subscription goes through addSubscription.
 */
package com.dalrotor.ui.main

import android.content.Context
import android.os.Handler
import androidx.fragment.app.FragmentActivity
import com.alrador.beacons.sdk.core.BeaconDetectorConfiguration
import com.alrador.beacons.sdk.core.BeaconDetectorManager
import com.alrador.beacons.sdk.core.interfaces.BeaconDetectorObserver
import com.alrador.beacons.sdk.core.models.BeaconDetectorModel
import com.dalrotor.core.data.dao.ConfigurationDao
import com.dalrotor.core.data.dao.MenuDao
import com.dalrotor.core.data.entities.MenuModel
import com.dalrotor.core.ui.base.BasePresenter
import com.dalrotor.managers.BeaconNotificationManager
import com.dalrotor.managers.LocationPermissionManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MainPresenter : BasePresenter<MainContract.View>(), MainContract.Presenter, KoinComponent, BeaconDetectorObserver {
    override fun beaconDetectorManagerStopped() {
    }

    override fun beaconDetectorManagerStarted() {
    }

    private val configurationDao by lazy { ConfigurationDao() }
    private val menuDao by lazy { MenuDao() }
    private val beaconDetector by inject<BeaconDetectorManager>()
    private val beaconNotification by inject<BeaconNotificationManager>()
    private val locationPermission by inject<LocationPermissionManager>()

    override fun onCreate(context: Context) {
        val configuration = configurationDao.fetchSingle(null)
        // A null configuration or null flag fails this check, so beacons are skipped.
        if (configuration?.isBeaconEnabled == true) {
            initializeBeacons(context)
        }
    }

    override fun onDestroy(context: Context) {
        beaconDetector.removeObserver(this)
        beaconDetector.onDestroy(context)
    }

    private fun initializeBeacons(context: Context) {
        val configuration = configurationDao.fetchSingle(null)
        val beacons = configuration?.beacons
        // Both configuration.isBeaconEnabled and beacons.isEnabled must be true before setup
        // continues.
        if (beacons?.isEnabled != true) return

        // A missing uuid or majors list ends setup without any message.
        val uuid = configuration?.beacons?.defaultUuid ?: return
        val majors = configuration?.beacons?.defaultMajors?.toList() ?: return

        // The context must be a FragmentActivity or this cast throws.
        locationPermission
            .requestLocationPermissions(context as FragmentActivity, true) { success ->
                if (success) {
                    initializeBeacons(uuid, majors, context)
                }
            }
            ?.let { addSubscription(it) }
    }

    private fun initializeBeacons(uuid: String, majors: List<String>, context: Context) {
        val configuration = BeaconDetectorConfiguration("com.dalrotor.lagoacores_beacons", uuid, majors.toMutableList())

        beaconDetector.apply {
            // The same context must also be a MainBaseActivity.
            onCreate(context, context as MainBaseActivity, configuration, beaconNotification)
            addObserver(this@MainPresenter)
        }
    }

    override fun initializeBeacons() {
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one; detection begins 5000 ms later.
        val handler = Handler()
        handler.postDelayed({
            beaconDetector.initialize()
        }, 5000)
    }

    override fun presenterFetchMenu() {
        mRootView?.showLoading()
        menuDao.observeList()?.subscribe({
            // Both an empty local list and an error trigger a network fetch.
            if (it.isEmpty()) {
                requestMenu()
            } else {
                mRootView?.viewSetupMenu(it)
                mRootView?.dismissLoading()
            }
        }, {
            requestMenu()
        })?.let { addSubscription(it) }
    }

    private fun requestMenu() {
        mRootView?.showLoading()
        var menuLink = configurationDao.fetchSingle(null)?.menuLink ?: run {
            mRootView?.viewSetupMenu(listOf(MenuModel.empty))
            mRootView?.dismissLoading()
            return
        }
        // Ensures a trailing slash, so "api/menu" becomes "api/menu/".
        if (!menuLink.endsWith("/")) menuLink += "/"
        menuDao.requestMenu(menuLink).subscribe({
            // An empty or failed response becomes a single MenuModel.empty placeholder, so the
            // view always receives a non-empty list.
            mRootView?.viewSetupMenu(if (it.isEmpty()) listOf(MenuModel.empty) else it)
            mRootView?.dismissLoading()
        }, {
            mRootView?.viewSetupMenu(listOf(MenuModel.empty))
            mRootView?.dismissLoading()
        })?.let { addSubscription(it) }
    }

    override fun updateMenu() = requestMenu()

    override fun beaconDetectorManagerBeacons(beacons: List<BeaconDetectorModel>, expired: List<BeaconDetectorModel>) {
        // Only the expired beacons are passed on; the current list is ignored.
        this.beaconNotification.resetBeacons(expired)
    }
}
