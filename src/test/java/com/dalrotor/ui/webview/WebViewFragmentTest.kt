/*
 * Robolectric tests of WebViewFragment, opened from the "Sobre Lagoa" menu entry, and of
 * WebViewActivity. They call the WebView's client directly to check which URLs are kept in the
 * view (false) and which are handed to another activity (true), depending on whether a touch came
 * first. They also check that the configuration's scripts run after each page and that the
 * activity shares its page link.
 */
package com.dalrotor.ui.webview

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import com.dalrotor.R
import com.dalrotor.core.data.DataLayer
import com.dalrotor.ui.ContentScreens
import com.dalrotor.ui.fragment
import com.dalrotor.ui.pdf.PDFViewerActivity
import com.dalrotor.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewFragmentTest {

    @get:Rule
    val data = DataLayer()

    /**
     * nextStartedActivity removes each intent it returns, so this drains the queue until it gives
     * null.
     */
    private fun startedActivities(): List<Intent> = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()

    private fun touch(web: WebView) {
        val now = SystemClock.uptimeMillis()
        // A single ACTION_DOWN stands for a user tap; per the assertions, a link loaded without
        // one stays in the view.
        web.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
    }

    private fun webTab(change: (com.dalrotor.core.data.entities.ConfigurationModel) -> Unit = {}): WebView {
        val main = ContentScreens.startMain(data.server, "Lagoa prepara a Festa do Chicharro", change)
        ContentScreens.openMenu(main, "Sobre Lagoa")
        val web = main.fragment<WebViewFragment>().requireView().findViewById<WebView>(R.id.webView)
        // Discards the intents started while opening the tab, so later checks see only their own.
        startedActivities()
        return web
    }

    @Test
    fun webTabLoadsItsPageAndHandsAMailLinkOn() {
        val web = webTab()
        assertEquals(data.server.url("pages/about"), shadowOf(web).lastLoadedUrl)

        touch(web)
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "mailto:geral@example.com"))

        // single() also checks that the mail link started exactly one activity.
        val mail = startedActivities().single()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(Uri.parse("mailto:geral@example.com"), mail.data)
    }

    @Test
    fun tappedLinksStayForTheAppsHostsAndGoOutOtherwise() {
        val web = webTab()
        val client = shadowOf(web).webViewClient
        val page = data.server.url("pages/terms")

        // Untouched, even a server page stays in the view.
        assertFalse(client.shouldOverrideUrlLoading(web, page))
        touch(web)
        // Even after a touch this login host stays in the view, and nothing is started.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://sso.media-login.example/login"))
        assertEquals(listOf<Intent>(), startedActivities())

        touch(web)
        assertTrue(client.shouldOverrideUrlLoading(web, page))
        assertEquals(Uri.parse(page), startedActivities().single().data)

        // Returning true keeps the WebView from loading the PDF itself; PDFViewerActivity opens it
        // instead.
        assertTrue("the PDF is not loaded in the page as well", client.shouldOverrideUrlLoading(web, data.server.url("wp-content/uploads/boletim.pdf")))
        assertEquals(PDFViewerActivity::class.java.name, startedActivities().single().component!!.className)
    }

    @Test
    fun theConfigurationsScriptsRunAfterEveryPage() {
        // The added attachment text is wrapped as javascript:(function() { … })() and loaded into
        // the page.
        val web = webTab { it.attachments!!.js!!.texts!!.add("document.body.className='app'") }
        val script = "javascript:(function() { document.body.className='app' })()"
        assertEquals(script, shadowOf(web).lastLoadedUrl)

        val next = data.server.url("pages/terms")
        web.loadUrl(next)
        shadowOf(web).webViewClient.onPageStarted(web, next, null)
        // onPageStarted hides the WebView while the next page loads.
        assertEquals(View.GONE, web.visibility)
        shadowOf(web).webViewClient.onPageFinished(web, next)

        // onPageFinished runs the configuration script again.
        assertEquals(script, shadowOf(web).lastLoadedUrl)
        // The view becomes visible again only after a delay, so 3000 ms are idled first.
        ContentScreens.idle(3000)
        assertEquals(View.VISIBLE, web.visibility)
    }

    @Test
    fun webPageActivityShowsItsPageAndSharesItsLink() {
        ContentScreens.store(data.server)
        val page = data.server.url("pages/terms")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra(WebViewActivity.EXTRA_URL, page)).setup().get()
        ContentScreens.idle()
        assertEquals(page, shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        activity.findViewById<View>(R.id.shareButton).tap()

        // The started intent carries the share intent in EXTRA_INTENT, as a chooser does.
        val share = startedActivities().single().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(page, share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
