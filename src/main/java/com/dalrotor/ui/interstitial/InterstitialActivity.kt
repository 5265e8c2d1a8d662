/*
 * Base full-screen activity that shows an interstitial as an image or a web page and then hands
 * off to a subclass via `gotoNextPage`. The flow is `onCreate` → `setupInterstitial` →
 * `setupImage` or `setupHtml` → `startTimer`, which fills a progress bar and reveals the close
 * button when it finishes. Closing or tapping the content cancels the timer before advancing. A
 * tap may first store an `AdPayload` on the shared `AdManager` for the next screen to read.
 */
package com.dalrotor.ui.interstitial

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import com.alrador.imageloadingsdk.ImagesDownloader
import com.alrador.imageloadingsdk.cacheFile
import com.alrador.imageloadingsdk.drawable
import com.alrador.imageloadingsdk.loadImage
import com.dalrotor.R
import com.dalrotor.core.data.entities.InterstitialItemModel
import com.dalrotor.managers.AdManager
import org.koin.android.ext.android.inject

abstract class InterstitialActivity : AppCompatActivity() {

    protected val adManager by inject<AdManager>()
    private var timer: CountDownTimer? = null
    private var interstitialDownloader: ImagesDownloader? = null

    /**
     * Copied into every payload this screen creates. Subclasses override it.
     */
    protected open val isSplash = true

    abstract val interstitial: InterstitialItemModel?

    abstract fun gotoNextPage()

    override fun onCreate(savedInstanceState: Bundle?) {

        // Lets the layout extend beyond the window's normal insets, giving a full-screen
        // presentation.
        window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_interstitial)

        setupInterstitial()

        // The close button becomes visible only when the timer finishes, unless the layout already
        // shows it.
        findViewById<AppCompatImageButton>(R.id.closeButton)?.setOnClickListener {
            cancelTimer()
            gotoNextPage()
        }
    }

    override fun onDestroy() {
        // Stops pending ticks from touching views after the activity is destroyed.
        cancelTimer()
        super.onDestroy()
    }

    private fun setupInterstitial() {
        with(interstitial) {
            // The checks run in this order, so an item flagged both as image and as HTML is shown
            // as an image. A null item advances immediately.
            when {
                this?.isImageInternal == true -> setupImage(this)
                this?.isImageExternal == true -> setupImage(this)
                this?.isHtml == true -> setupHtml(this)
                this?.isImage == true -> setupImage(this)
                else -> gotoNextPage()
            }
        }
        // This runs in every branch, including those that have already called `gotoNextPage`.
        adManager.updateTimer()
    }

    private fun setupHtml(interstitial: InterstitialItemModel) {
        interstitial.url?.let { url ->
            findViewById<AppCompatImageView>(R.id.imageView)?.visibility = View.GONE
            findViewById<WebView>(R.id.webView)?.visibility = View.VISIBLE
            findViewById<WebView>(R.id.webView)?.setBackgroundColor(Color.BLACK)
            findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {

                // Redirects load normally. Any other navigation the page starts is blocked. The
                // requested url is stored as the external payload, and the screen advances.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    // Redirects can only be detected from API 24 (N) onward. On older versions
                    // every navigation, redirects included, is intercepted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && request.isRedirect) return false
                    cancelTimer()
                    adManager.payload = AdManager.AdPayload(
                            external = request.url.toString(),
                            isSplash = isSplash
                    )
                    gotoNextPage()
                    return true
                }
            }

            findViewById<WebView>(R.id.webView)?.loadUrl(url)
            // The countdown runs only when a url exists. With no url, the screen advances at once.
            startTimer()
        } ?: gotoNextPage()
    }

    private fun fetchImage(image: String, completion: (Drawable?) -> Unit) {
        // A cached file is decoded first. A download happens only when there is no cached file or
        // it cannot be decoded.
        image.cacheFile(this)?.let {
            val drawable = it.drawable()
            if (drawable != null) {
                completion(drawable)
                return
            }
        }
        interstitialDownloader = ImagesDownloader(listOf(image))
        // After the download, the drawable is read back from the cache. If `load` returns null,
        // completion runs immediately with null.
        interstitialDownloader?.load(this) { _ ->
            val drawable = image.cacheFile(this@InterstitialActivity)?.drawable()
            completion(drawable)
        } ?: completion(null)
    }

    private fun setupImage(interstitial: InterstitialItemModel) {
        val image = interstitial.image ?: ""
        findViewById<AppCompatImageView>(R.id.imageView)?.visibility = View.VISIBLE
        findViewById<WebView>(R.id.webView)?.visibility = View.GONE
        fetchImage(image) {
            if (it != null) {
                findViewById<AppCompatImageView>(R.id.imageView).setImageDrawable(it)
            } else {
                // Falls back to the image loader when no drawable could be obtained.
                findViewById<AppCompatImageView>(R.id.imageView).loadImage(image)
            }
            // The tap handler and the countdown are set up only after the image fetch completes.
            setupImageClick(interstitial)
            startTimer()
        }
    }

    private fun setupImageClick(interstitial: InterstitialItemModel) {
        findViewById<AppCompatImageView>(R.id.imageView).setOnClickListener {
            cancelTimer()
            // Items that are neither internal nor external images set no payload. The tap just
            // advances.
            if (interstitial.isImageExternal) {
                adManager.payload = AdManager.AdPayload(
                        external = interstitial.external,
                        isSplash = isSplash
                )
            } else if (interstitial.isImageInternal) {
                adManager.payload = AdManager.AdPayload(
                        postType = interstitial.postType,
                        internal = interstitial.internal,
                        isSplash = isSplash
                )
            }
            gotoNextPage()
        }
    }

    private fun startTimer() {
        val seconds = adManager.interstitialDuration
        findViewById<ProgressBar>(R.id.progressBar)?.progress = 0
        // For example, 5 seconds gives a max of 5000. With a tick every 10 ms, progress is the
        // elapsed milliseconds.
        val initial = seconds.toLong() * 1000
        findViewById<ProgressBar>(R.id.progressBar)?.max = initial.toInt()
        timer = object : CountDownTimer(initial, 10) {
            override fun onTick(millisUntilFinished: Long) {
                val progress = initial - millisUntilFinished
                runOnUiThread {
                    findViewById<ProgressBar>(R.id.progressBar)?.progress = progress.toInt()
                }
            }

            override fun onFinish() {
                // Finishing only reveals the close button; the user still has to advance.
                runOnUiThread {
                    findViewById<AppCompatImageButton>(R.id.closeButton)?.visibility = View.VISIBLE
                }
            }

        }
        timer?.start()
    }

    private fun cancelTimer() {
        timer?.cancel()
    }

}
