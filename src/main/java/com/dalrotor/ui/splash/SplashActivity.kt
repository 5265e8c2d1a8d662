/*
 * Runs the app's launch screen. On creation it subscribes to the base notification topics and asks
 * the presenter for configuration, using the stored endpoint when one is set. Each View callback
 * then starts the next step: redirect sets up topic, beacon service, language and image
 * placeholder, then requests menu items. menuItemsLoaded requests the interstitial, and
 * interstitialLoaded picks the tutorial, a splash ad or the main screen. Failures show a retry
 * dialog.
 */
package com.dalrotor.ui.splash

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatTextView

import com.alrador.imageloadingsdk.ImageUtils
import com.alrador.localization.LanguageActivity
import com.dalrotor.BuildConfig
import com.dalrotor.R
import com.dalrotor.core.data.entities.ConfigurationModel
import com.dalrotor.core.utils.DataProcessor
import com.dalrotor.core.utils.NavigationType
import com.dalrotor.core.utils.getAppVersionName
import com.dalrotor.core.utils.validateEndpoint
import com.dalrotor.managers.AdManager
import com.dalrotor.managers.LanguageManager
import com.dalrotor.managers.NavigationManager
import com.dalrotor.notifications.NotificationsCenter
import com.dalrotor.services.BeaconRequestService
import com.dalrotor.ui.interstitial.InterstitialSplashActivity
import com.dalrotor.ui.main.bottom.MainBottomActivity
import com.dalrotor.ui.main.drawer.MainDrawerActivity
import com.dalrotor.ui.tutorial.TutorialActivity

import org.koin.android.ext.android.inject

class SplashActivity : LanguageActivity(), SplashContract.View {
    /**
     * Created lazily on first use, which is attachView in initializeData, so it exists before any
     * presenter callback.
     */
    private val mPresenter: SplashPresenter by lazy { SplashPresenter() }
    private val languageManager: LanguageManager by inject()
    private val adManager: AdManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the window is already laid out past the system bar limits
        // when the content view is attached.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // Forcing light mode before super.onCreate lets the activity be created in that mode
        // rather than being recreated after the change.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        findViewById<AppCompatTextView>(R.id.applicationVersion).text = getAppVersionName(context = this)
        // Base topics are subscribed before the configuration request starts, and the build topic
        // and the launch notification are handled after it.
        subscribeBaseNotifications()
        initializeData()
        NotificationsCenter.subscribeCode(this, BuildConfig.TOPIC)
        // The manager is nullable, so when it is null the tapped notification carried in the
        // launch extras is ignored.
        NotificationsCenter.manager?.notificationClicked(this, intent.extras)

    }

    /**
     * Covers a notification tapped while this activity is reused, using the new intent's extras
     * instead of the original ones.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        NotificationsCenter.manager?.notificationClicked(this, intent?.extras)
    }

    override fun onDestroy() {
        // Tears down the presenter before the activity is destroyed, so it does not outlive this
        // activity.
        mPresenter.destroy()
        super.onDestroy()
    }

    private fun initializeData() {
        mPresenter.attachView(this)
        verifyEndpoint()
    }

    override fun redirect(configuration: ConfigurationModel?) {
        configuration?.topic?.let { NotificationsCenter.subscribeCode(this, it) }
        // Only an explicit true starts the beacon service, so a null configuration or flag skips
        // it.
        if (configuration?.isBeaconEnabled == true) {
            startService(Intent(applicationContext, BeaconRequestService::class.java))
        }

        // LANGUAGE CONFIGURATION
        if (languageManager.setupLanguage(
                this,
                configuration?.defaultLanguage,
                configuration?.languagesAvailable.orEmpty()
            )
        ) {
            // When setupLanguage reports true, the flow stops here and no menu loading is
            // requested from this instance.
            return
        }
        // Placeholder is set before menu loading so that images loaded later can use it.
        ImageUtils.setDefaultImagePlaceholder(applicationContext, configuration?.imagePlaceHolder)
        mPresenter.loadMenuItems(this, configuration!!)
    }

    override fun verifyEndpoint() {
        val configEndPoint = chosenEndpoint()
        if (configEndPoint.isNullOrEmpty()) mPresenter.fetchConfiguration()
        else {
            subscribeCodeNotification(configEndPoint)
            mPresenter.requestConfiguration(validateEndpoint(configEndPoint))
        }
    }

    // The endpoint comes from the stored CONFIG_ENDPOINT value.
    private fun chosenEndpoint() = DataProcessor(this).getStr("CONFIG_ENDPOINT")

    override fun onError() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.title_connection_error))
        builder.setMessage(getString(R.string.messsage_connection_error))
        // Retrying asks the server chosen in verifyEndpoint, and the fixed configuration URL, the
        // app's own server, only when none is chosen.
        builder.setPositiveButton(R.string.try_again) { _, _ ->
            if (chosenEndpoint().isNullOrEmpty()) mPresenter.requestConfiguration("https://config.example/wp-json/shout/configuration")
            else verifyEndpoint()
        }
        builder.show()
    }

    /**
     * Menu items must be loaded before the interstitial is requested.
     */
    override fun menuItemsLoaded(configuration: ConfigurationModel) {
        mPresenter.loadInterstitial(this, configuration)
    }

    override fun interstitialLoaded(configuration: ConfigurationModel) {
        checkInterstitial(configuration)
    }

    /**
     * Exactly one next screen is started, and then the splash finishes with a fade.
     */
    private fun gotoMain(configuration: ConfigurationModel?) {
        if (configuration?.authType == ConfigurationModel.AuthType.Required) {
            checkAuthentication(configuration)
        } else {
            startMainActivity(configuration)
        }
        finish()
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun checkAuthentication(configuration: ConfigurationModel?) {
        // The completion chooses between the main screen and sign-in.
        mPresenter.isAuthenticated(this) { isAuthenticated ->
            if (isAuthenticated) {
                startMainActivity(configuration)
            } else {
                NavigationManager.instance.gotoSignIn(this)
            }
        }
    }

    private fun startMainActivity(configuration: ConfigurationModel?) {
        // Any other navigation type, including a null configuration, opens the bottom-navigation
        // main screen.
        if (configuration?.navigationType == NavigationType.DRAWER) {
            MainDrawerActivity.startActivity(this)
        } else {
            MainBottomActivity.startActivity(this)
        }
    }

    private fun checkInterstitial(configuration: ConfigurationModel) {
        // While the tutorial starts, the splash stays open and finish() is skipped; the start goes
        // on from the splash after it, so the first start shows the tutorial before the ad.
        if (TutorialActivity.startTutorial(this)) return
        // On the ad path this method does not call gotoMain, so the splash is not finished here.
        if (adManager.shouldShowSplashAd()) {
            InterstitialSplashActivity.present(this)
        } else {
            gotoMain(configuration)
        }
    }

    private fun subscribeCodeNotification(url: String) {
        val uri = Uri.parse(url)
        // A URL with no path segments yields null, and then nothing is subscribed.
        uri.lastPathSegment?.let {
            NotificationsCenter.subscribeCode(this, it)
        }
    }

    private fun subscribeBaseNotifications() {
        // Three topics, e.g. package "com.x" and version "1.2" give "com.x", "com.x.1.2" and
        // "com.x.android".
        val topics = mutableListOf<String>().apply {
            add(packageName)
            add("$packageName.${getAppVersionName(context = this@SplashActivity)}")
            add("$packageName.android")
        }
        NotificationsCenter.subscribeMultiple(this, topics)
    }

    /**
     * Both loading hooks are empty, so the splash shows no loading state of its own.
     */
    override fun showLoading() {
    }

    override fun dismissLoading() {
    }
}
