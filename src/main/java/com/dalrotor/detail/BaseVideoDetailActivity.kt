/*
 * Base activity for a post detail screen. Subclasses supply the WebViewClient, and callers fill
 * the title, duration, date, description and video header through the setters. The description web
 * view shows either inline HTML or a remote page, and both go through the subclass's client. The
 * activity itself is the AdvancedWebView listener and makes the view visible when a page finishes
 * loading. The video header takes its aspect ratio from the given size, and tapping it opens the
 * player.
 */
package com.dalrotor.detail

import android.graphics.Bitmap
import android.os.Message
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.alrador.imageloadingsdk.ImageUtils
import com.alrador.sdkwebview.SDKWebClient
import com.dalrotor.detail.ui.VideoPlayerActivity
import com.dalrotor.detail.ui.VideoPlayerLayout
import im.delight.android.webview.AdvancedWebView

abstract class BaseVideoDetailActivity : BaseVideoDetailCallbackActivity(), AdvancedWebView.Listener {

    /**
     * Each setter looks its view up by id on every call, so the content layout must already be set
     * and must contain that id.
     */
    fun setTitle(title: String?) {
        findViewById<AppCompatTextView>(R.id.postTitle).text = title
    }

    fun setDuration(duration: String?) {
        findViewById<AppCompatTextView>(R.id.postDuration).text = duration
    }

    fun setDescription(description: String?, link: String?, openWebLink: Boolean?) {
        // The subclass client must be an SDKWebClient, or this cast throws before anything is
        // loaded.
        val webView = webViewClient() as SDKWebClient

        // Any touch sets userClicked on the client, and returning false leaves the event
        // unconsumed so the web view still scrolls and follows taps.
        findViewById<AdvancedWebView>(R.id.postDescription).setOnTouchListener { v, event ->
            webView.userClicked = true
            return@setOnTouchListener false
        }

        // HTML wins unless openWebLink is true. For example, openWebLink null with description
        // "<p>x</p>" loads the HTML. openWebLink true with an empty link loads nothing, yet the
        // touch listener and chrome client are still set.
        if (!description.isNullOrEmpty() && (openWebLink == null || openWebLink == false)) {
            // Registers this activity as both host and listener, so onPageFinished and the other
            // callbacks below arrive here.
            findViewById<AdvancedWebView>(R.id.postDescription).setListener(this, this)
            findViewById<AdvancedWebView>(R.id.postDescription).webViewClient = webView
            findViewById<AdvancedWebView>(R.id.postDescription).loadHtml(description)
        } else if (openWebLink == true && !link.isNullOrEmpty()) {
            findViewById<AdvancedWebView>(R.id.postDescription).setListener(this, this)
            findViewById<AdvancedWebView>(R.id.postDescription).webViewClient = webView
            // Mark requests from the app by extending the default user agent
            var userAgent = findViewById<AdvancedWebView>(R.id.postDescription).settings.userAgentString
            userAgent += " dalrotor dalroTor"
            findViewById<AdvancedWebView>(R.id.postDescription).settings.userAgentString = userAgent
            findViewById<AdvancedWebView>(R.id.postDescription).loadUrl(link)
        }

        // Set on every call, whichever branch ran, so popup or new-window requests always go to
        // the client's onCreateWindow.
        findViewById<AdvancedWebView>(R.id.postDescription).webChromeClient =
            object : WebChromeClient() {
                override fun onCreateWindow(
                    view: WebView,
                    dialog: Boolean,
                    userGesture: Boolean,
                    resultMsg: Message?
                ): Boolean {
                    // hitTestResult.extra is the link under the last touch, or null if none was
                    // hit. The client's boolean result is what tells WebView whether a window was
                    // created.
                    return webView.onCreateWindow(view.hitTestResult?.extra)
                }
            }

    }

    fun setDate(date: String?) {
        findViewById<AppCompatTextView>(R.id.postDate).text = date
    }

    fun showLoader() {
        findViewById<LinearLayout>(R.id.loadingView).visibility = View.VISIBLE
    }

    /**
     * GONE also removes the loader from layout, unlike INVISIBLE.
     */
    fun hideLoader() {
        findViewById<LinearLayout>(R.id.loadingView).visibility = View.GONE
    }

    override fun onPageFinished(url: String) {
        // The safe call skips this when the layout has no such view.
        findViewById<AdvancedWebView>(R.id.postDescription)?.visibility = View.VISIBLE
    }

    override fun onPageError(errorCode: Int, description: String, failingUrl: String) {

    }

    override fun onDownloadRequested(
        url: String,
        suggestedFilename: String,
        mimeType: String,
        contentLength: Long,
        contentDisposition: String,
        userAgent: String
    ) {

    }

    override fun onExternalPageRequest(url: String) {

    }

    override fun onPageStarted(url: String, favicon: Bitmap?) {

    }

    /**
     * Called on each setDescription, and the result must be an SDKWebClient.
     */
    abstract fun webViewClient(): WebViewClient

    fun setVideo(data: String, thumbnail: String, width: Int, height: Int) {
        // The clone copies containerView's current constraints so only the header ratio changes,
        // and applyTo writes them back. For example, 1920 and 1080 give "1920:1080", so the header
        // keeps a 16:9 shape.
        val constraintSet = ConstraintSet()
        constraintSet.clone(findViewById<ConstraintLayout>(R.id.containerView))
        constraintSet.setDimensionRatio(
            findViewById<RelativeLayout>(R.id.headerVideoView).id,
            "$width:$height"
        )
        constraintSet.applyTo(findViewById<ConstraintLayout>(R.id.containerView))

        ImageUtils.loadImage(
            findViewById<AppCompatImageView>(R.id.headerVideoThumbnailView),
            thumbnail
        )
        // The player receives the same data, thumbnail and size that were used to build this
        // header.
        findViewById<RelativeLayout>(R.id.headerVideoView).setOnClickListener {
            VideoPlayerActivity.startActivity(
                this,
                VideoPlayerLayout.VideoData(
                    data,
                    thumbnail,
                    width,
                    height
                )
            )
        }

    }
}
