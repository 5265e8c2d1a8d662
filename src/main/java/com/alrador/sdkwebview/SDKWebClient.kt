/*
 * Decides, for each navigation in a WebView, whether the page loads in place or is handed to an
 * OpenLink handler. Both shouldOverrideUrlLoading overloads intercept only when userClicked is set
 * and the URL contains no workaround entry. Intercepted URLs go through validateLink, which sorts
 * them into email, phone or web links. onPageFinished keeps the latest page markup in html, and
 * userClicked is cleared after each navigation that is let through.
 */
package com.alrador.sdkwebview

import android.telephony.PhoneNumberUtils
import android.util.Log
import android.util.Patterns
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Host entries in allowedHosts, like the workaround entries, are matched as substrings anywhere in
 * the URL, not against the parsed host.
 */
class SDKWebClient(private val allowedHosts: List<String>? = null) : WebViewClient() {

    /**
     * Page markup captured in onPageFinished. The evaluateJavascript callback delivers it
     * JSON-encoded, as a quoted and escaped string, and it stays null until the first page
     * finishes.
     */
    private var html: String? = null
    private var initialPageFinished = true
    /**
     * Public flag that arms interception; every navigation that is let through resets it to false.
     */
    var userClicked = false
    var openLink: OpenLink? = null
    /**
     * Query parameters that appendUri adds to a URL; null or empty leaves the URL unchanged.
     */
    var linkArgs: HashMap<String, String>? = null

    // SSO pages that are loaded in the web view without being intercepted
    private val workaround = mutableListOf<String>(
        "https://sso.media-login.example/oauth2/authorize/",
        "https://sso.media-login.example/accounts/signup/",
        "https://sso.media-login.example/accounts/login",
        "https://sso.media-login.example/accounts/password/reset",
        "https://magazine.portal.example/sso-loading/",
        "https://sso.media-login.example/accounts/logout/",
        "https://sso.media-login.example/accounts/confirm-email/"
    )

    private val logoutVisao = "https://sso.media-login.example/accounts/logout/"

    companion object {
        /**
         * Returns the document's html element markup wrapped in html tags, for evaluateJavascript.
         */
        const val JAVASCRIPT =
            "(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();"
    }


    /**
     * Substrings that validateLink and clearPhone look for inside a URL. Matching uses contains,
     * so tel: anywhere in the URL counts, not only as the scheme.
     */
    enum class Type(val value: String) {
        jpg(".jpg"),
        png(".png"),
        tel("tel:"),
        mailto("mailto:"),
        callto("callto:"),
        sms("sms:"),
        fax("fax:")
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        initialPageFinished = true
        view?.evaluateJavascript(JAVASCRIPT) {
            html = it
        }
    }

    /**
     * Returns true to keep the WebView from loading the URL; a request without a URL is always
     * blocked.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url: String? = request?.url?.toString()
        if (url != null) {

            // A URL containing any workaround entry loads in the view untouched, even after a
            // click.
            if (userClicked && workaround.none { el -> url.contains(el) }) {

                if (this.allowedHosts?.any { el -> url.contains(el) } == true) return validateLink(url)

                if (userClicked) {
                    return validateLink(url)
                }

                if (initialPageFinished) {
                    if (url.isExternalLink() || html?.contains(url) == true) {
                        return validateLink(url)
                    }
                }
                return false
            }

            // Not intercepted: clear the click so that later redirects load in place.
            userClicked = false
            return false
        }
        return true
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

        Log.d("ENDPOINTENDPOINT", ">>>> $url")

        if (userClicked && workaround.none { el -> url != null && url.contains(el) }) {

            if (url != null && this.allowedHosts?.any { el -> url.contains(el) } == true) return validateLink(
                url
            )

            if (userClicked) {
                return validateLink(url)
            }

            if (initialPageFinished) {
                if (url?.isExternalLink() == true) {
                    return validateLink(url)
                }
                // compare without the last character of the url
                if (html?.contains(url?.dropLast(1) ?: "NOT_IN_APP_URL") == true) {
                    return validateLink(url)
                }
            }

            url?.appendUri(this.linkArgs ?: hashMapOf())?.let {
                view?.loadUrl(it.toURL().toString())
            } ?: run {
                if (url != null) {
                    view?.loadUrl(url)
                }
            }
            return true
        }

        // Navigating through the logout page drops cached pages, back history and every cookie
        // held by CookieManager.
        if (url?.contains(logoutVisao) == true){
            view?.clearCache(true)
            view?.clearHistory()

            view?.context?.let { context ->
                CookieSyncManager.createInstance(context)
                CookieManager.getInstance().removeAllCookie()
            }
        }
        userClicked = false
        return false
    }

    private fun validateLink(url: String?): Boolean {
        var status = true
        if (url != null) {
            if (
                !Patterns.WEB_URL.matcher(url).matches() ||
                url.contains(Type.tel.value) ||
                url.contains(Type.mailto.value) ||
                url.contains(Type.callto.value) ||
                url.contains(Type.sms.value) ||
                url.contains(Type.fax.value)
            ) {

                if (url.isValidEmail()) {
                    status = openLink?.webViewOpenEmail(url.clearEmail()) ?: true
                    return status
                }

                if (url.isValidPhone()) {
                    status = openLink?.webViewOpenPhone(
                        url.clearPhone(),
                        url.contains(Type.sms.value)
                    ) ?: true
                    return status
                }

            } else {
                status = openLink?.webViewOpenLink(url) ?: true
            }
        }
        return status
    }

    /**
     * Passes the URL to openLink as validateLink would, ignores that result and always returns
     * false.
     */
    fun onCreateWindow(url: String?) : Boolean {
        validateLink(url)
        return false
    }

    private fun CharSequence.isValidEmail(): Boolean =
        this.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this.toString().clearEmail())
            .matches()

    /**
     * Strips tel:, sms: and callto: plus spaces before the check, so tel:+12 345 678 is tested as
     * +12345678.
     */
    private fun CharSequence.isValidPhone(): Boolean =
        PhoneNumberUtils.isGlobalPhoneNumber(this.toString().clearPhone())

    private fun CharSequence.clearEmail(): String =
        this.toString().replace(Type.mailto.value, "")

    private fun CharSequence.clearPhone(): String =
        this
            .toString()
            .replace(Type.tel.value, "")
            .replace(Type.sms.value, "")
            .replace(Type.callto.value, "")
            .replace(" ", "")

    /**
     * Callbacks that receive links taken out of the WebView; their return value becomes
     * validateLink's result.
     */
    abstract class OpenLink {
        abstract fun webViewOpenPhone(phone: String?, isSms: Boolean): Boolean
        abstract fun webViewOpenEmail(email: String?): Boolean
        abstract fun webViewOpenPdf(link: String): Boolean
        abstract fun webViewOpenLink(url: String?): Boolean
    }
}
