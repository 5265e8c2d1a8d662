/*
 * Decides, for each navigation in a WebView, whether the page loads in place or is handed to
 * openLink as a PDF, web link, email or phone number. Both shouldOverrideUrlLoading overloads
 * first send PDF endpoints out. Then, while userClicked is set and the URL matches none of the
 * in-view hosts, they let validateLink classify it and return its answer; otherwise they clear
 * userClicked and let the WebView load it. onPageFinished stores the loaded page's markup in html,
 * which the routing checks read. The String overload also wipes cache, history and cookies for
 * logout URLs.
 */
package com.dalrotor.helpers.webview

import android.telephony.PhoneNumberUtils
import android.util.Log
import android.util.Patterns
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alrador.sdkwebview.SDKWebClient
import com.dalrotor.BuildConfig
import java.util.LinkedHashMap

class AppWebClient(private val allowedHosts: List<String>? = null): WebViewClient() {
    var linkArgs: HashMap<String, String>? = null
    /**
     * Never set true inside this class; it is cleared whenever a URL falls through to the
     * WebView's normal loading.
     */
    var userClicked = false
    enum class Type(val value: String)
    {
        jpg(".jpg"),
        png(".png"),
        tel("tel:"),
        mailto("mailto:"),
        callto("callto:"),
        sms("sms:"),
        fax("fax:")
    }
    /**
     * Receives PDFs, web links, emails and phone numbers; while it is null, validateLink just
     * returns true.
     */
    var openLink: SDKWebClient.OpenLink? = null

    private var html: String? = null
    private var initialPageFinished = true

    companion object
    {
        // evaluateJavascript delivers this result as a JSON-encoded string, so html holds a quoted
        // and escaped copy of the markup.
        const val JAVASCRIPT = "(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();"
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        initialPageFinished = true
        // The callback runs asynchronously, so html can still hold the previous page's markup
        // until it arrives.
        view?.evaluateJavascript(JAVASCRIPT)
        {
            html = it
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        Log.d("ENDPOINTENDPOINT", ">>>> " + request?.url?.path.toString())
        // A request with no URL reaches the final return true, so nothing is loaded for it.
        request?.url
            ?.toString()
            ?.apply{
                // Returning true keeps the WebView from loading the PDF URL after openLink
                // receives it.
                if (isPdf(this))
                {
                    openLink?.webViewOpenPdf(this)

                    return true
                }
                // A user-initiated URL outside the in-view hosts ends in validateLink's result,
                // where true keeps the WebView from loading it.
                if (userClicked
                        && !BuildConfig.WEBVIEW_IN_VIEW_HOSTS.any { this.contains(it) })
                {
                    when
                    {
                        allowedHosts?.any { this.contains(it) } == true
                                -> return validateLink(this)
                        userClicked -> return validateLink(this)
                        initialPageFinished
                                && (this.isExternalLink()
                                || html?.contains(this) == true)
                                -> return validateLink(this)
                    }
                    return false
                }
                userClicked = false
                return false
            }
        return true

    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        Log.d("ENDPOINTENDPOINT", ">>>> " + url.toString())
        // Older platform versions call this String overload instead of the request overload.
        if (url != null && isPdf(url))
        {
            openLink?.webViewOpenPdf(url)
            return true
        }
        if (userClicked
                && !BuildConfig.WEBVIEW_IN_VIEW_HOSTS.any { url?.contains(it) == true })
        {
            when
            {
                url != null
                        && allowedHosts?.any { url.contains(it) } == true -> return validateLink(url)
                userClicked -> return validateLink(url)
                initialPageFinished &&
                    (url?.isExternalLink() == true ||
                            html?.contains(url?.dropLast(1) ?: "NOT_IN_APP_URL") == true)
                -> return validateLink(url)
            }

            if (url != null)
            {
                url.appendUri(
                    linkArgs ?: LinkedHashMap()
                )?.also {
                    view?.loadUrl(it.toURL().toString())
                    return true
                }
                view?.loadUrl(url)
            }
            return true
        }

        //Web logout
        if (url?.contains(BuildConfig.WEBVIEW_LOGOUT_PREFIX) == true)
        {
            // Logout URLs clear the cache, the history and every cookie, then still fall through
            // to normal loading.
            view?.clearCache(true)

            view?.clearHistory()

            view?.let {
                it.context?.let {
                    CookieSyncManager.createInstance(it)
                    val cookieManager = CookieManager.getInstance()
                    cookieManager.removeAllCookie()
                }
            }

        }

        userClicked = false
        return false
    }

    /**
     * An endpoint counts as a PDF only when it contains every configured identifier, because the
     * results are combined with &&.
     */
    private fun isPdf(endpoint: String): Boolean = BuildConfig.WEBVIEW_OUT_VIEW_PDF_IDENTIFIERS.map {
        endpoint.contains(it)
    }.reduce { acc, b -> acc && b }

    private fun validateLink(url: String?): Boolean
    {
        // The first matching kind decides, so if openLink is null the later kinds are not tried
        // and true is returned.
        url?.apply {
            when
            {
                Patterns.WEB_URL.matcher(this).matches() &&
                        !this.contains(Type.tel.value) &&
                        !this.contains(Type.mailto.value) &&
                        !this.contains(Type.callto.value) &&
                        !this.contains(Type.sms.value) &&
                        !this.contains(Type.fax.value)
                        ->  openLink?.webViewOpenLink(this)?.also {
                    return it
                }
                this.isValidEmail() -> openLink?.webViewOpenEmail(this.clearEmail())?.also {
                    return it
                }
                // The sms flag comes from the raw URL: for example, 'sms:123 456' is passed as
                // '123456' with true.
                this.isValidPhone() -> openLink?.webViewOpenPhone(this.clearPhone(), this.contains(Type.sms.value))?.also {
                    return it
                }
            }
        }

        return true
    }

    /**
     * The mailto: prefix is stripped before matching, so prefixed and bare addresses both qualify.
     */
    private fun CharSequence.isValidEmail() = isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(clearEmail()).matches()

    private fun CharSequence.isValidPhone() = PhoneNumberUtils.isGlobalPhoneNumber(clearPhone())

    private fun CharSequence.clearEmail() = toString().replace(Type.mailto.value, "")

    private fun CharSequence.clearPhone() = toString().replace(Type.tel.value, "").replace(Type.sms.value, "").replace(Type.callto.value, "").replace(" ", "")

    /**
     * Sends a new-window URL to openLink, but returns false whatever validateLink decides.
     */
    fun onCreateWindow(url: String?): Boolean {
        validateLink(url)
        return false
    }
}
