/*
 * Base for the deprecated video detail screen. It inflates its layout, then configures the header
 * web view for JavaScript and media playback and attaches a chrome client that moves fullscreen
 * video into a separate container. FullscreenWebChromeClient holds the fullscreen state in
 * customView, which inCustomView reads and hideCustomView clears. The lifecycle overrides pause
 * and resume the header web view with the activity and leave fullscreen on stop. The back key
 * first leaves fullscreen, then steps back in the web view's history, and only then falls through
 * to the default handling.
 */
package com.dalrotor.detail

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView

import com.alrador.localization.LanguageActivity

abstract class BaseVideoDetailCallbackActivityDeprecated : LanguageActivity() {
    private class VideoCustomClient : WebViewClient() {
        /**
         * A link the page tries to open is loaded in the same view. A null URL falls back to
         * default handling.
         */
        override fun shouldOverrideUrlLoading(webview: WebView, url: String?): Boolean {
            if (url != null) {
                webview.loadUrl(url)
                return true
            }
            return false
        }
    }

    /**
     * This stays null until setupWebView runs in onCreate, so before then inCustomView returns
     * false and hideCustomView does nothing.
     */
    private var chromeClient: FullscreenWebChromeClient? = null

    /**
     * Holds at most one fullscreen view. Showing it hides webView and places the view in
     * viewContainer. Hiding it reverses that and notifies the page through the stored callback.
     */
    class FullscreenWebChromeClient constructor(val activity: Activity, private val webView: WebView, private val viewContainer: FrameLayout) : WebChromeClient() {
        var customView: View? = null
        private var customViewCallback: CustomViewCallback? = null
        private var videoProgressView: View? = null

        /**
         * The overload that takes an orientation ignores requestedOrientation and takes the
         * two-argument path.
         */
        override fun onShowCustomView(view: View, requestedOrientation: Int, callback: CustomViewCallback) {
            onShowCustomView(view, callback)
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            // A second request while a view is already shown is refused at once by reporting its
            // callback as hidden, which leaves the first view in place.
            if (customView != null) {
                callback.onCustomViewHidden()
                return
            }
            customView = view
            webView.visibility = View.GONE
            viewContainer.visibility = View.VISIBLE
            viewContainer.addView(view)
            customViewCallback = callback
        }

        override fun getVideoLoadingProgressView(): View? {
            // The progress view is inflated once, with no parent root, and reused on later
            // requests.
            if (videoProgressView == null) {
                val inflater = LayoutInflater.from(webView.context)
                videoProgressView = inflater.inflate(R.layout.view_video_progress, null)
            }
            return videoProgressView
        }

        override fun onHideCustomView() {

            super.onHideCustomView()
            // super runs before this check, but without a shown view the method stops here, so
            // repeated calls change nothing.
            if (customView == null) {
                return
            }
            webView.visibility = View.VISIBLE
            viewContainer.visibility = View.GONE
            customView?.visibility = View.GONE
            viewContainer.removeView(customView)
            // customView is cleared only after the callback, so inCustomView keeps reporting true
            // until the teardown has finished.
            customViewCallback?.onCustomViewHidden()
            customView = null
        }
    }

    protected var relatedRecyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_detail_deprecated)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        findViewById<AppCompatImageButton>(R.id.backButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                this@BaseVideoDetailCallbackActivityDeprecated.finish()
            }
        })
        relatedRecyclerView = findViewById<RecyclerView>(R.id.relatedContentList)
		// This has to follow setContentView, because setupWebView looks up headerWebView and
		// fullScreenVisibility in the inflated layout.
		setupWebView(findViewById(R.id.headerWebView))
    }

    private fun setupWebView(webview: WebView) {
        // In onCreate these settings belong to the same view that is passed in as webview. With
        // mediaPlaybackRequiresUserGesture off, media can start without a tap.
        findViewById<WebView>(R.id.headerWebView).settings.let {
            it.javaScriptEnabled = true
            it.javaScriptCanOpenWindowsAutomatically = true
            it.allowFileAccess = false
            it.setAppCacheEnabled(true)
            it.loadWithOverviewMode = true
            it.builtInZoomControls = false
            it.displayZoomControls = false
            it.mediaPlaybackRequiresUserGesture = false
            it.loadsImagesAutomatically = true
        }

        chromeClient = FullscreenWebChromeClient(this, webview, findViewById(R.id.fullScreenVisibility))
        webview.webChromeClient = chromeClient
        webview.webViewClient = VideoCustomClient()
        // Cache and history are cleared on each creation, so canGoBack in onKeyDown starts out
        // false for every new activity.
        webview.clearCache(true);
        webview.clearHistory();
        webview.setBackgroundColor(Color.BLACK)
        webview.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
    }

    open fun inCustomView(): Boolean {
        return chromeClient?.customView != null
    }

    open fun hideCustomView() {
        chromeClient?.onHideCustomView()
    }

    override fun onPause() {
        super.onPause()
        findViewById<WebView>(R.id.headerWebView).onPause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<WebView>(R.id.headerWebView).onResume()
    }

    override fun onStop() {
        super.onStop()
        // Leaving fullscreen on stop puts the header web view back in place before the activity is
        // shown again.
        if (inCustomView()) {
            hideCustomView()
        }
    }

    /**
     * Back key order: in fullscreen, the press only closes the fullscreen view. Otherwise, if the
     * header has history, it goes back one page. Only when neither applies does the default
     * handling run. Each handled case returns true.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (inCustomView()) {
                hideCustomView()
                return true
            } else {

                if (chromeClient?.customView == null && findViewById<WebView>(R.id.headerWebView).canGoBack()) {

                    findViewById<WebView>(R.id.headerWebView).goBack()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
