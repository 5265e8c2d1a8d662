/*
 * Checks how SDKWebClient routes URL loads. With userClicked set, web, mailto, tel and sms URLs go
 * to the matching OpenLink handler and the load is overridden. A load without a tap, or a tapped
 * SSO login page, stays in the WebView. The handlers only record one line per call in opened, so
 * assertions compare exactly which handlers ran and in what order. The last test checks that
 * String.appendUri puts arguments into the query.
 */
package com.alrador.sdkwebview

import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LinkPolicyTest {

    private val opened = mutableListOf<String>()

    private val client = SDKWebClient().apply {
        openLink = object : SDKWebClient.OpenLink() {
            // The record shows the number and whether it came as SMS; the expected text shows the
            // spaces of a tel: number removed.
            override fun webViewOpenPhone(phone: String?, isSms: Boolean) = opened.add("phone $phone $isSms")
            override fun webViewOpenEmail(email: String?) = opened.add("email $email")
            override fun webViewOpenPdf(link: String) = opened.add("pdf $link")
            override fun webViewOpenLink(url: String?) = opened.add("link $url")
        }
    }
    private val view = WebView(RuntimeEnvironment.getApplication())

    private fun tap(url: String): Boolean {
        // Set before every call because the client's choice depends on it, and the SSO test shows
        // that a call can clear it.
        client.userClicked = true
        return client.shouldOverrideUrlLoading(view, url)
    }

    @Test
    fun tappedLinksGoToTheirHandlers() {
        assertTrue(tap("https://example.org/news"))
        assertTrue(tap("mailto:ana@example.com"))
        assertTrue(tap("tel:+351 296 000 000"))
        assertTrue(tap("sms:+351296000000"))
        assertEquals(listOf("link https://example.org/news", "email ana@example.com",
                "phone +351296000000 false", "phone +351296000000 true"), opened)
    }

    @Test
    fun untappedLoadsStayInTheViewAndSsoPagesAreNotIntercepted() {
        assertFalse(client.shouldOverrideUrlLoading(view, "https://example.org/page"))
        // Even a tapped URL on the SSO login host returns false and reaches no handler.
        assertFalse(tap("https://sso.media-login.example/accounts/login?next=/"))
        assertTrue(opened.isEmpty())
        // the SSO page consumed the tap
        assertFalse(client.userClicked)
    }

    @Test
    fun linkArgumentsAreAppendedToTheQuery() {
        assertEquals("https://example.org/a?x=1&app=1", "https://example.org/a?x=1".appendUri(mapOf("app" to "1")).toString())
        // The argument goes into the query ahead of the fragment, so #top stays at the end.
        assertEquals("https://example.org/a?app=1#top", "https://example.org/a#top".appendUri(mapOf("app" to "1")).toString())
        // With no arguments, appendUri returns null rather than the unchanged URI.
        assertNull("https://example.org/a".appendUri(emptyMap()))
    }
}
