/*
 * Robolectric tests of the start path from SplashActivity to the next screen. The DataLayer rule
 * supplies a content server. Each test first seeds the start's inputs: the interstitial date (set
 * to now before every test by noAdJustShown), the endpoint under CONFIG_ENDPOINT, the tutorial
 * flag, and optionally a configuration and menu stored by storeEarlierStart. It then builds
 * SplashActivity and checks either the class of the first activity started or the retry dialog.
 */
package com.dalrotor.ui.splash

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import com.dalrotor.R
import com.dalrotor.core.data.DataLayer
import com.dalrotor.core.data.await
import com.dalrotor.core.data.dao.ConfigurationDao
import com.dalrotor.core.data.dao.MenuDao
import com.dalrotor.core.utils.DataProcessor
import com.dalrotor.core.utils.validateEndpoint
import com.dalrotor.idleUntil
import com.dalrotor.startSplash
import com.dalrotor.startedActivity
import com.dalrotor.managers.PreferencesManagerImpl
import com.dalrotor.ui.authentication.signin.SignInActivity
import com.dalrotor.ui.interstitial.InterstitialSplashActivity
import com.dalrotor.ui.main.bottom.MainBottomActivity
import com.dalrotor.ui.main.drawer.MainDrawerActivity
import com.dalrotor.ui.tutorial.TutorialActivity
import java.net.URI
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import standin.ContentServer

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @get:Rule
    val data = DataLayer()
    /**
     * Shared by every test for preferences and for reading started activities through its shadow.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun noAdJustShown() {
        // an interstitial was just shown, so the start goes straight on (the ads have tests of their own)
        PreferencesManagerImpl(app).interstitialPresentDate = System.currentTimeMillis()
    }

    /** Starts the launcher and returns the next screen it opens. */
    private fun <T : Activity> launch(activity: Class<T>, intent: Intent? = null): Intent {
        // setup() takes the activity through create, start and resume before the started intent is
        // read.
        Robolectric.buildActivity(activity, intent).setup()
        return nextScreen()
    }

    /**
     * The filter passed to startedActivity is always true, so this accepts whichever screen is
     * started.
     */
    private fun nextScreen(): Intent = startedActivity("a screen") { true }

    /** Stores what an earlier start fetched from the server, with these changes to the configuration. */
    private fun storeEarlierStart(change: (com.dalrotor.core.data.entities.ConfigurationModel) -> Unit) {
        val configurationDao = ConfigurationDao()
        // The test expects exactly one configuration from the server; single() throws on zero or
        // several.
        val configuration = configurationDao.requestConfiguration(validateEndpoint(data.server.configurationUrl())).await().single()
        MenuDao().insertOrUpdateList(MenuDao().requestMenu(configuration.menuLink.validateEndpoint()).await().single())
        // The change is applied before storing, so the splash reads the adjusted configuration and
        // not the server's.
        configurationDao.insertOrUpdate(configuration.apply(change))
        // commit() writes synchronously, so the splash built right after already sees the tutorial
        // as shown.
        app.getSharedPreferences("Tutorial", 0).edit().putBoolean("TUTORIAL_SHOWN", true).commit()
    }

    @Test
    fun firstStartShowsTheTutorialThenTheAdThenTheServersBottomShell() {
        // Undoes noAdJustShown: with a zero date the interstitial is due on the second start in
        // this test.
        PreferencesManagerImpl(app).interstitialPresentDate = 0
        // Points the splash at the test server instead of any other endpoint.
        DataProcessor(app).setStr("CONFIG_ENDPOINT", data.server.configurationUrl())
        val tutorial = launch(SplashActivity::class.java)
        assertEquals(TutorialActivity::class.java.name, tutorial.component?.className)
        assertTrue(data.server.requests().any { it.path.startsWith("/menu") })

        val pages = Robolectric.buildActivity(TutorialActivity::class.java, tutorial).setup().get()
        // Five clicks page the tutorial to its end, which the next assertion expects to restart
        // SplashActivity.
        repeat(5) { pages.findViewById<Button>(R.id.nextButton).performClick() }
        val again = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, again.component?.className)

        // the tutorial is not shown again; the start ad is due
        assertEquals(InterstitialSplashActivity::class.java.name, launch(SplashActivity::class.java, again).component?.className)
        // The first start stored 16 menu entries from the server's menu response.
        assertEquals(16, MenuDao().fetchList()!!.size)
    }

    @Test
    fun offlineTheStoredDrawerConfigurationStillStarts() {
        storeEarlierStart { it.menuType = "drawer" }
        // With the server stopped, only the stored configuration can pick the drawer shell.
        data.server.stop()
        assertEquals(MainDrawerActivity::class.java.name, launch(SplashActivity::class.java).component?.className)
    }

    @Test
    fun requiredSignInWithoutAUserOpensSignIn() {
        // A configuration without auth is left unchanged by the safe call.
        storeEarlierStart { it.auth?.type = "required" }
        assertEquals(SignInActivity::class.java.name, launch(SplashActivity::class.java).component?.className)
    }

    /** The error dialog's retry; the server's configuration names the bottom navigation. */
    @Test
    fun retryAsksTheChosenServerAgain() {
        // The URL is read before the server stops, so a server can be started again on its port.
        val url = data.server.configurationUrl()
        data.server.stop()
        DataProcessor(app).setStr("CONFIG_ENDPOINT", url)
        app.getSharedPreferences("Tutorial", 0).edit().putBoolean("TUTORIAL_SHOWN", true).commit()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idleUntil("the error dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()

        // Listening on the same port lets the retry reach the endpoint already stored under
        // CONFIG_ENDPOINT.
        val server = ContentServer.start(URI(url).port)
        try {
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            assertEquals(MainBottomActivity::class.java.name, nextScreen().component?.className)
            assertTrue(server.requests().any { it.path.startsWith("/configuration") })
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop()
        }
    }

    @Test
    fun aStoredConfigurationWithoutAMenuAndNoServerShowsTheRetryDialog() {
        storeEarlierStart { }
        // Leaves a stored configuration with no menu, which together with the stopped server
        // should bring up the retry dialog.
        MenuDao().clearFromRealm()
        data.server.stop()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idleUntil("the error dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
    }

    @Test
    fun aSplashClosedBeforeTheServerAnswersOpensNothing() {
        // The splash is torn down before the main looper runs anything the server's answer would
        // post.
        startSplash(data.server).pause().stop().destroy()
        val end = System.currentTimeMillis() + 2_000
        // For 2 seconds the main looper is idled in 100 ms steps, with 20 ms of real sleep between
        // steps. This gives background responses time to post; any screen they tried to open would
        // then be queued.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun withNothingStoredAndNoServerTheRetryDialogShows() {
        // No endpoint or configuration is seeded here.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // A single idle() runs the tasks already queued on the main looper, with no polling.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        // The positive button carries the try_again text, so it is the retry.
        assertEquals(app.getString(R.string.try_again), dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).text)
    }
}
