package com.dalrotor.core.utils

import android.content.Context
import android.net.Uri
import android.text.TextUtils

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

/** Browser Utilities.
 */
object BrowserUtils {
    /** Opens Up a URL in a Custom Tab
     * @param context Current Context
     */
    fun redirect(context: Context, url: String?) {
        // A null or empty url returns without launching anything.
        if (TextUtils.isEmpty(url)) {
            return
        }
        val uri = Uri.parse(url)
        // Customizes browser
        val customTabs = CustomTabsIntent.Builder()
        customTabs.setToolbarColor(ContextCompat.getColor(context, android.R.color.white))
        customTabs.setShowTitle(true)
        customTabs.setStartAnimations(context, android.R.anim.fade_in, android.R.anim.fade_out)
        // Opens intent
        val intent = customTabs.build()
        // Starts an activity from context, so the context must be able to start activities.
        intent.launchUrl(context, uri)
    }
}
