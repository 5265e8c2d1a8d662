/*
 * Runs the JavaScript snippets from the stored configuration in a given web view, one javascript:
 * URL per snippet.
 */
package com.dalrotor.ui.webview

import androidx.lifecycle.ViewModel
import com.dalrotor.core.data.dao.ConfigurationDao
import im.delight.android.webview.AdvancedWebView

class WebViewViewModel: ViewModel() {
    val configurationDao by lazy { ConfigurationDao() }

    fun injectScriptFile(webView: AdvancedWebView?) {
        // If any link in this chain is null, nothing is injected. Each text is wrapped in a
        // function that is called at once.
        configurationDao.fetchSingle(null)?.attachments?.js?.texts?.toMutableList()?.forEach {
            webView?.loadUrl("javascript:(function() { $it })()")
        }
    }
}
