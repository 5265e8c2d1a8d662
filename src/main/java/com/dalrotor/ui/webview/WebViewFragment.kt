/*
 * Loads a URL into an AdvancedWebView with a custom web client, a chrome client and extra
 * user-agent text, and injects configured scripts through the view model. initializeView sets up
 * the view, then lazyLoad reads the URL from the arguments and loads it. The
 * AdvancedWebView.Listener callbacks switch visibility between the progress bar, the loading
 * overlay, the web view and the empty view. The touch listener and the chrome client both share
 * the lazily built AppWebClient.
 */
package com.dalrotor.ui.webview

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.dalrotor.BuildConfig
import com.dalrotor.R
import com.dalrotor.core.ui.base.BaseFragment
import com.dalrotor.helpers.OpenLinkManager
import com.dalrotor.helpers.webview.AppWebClient
import im.delight.android.webview.AdvancedWebView
import kotlinx.android.synthetic.main.fragment_webview.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebViewFragment : BaseFragment(), AdvancedWebView.Listener {
    companion object {
        fun newInstance(link: String?) = WebViewFragment().apply {
            arguments = Bundle() .apply {
                // The value is stored with putSerializable and read with getString in lazyLoad,
                // and a String value works for both.
                putSerializable(WEB_VIEW_URL, link)
            }
        }

        private const val WEB_VIEW_URL = "WEB_VIEW_URL"
    }

    val viewModel by viewModel<WebViewViewModel>()
    private val webClient by lazy {
        // The client is built on first access, which happens in initializeView, so the fragment
        // must already be attached for requireContext.
        AppWebClient(BuildConfig.WEBVIEW_IN_VIEW_HOSTS.toList()).apply {
            openLink = OpenLinkManager(requireContext())
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_webview

    override fun initializeView() {
        val chromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                loadProgressBar?.progress = newProgress
            }

            override fun onCreateWindow(
                view: WebView,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                // The extra from the hit test is the link under the user's touch, and the client
                // decides from it whether a window opens. resultMsg is never used.
                return webClient.onCreateWindow(view.hitTestResult.extra)
            }
        }
        // Append the app identifier to the default user agent
        webView.settings.userAgentString.also {
            webView.settings.userAgentString = "$it dalrotor 1.0.0 dalroTor"
        }
        // Sends page start, finish and error events to the callbacks below.
        webView.setListener(activity, this)
        webView.settings.setSupportMultipleWindows(true)
        webView.settings.javaScriptEnabled = true
        webView.setWebViewClient(webClient)
        webView.setWebChromeClient(chromeClient)
        // Returns false so the touch still reaches the WebView for scrolling and tapping.
        webView.setOnTouchListener { _, _ ->
            webClient.userClicked = true
            false
        }
    }

    override fun lazyLoad() {
        // A null arguments bundle skips loading, while a missing or null key loads the default "".
        arguments?.getString(WEB_VIEW_URL, "")?.also {
            webView.loadUrl(it, false)
            // Scripts are injected right after the load starts and again in onPageFinished.
            viewModel.injectScriptFile(webView)
        }
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        loadProgressBar?.visibility = View.VISIBLE
        loadingView?.visibility = View.VISIBLE
        // The page stays hidden behind the loading overlay until the delayed reveal in
        // onPageFinished.
        webView?.visibility = View.GONE
    }

    override fun onPageFinished(url: String?) {
        loadProgressBar?.visibility = View.GONE

        viewModel.injectScriptFile(webView)
        // Reveal the page after a short delay
        webView?.postDelayed({
            loadingView?.visibility = View.GONE
            webView?.visibility = View.VISIBLE
        }, 2500)
    }

    /**
     * Replaces every loading state with the empty view, whatever the error code.
     */
    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
        emptyView?.setTitle(R.string.title_empty_content)
        emptyView?.setDescription(R.string.message_empty_content)
        webView?.visibility = View.GONE
        loadingView?.visibility = View.GONE
        loadProgressBar?.visibility = View.GONE
        emptyView?.visibility = View.VISIBLE
    }

    override fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ) {}

    override fun onExternalPageRequest(url: String?) {}

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun onDestroyView() {
        // The WebView is destroyed before super tears down the fragment's view.
        webView?.onDestroy()
        super.onDestroyView()
    }
}
