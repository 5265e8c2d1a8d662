/*
 * Shows one web page inside a screen that has a back button and a share button. Callers start it
 * through startActivity with a URL extra. onCreate reads that extra, hands it to the share button
 * and to a new WebViewFragment, which it places in the content container.
 */
package com.dalrotor.ui.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alrador.localization.LanguageActivity
import com.dalrotor.R
import com.dalrotor.helpers.AppHelpers
import kotlinx.android.synthetic.main.activity_web_view.*

class WebViewActivity: LanguageActivity() {
    companion object {
        const val EXTRA_URL = "EXTRA_URL"
        fun startActivity(context: Context, url: String?) {
            context.startActivity(Intent(context, WebViewActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        // This is null when the extra is missing, and the null is passed on to both the share
        // helper and the fragment.
        val url = intent?.extras?.getString(EXTRA_URL)
        backButton.setOnClickListener {
            finish()
        }
        shareButton.setOnClickListener {
            AppHelpers.shareLink(this, url)
        }
        supportFragmentManager
            .beginTransaction()
            .replace(com.dalrotor.lagoacores.R.id.contentView, WebViewFragment.newInstance(url))
            .addToBackStack(null)
            .commit()
    }

    // Closes the whole screen at once, so the fragment transaction added to the back stack is
    // never popped on its own.
    override fun onBackPressed() {
        finish()
    }
}
