/*
 * After the splash interstitial, this activity picks the app's main screen from the stored
 * configuration. gotoNextPage reads the configuration once; if sign-in is required it asks
 * AuthenticationDao for the user through a callback, and otherwise it opens the main activity at
 * once. The activity finishes with a fade right after choosing a path, and it does not wait for
 * the callback.
 */
package com.dalrotor.ui.interstitial

import android.content.Context
import android.content.Intent
import com.dalrotor.core.data.dao.AuthenticationDao
import com.dalrotor.core.data.dao.ConfigurationDao
import com.dalrotor.core.data.entities.ConfigurationModel
import com.dalrotor.core.utils.NavigationType
import com.dalrotor.managers.NavigationManager
import com.dalrotor.ui.main.bottom.MainBottomActivity
import com.dalrotor.ui.main.drawer.MainDrawerActivity
import org.koin.android.ext.android.inject

class InterstitialSplashActivity : InterstitialActivity() {

    override val interstitial
        get() = adManager.splashInterstitial

    override fun gotoNextPage() {
        gotoMainActivity()
    }

    /**
     * Built lazily on first use rather than injected, unlike authenticationDao below.
     */
    private val configurationDao: ConfigurationDao by lazy {
        ConfigurationDao()
    }

    private val authenticationDao: AuthenticationDao by inject()

    /**
     * Display main activity depending on navigation type
     */
    private fun gotoMainActivity() {
        val configuration = configurationDao.fetchSingle(null)
        // A missing configuration never counts as Required, so it goes straight to
        // startMainActivity with null, which then opens the bottom-navigation layout.
        if (configuration?.authType == ConfigurationModel.AuthType.Required) {
            checkAuthentication(configuration)
        } else {
            startMainActivity(configuration)
        }
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Verify user is signed in before starting main activity
     */
    private fun checkAuthentication(configuration: ConfigurationModel?) {
        // If the callback gets a null user, it opens sign-in instead of the main screen; any
        // signed-in user leads to the main activity.
        authenticationDao.user(this) { user ->
            when (user) {
                null -> {
                    NavigationManager.getInstance().gotoSignIn(this)
                }
                else -> startMainActivity(configuration)
            }
        }
    }

    /**
     * Starting main activity
     */
    private fun startMainActivity(configuration: ConfigurationModel?) {
        // Only DRAWER selects the drawer layout; any other value, or a null configuration, falls
        // through to the bottom-navigation activity.
        when (configuration?.navigationType) {
            NavigationType.DRAWER -> MainDrawerActivity.startActivity(this)
            else -> MainBottomActivity.startActivity(this)
        }
    }

    companion object {
        fun present(context: Context) {
            context.startActivity(Intent(context, InterstitialSplashActivity::class.java))
        }
    }
}
