/*
 * WebViewClient that keeps every link inside the same WebView. It shows the given progress bar
 * from construction until a page finishes, and then sends a synthetic tap to the centre of the
 * page.
 */
package com.dalrotor.detail.ui

import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

internal class DetailPlayerCustomClient(val progress: ProgressBar) : WebViewClient() {

    init {
        progress.visibility = View.VISIBLE
    }

    /**
     * Returning true after loadUrl means the WebView handles the navigation itself; a null url is
     * left to the default handling.
     */
    override fun shouldOverrideUrlLoading(webview: WebView, url: String?): Boolean {
        if (url != null) {
            webview.loadUrl(url)
            return true
        }

        return false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        progress.visibility = View.GONE

        view?.let {
            triggerEvent(it)
        }
    }

    // Simulates a tap in the middle of the page
    private fun triggerEvent(view: WebView) {
        // For a 1080 by 600 view, the tap lands at (540.0, 300.0).
        val x = (view.width / 2).toFloat()
        val y = (view.height / 2).toFloat()

        val eventDown = MotionEvent.obtain(
            SystemClock.uptimeMillis(),
            SystemClock.uptimeMillis(),
            MotionEvent.ACTION_DOWN,
            x,
            y,
            0.5f,
            0.5f,
            0,
            0.5f,
            0.5f,
            InputDevice.SOURCE_TOUCHSCREEN,
            0
        )
        // This event has the same down time as eventDown but an event time 200 ms later, so the
        // pair reads as one press held for that long.
        val eventUp = MotionEvent.obtain(
            SystemClock.uptimeMillis(),
            SystemClock.uptimeMillis() + 200,
            MotionEvent.ACTION_UP,
            x,
            y,
            0.5f,
            0.5f,
            0,
            0.5f,
            0.5f,
            InputDevice.SOURCE_TOUCHSCREEN,
            0
        )

        view.dispatchTouchEvent(eventDown)
        view.dispatchTouchEvent(eventUp)
    }
}
