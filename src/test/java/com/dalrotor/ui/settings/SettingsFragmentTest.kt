/*
 * Checks the settings list opened from the main menu entry "Definições". It shows the signed-in
 * user's name and email, and logging out clears the user. Rows open the terms web page and the
 * system notification settings. Settings stored on an earlier visit still show after the server
 * stops. Where the configuration requires sign-in, logging out starts the sign-in screen and
 * finishes the main screen. The helpers sign in through the AuthenticationDao from Koin, drain the
 * queue of started activities and confirm logout through its dialog.
 */
package com.dalrotor.ui.settings

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalrotor.R
import com.dalrotor.core.data.DataLayer
import com.dalrotor.core.data.awaitCallback
import com.dalrotor.core.data.dao.AuthenticationDao
import com.dalrotor.ui.ContentScreens
import com.dalrotor.ui.ContentScreens.waitFor
import com.dalrotor.ui.authentication.signin.SignInActivity
import com.dalrotor.ui.scrollToText
import com.dalrotor.ui.tap
import com.dalrotor.ui.waitForRow
import com.dalrotor.ui.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    @get:Rule
    val data = DataLayer()

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Looked up in Koin's global context on every use rather than held in a field.
     */
    private val authentication get() = GlobalContext.get().get<AuthenticationDao>()

    /**
     * Fails the test if the sign-in callback reports false.
     */
    private fun signIn() = assertTrue(awaitCallback<Boolean> { done -> authentication.signIn(app, "ana@example.com", "Secret123") { ok, _ -> done(ok) } })

    /**
     * generateSequence stops at the first null, so this empties the queue of started intents;
     * calling it also throws away earlier starts.
     */
    private fun startedActivities(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    private fun logOut(list: RecyclerView) {
        list.scrollToText(app.getString(R.string.logout)).tap()
        // Logout asks for confirmation in a dialog; tapping its OK button carries out the logout.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okButton).tap()
    }

    @Test
    fun settingsShowTheUserAndLogOut() {
        ContentScreens.store(data.server)
        signIn()
        val main = ContentScreens.startMain(data.server, "Lagoa prepara a Festa do Chicharro")

        ContentScreens.openMenu(main, "Definições")
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor(list, "Ana Medeiros")
        waitFor(list, "ana@example.com")
        logOut(list)

        // After logout, looking up the user yields null.
        assertNull(awaitCallback<Any?> { done -> authentication.user(app) { done(it) } })
    }

    @Test
    fun rowsOpenTheirWebPageAndTheNotificationSettings() {
        val main = ContentScreens.startMain(data.server, "Lagoa prepara a Festa do Chicharro")
        ContentScreens.openMenu(main, "Definições")
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        // Discards intents started while opening the screen, so each single() below sees only the
        // start caused by its own tap.
        startedActivities()

        list.waitForRow("Termos de utilização").tap()
        val page = startedActivities().single()
        list.scrollToText("Notificações").tap()
        val notifications = startedActivities().single()

        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The terms row opens the web view at server.url("pages/terms").
        assertEquals(data.server.url("pages/terms"), page.getStringExtra(WebViewActivity.EXTRA_URL))
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notifications.action)
    }

    @Test
    fun storedSettingsShowWhenTheServerIsDown() {
        val main = ContentScreens.startMain(data.server, "Lagoa prepara a Festa do Chicharro")
        ContentScreens.openMenu(main, "Definições")
        // The first visit loads the settings while the server is still up.
        main.findViewById<RecyclerView>(R.id.recyclerView).waitForRow("geral@example.com")
        ContentScreens.openMenu(main, "Início")
        data.server.stop()

        ContentScreens.openMenu(main, "Definições")

        // The server is stopped, yet the same row shows again, so it comes from data stored on the
        // first visit.
        main.findViewById<RecyclerView>(R.id.recyclerView).waitForRow("geral@example.com")
    }

    @Test
    fun whereSignInIsRequiredLoggingOutLeavesForSignIn() {
        ContentScreens.store(data.server)
        signIn()
        // Changes the configuration's auth type to "required" before the main screen starts.
        val main = ContentScreens.startMain(data.server, "Lagoa prepara a Festa do Chicharro") { it.auth!!.type = "required" }
        ContentScreens.openMenu(main, "Definições")
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor(list, "Ana Medeiros")
        startedActivities()

        logOut(list)

        // Exactly one activity is started by logout, and it is the sign-in screen.
        assertEquals(SignInActivity::class.java.name, startedActivities().single().component!!.className)
        assertTrue(main.isFinishing)
    }
}
