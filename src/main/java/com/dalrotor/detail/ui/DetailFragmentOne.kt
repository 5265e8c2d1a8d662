/*
 * Detail fragment that supplies its layout and a default WebViewClient, and shows or hides the
 * loadProgressBar layout for the loading state.
 */
package com.dalrotor.detail.ui

import android.view.View
import android.webkit.WebViewClient
import android.widget.RelativeLayout

import com.dalrotor.detail.R
import com.dalrotor.detail.base.DetailBaseFragment

open class DetailFragmentOne : DetailBaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_detail_one
    }

    override fun webViewClient(): WebViewClient {
        return WebViewClient()
    }

    /**
     * requireView throws if the fragment has no view yet, so call this only while its view exists.
     */
    override fun showLoading() {
        requireView().findViewById<RelativeLayout>(R.id.loadProgressBar)?.visibility = View.VISIBLE
    }

    override fun dismissLoading() {
        requireView().findViewById<RelativeLayout>(R.id.loadProgressBar)?.visibility = View.GONE
    }

    override fun onError(message: String) {
    }
}
