/*
 * Custom view that plays an HTML video snippet in a WebView sized to the video's aspect ratio.
 * init inflates the layout and posts setupWebView. Assigning video posts setVideoData, which
 * resizes the WebView through setVideoConstraint and loads the rewritten HTML as base64 data. The
 * hosting screen must pass on onPause, onResume and onDestroy so the WebView follows its
 * lifecycle, and configuration changes re-apply the ratio for the new orientation.
 */
package com.dalrotor.detail.ui

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Base64
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.dalrotor.detail.R

import android.webkit.WebView
import android.widget.ProgressBar

class VideoPlayerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each access looks the child up again with findViewById instead of caching it.
     */
    private val videoPlayerWebView: WebView
        get() = findViewById(R.id.videoPlayerWebView)

    private val progressBar: ProgressBar
        get() = findViewById(R.id.progressBar)

    private val videoPlayerContainerView: ConstraintLayout
        get() = findViewById(R.id.videoPlayerContainerView)

    init {
        inflate(context, R.layout.view_video_player_layout, this)

        findViewById<WebView>(R.id.videoPlayerWebView).post {
            setupWebView()
        }
    }

    // Handling Life Cycle
    fun onPause() {
        videoPlayerWebView.onPause()
    }

    fun onResume() {
        videoPlayerWebView.onResume()
    }

    fun onDestroy() {
        videoPlayerWebView.destroy()
    }

    // Handling Video
    var video: VideoData? = null
        set(value) {
            field = value

            value?.let {
                // Posting queues the load after the setupWebView post from init on the same view,
                // so settings and clients are set first.
                videoPlayerWebView.post { setVideoData(it) }
            }
        }

    private fun setupWebView() {
        videoPlayerWebView.settings.javaScriptEnabled = true
        videoPlayerWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        videoPlayerWebView.settings.allowFileAccess = false
        videoPlayerWebView.settings.setAppCacheEnabled(true)
        videoPlayerWebView.settings.loadWithOverviewMode = true
        videoPlayerWebView.settings.builtInZoomControls = false
        videoPlayerWebView.settings.displayZoomControls = false
        videoPlayerWebView.settings.mediaPlaybackRequiresUserGesture = false
        videoPlayerWebView.settings.loadsImagesAutomatically = true
        videoPlayerWebView.webChromeClient = FullWebChromeClient()
        videoPlayerWebView.webViewClient = DetailPlayerCustomClient(progressBar)
        videoPlayerWebView.clearCache(true)
        videoPlayerWebView.clearHistory()
        videoPlayerWebView.setBackgroundColor(Color.BLACK)
        videoPlayerWebView.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
    }

    internal fun setVideoData(videoData: VideoData) {
        setVideoConstraint()

        videoPlayerWebView.post {
            var data = videoData.data
            // Every "<video" tag gets a poster attribute with the HTML-escaped thumbnail, so a
            // frame shows before playback.
            data = data.replace("<video", "<video poster=\"${TextUtils.htmlEncode(videoData.thumbnail)}\"")
            // Unquoted sizes are replaced first: width=640 becomes width=100%, while width="640"
            // is left for the quoted patterns below.
            data = data.replace("width=[\\d]+".toRegex(), "width=100%")
            data = data.replace("height=[\\d]+".toRegex(), "height=100%")
            data = data.replace("width=\"[\\d]+\"".toRegex(), "width=\"100%\"")
            data = data.replace("height=\"[\\d]+\"".toRegex(), "height=\"100%\"")
            // Zero margin and padding on the body let the video fill the WebView edge to edge.
            data = "<body style=\"margin: 0; padding: 0\">$data</body>"

            videoPlayerWebView.loadData(Base64.encodeToString(data.toByteArray(Charsets.UTF_8), Base64.NO_PADDING), "text/html; charset=utf-8", "base64")
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        setVideoConstraint()
    }

    private fun setVideoConstraint() {
        val set = ConstraintSet()
        set.clone(videoPlayerContainerView)

        val videoWidth = video?.width ?: 1
        val videoHeight = video?.height ?: 1
        // A 1280 by 720 video in portrait gives "h,1280:720", so height follows from width. In
        // landscape it gives "w,1280:720", so width follows from height. With no video the ratio
        // is 1:1.
        set.setDimensionRatio(videoPlayerWebView.id, "${getOrientationValue()},$videoWidth:$videoHeight")
        set.applyTo(videoPlayerContainerView)
    }

    private fun getOrientationValue(): String {
        val orientation = resources.configuration.orientation

        return if (orientation == Configuration.ORIENTATION_PORTRAIT) "h" else "w"
    }

    // Video Data
    class VideoData(val data: String, var thumbnail: String, val width: Int, val height: Int)
}
