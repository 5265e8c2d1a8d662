/*
 * Checks how the detail screen's description WebView handles navigation. A link followed right
 * after a touch leaves for another app through an intent chosen by its scheme. A navigation
 * without a preceding touch, or one to a sign-on page, stays in the WebView. The test opens the
 * screen through DetailScreens and waits for the fetched post to replace the stored title. It then
 * calls the WebViewClient directly and reads each started activity from the shadow application.
 */
package com.dalrotor.helpers

import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import com.dalrotor.R
import com.dalrotor.core.data.DataLayer
import com.dalrotor.idleUntil
import com.dalrotor.ui.detail.DetailScreens
import com.dalrotor.ui.detail.old.AppDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DetailLinkPolicyTest {

    @get:Rule
    val data = DataLayer()
    private val screens = DetailScreens(data)

    /** A navigation of the description's page, as the WebView asks its client about it. */
    private fun request(url: String) = object : WebResourceRequest {
        // Every request reports itself as a main-frame GET with a gesture and no redirect, so only
        // the URL differs from call to call.
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * nextStartedActivity removes the intent it returns, so each check consumes one started
     * activity, and null means nothing was started since the previous check.
     */
    private fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun linksInTheDescriptionLeaveForTheirAppsAfterAClickButSignOnPagesStay() {
        val detail = screens.open<AppDetailActivity>(screens.tap("101") { title = "stored" })
        // The tapped post is seeded with the title "stored", so a different title shows that the
        // server's post has been displayed before the WebView is inspected.
        idleUntil("the fetched post") { detail.findViewById<TextView>(R.id.postTitle).text != "stored" }
        val description = detail.findViewById<WebView>(R.id.descriptionView)
        val client = shadowOf(description).webViewClient
        // onPageFinished is called by hand for a blank page; after it the description must be
        // visible.
        client.onPageFinished(description, "about:blank")
        assertEquals(View.VISIBLE, description.visibility)
        fun clickAndFollow(url: String): Boolean {
            // A touch-down at (10, 10) is dispatched right before asking the client, so the client
            // sees a click in front of the navigation.
            description.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
            return client.shouldOverrideUrlLoading(description, request(url))
        }
        val page = data.server.url("pages/ciclovia")

        // without a click (the page's own navigation) the link loads in place
        assertFalse(client.shouldOverrideUrlLoading(description, request(page)))
        assertNull(started())

        assertTrue(clickAndFollow(page))
        started()!!.let { assertEquals(Intent.ACTION_VIEW to Uri.parse(page), it.action to it.data) }
        // A tel: link opens the dialer and a mailto: link opens a compose screen, each with the
        // link itself as the intent's data.
        assertTrue(clickAndFollow("tel:+351296000101"))
        started()!!.let { assertEquals(Intent.ACTION_DIAL to Uri.parse("tel:+351296000101"), it.action to it.data) }
        assertTrue(clickAndFollow("mailto:convento@example.com"))
        started()!!.let { assertEquals(Intent.ACTION_SENDTO to Uri.parse("mailto:convento@example.com"), it.action to it.data) }

        // Even after a touch, the sign-on URL returns false and starts nothing, so it loads inside
        // the WebView.
        assertFalse(clickAndFollow("https://sso.media-login.example/accounts/login"))
        assertNull(started())
    }
}
