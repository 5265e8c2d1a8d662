/*
 * Base for the main screens, whose concrete subclasses supply the menu UI. onCreate hands the
 * activity to the presenter, attaches it as the view and requests the menu. Each resume registers
 * for token changes, asks the AdManager for the splash interstitial and passes the current intent
 * to the notification manager. Sign-in and sign-out events both rebuild the menu. A beacon service
 * connection starts beacon setup in the presenter. Back must be pressed twice to exit.
 */
package com.dalrotor.ui.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.dalrotor.R
import com.dalrotor.core.data.dao.AuthenticationDao
import com.dalrotor.core.data.dao.DatabaseDao
import com.dalrotor.core.data.entities.MenuModel
import com.dalrotor.core.request.AuthenticationTokenManager
import com.dalrotor.core.request.AuthenticationTokenManagerListener
import com.dalrotor.core.utils.DataProcessor
import com.dalrotor.core.utils.Navigator
import com.dalrotor.core.utils.showMessage
import com.dalrotor.managers.AdManager
import com.dalrotor.managers.NavigationManager
import com.dalrotor.notifications.NotificationsCenter
import com.dalrotor.ui.qr.CodeReaderActivity
import org.altbeacon.beacon.BeaconConsumer
import org.koin.android.ext.android.inject

abstract class MainBaseActivity : AppCompatActivity(), MainContract.View, BeaconConsumer, AuthenticationTokenManagerListener {

    val mPresenter: MainContract.Presenter by lazy { MainPresenter() }

    private val authenticationDao: AuthenticationDao by inject()
    private val adManager: AdManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every create, so these screens stay in light mode whatever the system
        // setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // The presenter gets its context before initializeView attaches the view and fetches the
        // menu.
        mPresenter.onCreate(this)
        initializeView()
    }

    override fun onResume() {
        super.onResume()
        AuthenticationTokenManager.getInstance().registerListener(this)
        adManager.openInterstitialSplashAd(this)
        // Intents that reach an already running instance are handled in onNewIntent instead.
        NotificationsCenter.manager?.notificationOpenDetail(this, intent)
    }

    override fun onDestroy() {
        mPresenter.onDestroy(this)
        AuthenticationTokenManager.getInstance().unregisterListener(this)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        NotificationsCenter.manager?.notificationOpenDetail(this, intent)
    }

    override fun onBeaconServiceConnect() {
        mPresenter.initializeBeacons()
    }

//    Initialize view
    fun initializeView() {
        mPresenter.attachView(this)
        mPresenter.presenterFetchMenu()
    }

    /**
     * Switch to selected menu fragment/screen [item]
     */
    fun switchFragment(context: AppCompatActivity, item: MenuModel, list: java.util.ArrayList<Int>?) {
        // A "qrcode" item resets the app: it signs out, clears the stored endpoint and local data,
        // then opens the code reader and closes this screen.
        if (item.type == "qrcode") {
            authenticationDao.logout()
            DataProcessor(context).setStr("CONFIG_ENDPOINT", null)
            DatabaseDao().clearFromRealm()
            Navigator.activity(context, CodeReaderActivity::class.java)
            context.finish()
        } else {
            // Any other item type is turned into a fragment by NavigationManager and shown in
            // main_holder.
            val mainFragment = NavigationManager.getInstance().getMainFragment(item, list)
            Navigator.fragment(context, R.id.main_holder, mainFragment)
        }
    }

    /**
     * Counts back presses within the 1500 ms exit window.
     */
    private var mCounter = 0

    override fun onBackPressed() {
        // Example: the first press makes the count 1, shows the hint and schedules a reset to 0
        // after 1500 ms. A second press before the reset makes it 2 and finishes the activity. A
        // press after the reset counts as a first press again.
        mCounter++

        if (mCounter == 1) {
            showMessage(this, R.string.back_to_exit)
            Handler().postDelayed({
                mCounter = 0
            }, 1500)
        } else if (mCounter == 2) {
            mCounter = 0
            finish()
        }
    }

    /**
     * Sign-in and sign-out both rebuild the menu through the presenter.
     */
    override fun authenticationSignIn() {
        mPresenter.updateMenu()
    }

    override fun authenticationSignOut() {
        mPresenter.updateMenu()
    }
}
