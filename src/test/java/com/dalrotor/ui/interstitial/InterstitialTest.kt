/*
 * Tests the interstitial ads under Robolectric. It covers the splash ad with its countdown, tap
 * and repeat window, the ad shown before a post opened from a list, a detail ad with nothing to
 * show, and AdManagerImpl's rules for when either ad may show. Helpers check the countdown, tap
 * whichever form the ad took, and drain the links the app opened as ACTION_VIEW intents. The
 * repeat window is driven through PreferencesManagerImpl.interstitialPresentDate, set just under
 * or just over an hour back.
 */
package com.dalrotor.ui.interstitial

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import com.alrador.imageloadingsdk.cacheFile
import com.dalrotor.R
import com.dalrotor.core.data.DataLayer
import com.dalrotor.core.data.await
import com.dalrotor.core.data.dao.ConfigurationDao
import com.dalrotor.core.data.entities.InterstitialItemModel
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.utils.validateEndpoint
import com.dalrotor.idleUntil
import com.dalrotor.launch
import com.dalrotor.managers.AdManagerImpl
import com.dalrotor.managers.NavigationManager
import com.dalrotor.managers.PreferencesManagerImpl
import com.dalrotor.startApp
import com.dalrotor.startSplash
import com.dalrotor.startedActivity
import com.dalrotor.ui.detail.old.AppDetailActivity
import com.dalrotor.ui.main.MainBaseActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InterstitialTest {

    @get:Rule
    val data = DataLayer()
    /**
     * A getter, so the server is read from the rule on each use rather than captured when the test
     * object is built.
     */
    private val server get() = data.server
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Accepts MainBaseActivity or any class assignable to it, since the main screen may start as a
     * subclass.
     */
    private val isMain: (Class<*>) -> Boolean = { MainBaseActivity::class.java.isAssignableFrom(it) }

    /** The configuration's ad (an image, or a page in the web view) once it shows, and its 5 s countdown. */
    private fun showsWithItsCountdown(ad: Activity) {
        val image = ad.findViewById<ImageView>(R.id.imageView)
        // An image ad must first get its drawable from the server's image. A page ad skips this
        // wait.
        if (image.visibility == View.VISIBLE) idleUntil("the image downloaded from the server") { image.drawable != null }
        val close = ad.findViewById<View>(R.id.closeButton)
        val progress = ad.findViewById<ProgressBar>(R.id.progressBar)
        assertEquals(View.GONE, close.visibility)
        assertEquals(5000, progress.max)
        // progress.max of 5000 matches a countdown in milliseconds. At 4.5 s the close button is
        // still gone and progress is past 4000. After 0.6 s more (5.1 s in all), the button is
        // visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500))
        assertEquals(View.GONE, close.visibility)
        assertTrue(progress.progress > 4000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(View.VISIBLE, close.visibility)
    }

    /** A tap on the ad: on its image, or on a link in its page. */
    private fun tap(ad: Activity) {
        val image = ad.findViewById<ImageView>(R.id.imageView)
        // An image ad is clicked directly. `.let { }` turns the click's Boolean into Unit so the
        // early return fits the function's Unit type.
        if (image.visibility == View.VISIBLE) return image.performClick().let { }
        val page = ad.findViewById<WebView>(R.id.webView)
        // A page ad is tapped by handing its WebViewClient a main-frame GET with a gesture for the
        // server's about page, as a link tap inside the page would.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(server.url("pages/about"))
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
    }

    /**
     * Pulls started activities from the application's shadow queue until it returns null, keeping
     * the data URIs of ACTION_VIEW ones. A later call therefore sees only activities started since
     * the previous call.
     */
    private fun openedLinks(): List<String> =
            generateSequence { shadowOf(app).nextStartedActivity }.filter { it.action == Intent.ACTION_VIEW }.map { it.dataString!! }.toList()

    @Test
    fun splashAdShowsOnceWithinItsRepeatTimeAndItsTapOpensItsLinkAfterTheMainScreen() {
        startSplash(server)
        val started = startedActivity(InterstitialSplashActivity::class.java)
        // the splash has downloaded the ads' images before it shows one
        assertTrue(listOf("images/ad-festa.png", "images/ad-receita.png").all { server.url(it).cacheFile(app).exists() })
        val ad = launch<Activity>(started).get()
        showsWithItsCountdown(ad)
        val isImage = ad.findViewById<View>(R.id.imageView).visibility == View.VISIBLE

        tap(ad)

        assertTrue(ad.isFinishing)
        val main = launch<MainBaseActivity>(startedActivity("the main screen", isMain))
        // The form the ad took decides the expected link: pages/promo for an image, pages/about
        // for a web page.
        assertEquals(listOf(server.url(if (isImage) "pages/promo" else "pages/about")), openedLinks())
        // Pausing and resuming the main screen must not open the link again. The first opening has
        // already been drained.
        main.pause().resume()
        assertEquals("the link opens once", emptyList<String>(), openedLinks())

        startSplash(server)
        // The second splash may start either screen. The assertion then requires the main one,
        // since an ad was shown less than an hour ago.
        val next = startedActivity("the ad or the main screen") { it == InterstitialSplashActivity::class.java || isMain(it) }
        assertTrue("no ad again within the hour", isMain(Class.forName(next.component!!.className)))
    }

    @Test
    fun detailAdComesBeforeThePostItStandsFor() {
        val main = startApp(server).get()
        // an hour after the splash's ad, a post is opened from a list, where ads are allowed
        PreferencesManagerImpl(app).interstitialPresentDate = System.currentTimeMillis() - 3_601_000
        // With pubEnabled = true, openDetail first starts InterstitialDetailActivity. Closing the
        // ad then starts AppDetailActivity with the post's id and URL as extras.
        NavigationManager.getInstance().openDetail(main, PostModel.PostType.Normal, "104", server.url("posts/104"), pubEnabled = true)
        val ad = launch<Activity>(startedActivity(InterstitialDetailActivity::class.java)).get()
        showsWithItsCountdown(ad)
        ad.findViewById<View>(R.id.closeButton).performClick()

        val post = startedActivity(AppDetailActivity::class.java)
        assertEquals("104", post.getStringExtra("KEY_POST_ID_EXTRA"))
        assertEquals(server.url("posts/104"), post.getStringExtra("KEY_POST_URL_EXTRA"))
    }

    @Test
    fun aDetailAdWithNothingToShowOpensThePostAtOnce() {
        val dao = ConfigurationDao()
        val configuration = dao.requestConfiguration(validateEndpoint(server.configurationUrl())).await().single()
        // The stored configuration keeps a single interstitial item that has only its type set to
        // detail, so the detail ad has no content.
        configuration.interstitial!!.items!!.apply { clear(); add(InterstitialItemModel().apply { type = "detail" }) }
        dao.insertOrUpdate(configuration)
        // A bare Activity is enough to host the navigation call here.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationManager.getInstance().openDetail(host, PostModel.PostType.Normal, "104", server.url("posts/104"), pubEnabled = true)
        // Only launching the ad screen is needed. With nothing to show, it starts the post without
        // a countdown or a close tap.
        launch<Activity>(startedActivity(InterstitialDetailActivity::class.java)).get()

        val post = startedActivity(AppDetailActivity::class.java)
        assertEquals("104", post.getStringExtra("KEY_POST_ID_EXTRA"))
        assertEquals(server.url("posts/104"), post.getStringExtra("KEY_POST_URL_EXTRA"))
    }

    @Test
    fun adsShowOnlyWhenConfiguredAndOnceTheirRepeatTimeHasPassed() {
        val dao = ConfigurationDao()
        val configuration = dao.requestConfiguration(validateEndpoint(server.configurationUrl())).await().single()
        dao.insertOrUpdate(configuration)
        val preferences = PreferencesManagerImpl(app)
        val ads = AdManagerImpl(preferences)
        // With the server's configuration stored, both ads are due at first.
        assertTrue(ads.shouldShowSplashAd() && ads.shouldShowDetailAd())

        // After updateTimer neither ad is due. A present date 3 599 000 ms back still blocks the
        // splash ad, while 3 601 000 ms back (just over an hour) makes both due again.
        ads.updateTimer()
        assertFalse(ads.shouldShowSplashAd() || ads.shouldShowDetailAd())
        preferences.interstitialPresentDate = System.currentTimeMillis() - 3_599_000
        assertFalse(ads.shouldShowSplashAd())
        preferences.interstitialPresentDate = System.currentTimeMillis() - 3_601_000
        assertTrue(ads.shouldShowSplashAd() && ads.shouldShowDetailAd())

        // With the interstitial block removed, a freshly built AdManagerImpl reports neither ad
        // due and no splash interstitial, even though the present date is past the hour.
        dao.insertOrUpdate(configuration.apply { interstitial = null })
        val unconfigured = AdManagerImpl(preferences)
        assertFalse(unconfigured.shouldShowSplashAd() || unconfigured.shouldShowDetailAd())
        assertNull(unconfigured.splashInterstitial)
    }
}
