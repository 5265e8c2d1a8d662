/*
 * Shows a web page's full-screen view by adding it over the host activity's decor view. When full
 * screen ends, it removes the view and tells the web view. The shown view and its callback are
 * held between the two calls.
 */
package com.dalrotor.detail.ui

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout

/**
 * Lets a web view's video go full screen: the video's view covers the activity's window until it is
 * closed.
 */
class FullWebChromeClient : WebChromeClient() {

    private var customView: View? = null
    private var callback: CustomViewCallback? = null

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        val window = activityOf(view)?.window?.decorView as? ViewGroup
        // A second request while one is showing, or a view with no activity window, is declined at
        // once by reporting it hidden.
        if (customView != null || window == null) return callback.onCustomViewHidden()
        customView = view
        this.callback = callback
        window.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun onHideCustomView() {
        (customView?.parent as? ViewGroup)?.removeView(customView)
        customView = null
        callback?.onCustomViewHidden()
        callback = null
    }

    private fun activityOf(view: View): Activity? {
        var context = view.context
        // Unwraps context wrappers until an Activity is reached; null when the chain ends without
        // one.
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        return context as? Activity
    }
}
