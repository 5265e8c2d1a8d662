/*
 * Fills a video detail screen's title, duration, date, description and header player from
 * caller-supplied strings, on top of the deprecated callback base that sets the layout and
 * prepares the header web view. The description view either renders inline HTML or loads a link,
 * and it reports back through the listener methods overridden here. Of those, only onPageFinished
 * acts: it makes the description visible. showLoader and hideLoader toggle the loading view. Every
 * view is looked up again with findViewById on each call, so these methods depend on the layout
 * set in the base onCreate.
 */
package com.dalrotor.detail

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import im.delight.android.webview.AdvancedWebView

abstract class BaseVideoDetailActivityDeprecated : BaseVideoDetailCallbackActivityDeprecated(), AdvancedWebView.Listener{
	
	
	override fun onPageStarted(url: String, favicon: Bitmap?) {
	
	}
	
	
	override fun onDownloadRequested(url: String, suggestedFilename: String, mimeType: String, contentLength: Long, contentDisposition: String, userAgent: String) {
	
	}
	
	override fun onExternalPageRequest(url: String) {
	
	}
	
	override fun onPageError(errorCode: Int, description: String, failingUrl: String) {
	
	}
	
	
	fun setTitle(title: String?) {
		findViewById<AppCompatTextView>(R.id.postTitle).text = title
	}
	
	fun setDuration(duration: String?) {
		findViewById<AppCompatTextView>(R.id.postDuration).text = duration
	}
	
	/**
	 * The branch is chosen from the flag first. A non-empty description with openWebLink null or
	 * false renders as HTML. openWebLink true loads link instead, even if a description is
	 * present. An empty description with a false flag, or a true flag with an empty link, loads
	 * nothing.
	 */
	fun setDescription(description: String?,link:String?, openWebLink:Boolean?) {
		if (!description.isNullOrEmpty() && (openWebLink == null || openWebLink == false)) {
			findViewById<AdvancedWebView>(R.id.postDescription).setListener(this, this)
			findViewById<AdvancedWebView>(R.id.postDescription).loadHtml(description)
		} else if (openWebLink == true){
			if (!link.isNullOrEmpty()){
				findViewById<AdvancedWebView>(R.id.postDescription).setListener(this, this)
				// The client is assigned after setListener, so this plain client is the one in
				// place when loadUrl runs.
				val client = WebViewClient()
				findViewById<AdvancedWebView>(R.id.postDescription).webViewClient = client
				// The base user agent comes from postDescription, and the app tokens are appended
				// to it, e.g. "<default> dalrotor dalroTor".
				val defaultUserAgent = findViewById<AdvancedWebView>(R.id.postDescription).settings.userAgentString
				findViewById<AdvancedWebView>(R.id.postDescription).settings.userAgentString = "$defaultUserAgent dalrotor dalroTor"
				findViewById<AdvancedWebView>(R.id.postDescription).loadUrl(link)
			}
			
		}
	}
	
	fun setDate(date: String?) {
		findViewById<AppCompatTextView>(R.id.postDate).text = date
	}
	
	fun showLoader() {
		findViewById<LinearLayout>(R.id.loadingView).visibility = View.VISIBLE
	}
	
	fun hideLoader() {
		findViewById<LinearLayout>(R.id.loadingView).visibility = View.GONE
	}
	
	override fun onPageFinished(url: String) {
		// The nullable lookup lets layouts without postDescription pass through silently.
		findViewById<AdvancedWebView?>(R.id.postDescription)?.visibility = View.VISIBLE
	}
	
	/**
	 * The header keeps the given aspect ratio: width 16 and height 9 give the ratio string "16:9",
	 * so its height follows its width. Posting to the web view defers loading until its message
	 * queue runs, after the constraint change has been applied.
	 */
	fun setVideo(data: String, width: Int, height: Int) {
		val set = ConstraintSet()
		set.clone(findViewById<ConstraintLayout>(R.id.containerView))
		set.setDimensionRatio(findViewById<WebView>(R.id.headerWebView).id, "$width:$height")
		set.applyTo(findViewById(R.id.containerView))
		findViewById<WebView>(R.id.headerWebView).let { webView ->
			webView.post {
				// Stretch the embedded player to fill the header view
				var post = data.replace("width=[0-9]+".toRegex(), "width=100%")
				// Quoted and unquoted sizes need separate patterns, because width=[0-9]+ cannot
				// match width="560" with a quote after the equals sign. So width="560" becomes
				// width="100%", and height=315 becomes height=100%.
				post = post.replace("height=[0-9]+".toRegex(), "height=100%")
				post = post.replace("width=\"[0-9]+\"".toRegex(), "width=\"100%\"")
				post = post.replace("height=\"[0-9]+\"".toRegex(), "height=\"100%\"")
				webView.loadDataWithBaseURL(null, post, "text/html", "utf-8", null);
			}
		}
	}
}
