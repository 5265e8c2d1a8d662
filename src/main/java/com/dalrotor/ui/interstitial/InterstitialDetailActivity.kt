package com.dalrotor.ui.interstitial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.managers.NavigationManager

class InterstitialDetailActivity : InterstitialActivity() {

    override val interstitial
        get() = adManager.detailInterstitial

    override val isSplash: Boolean
        get() = false

    private var id: String? = null
    private var url: String? = null
    private var type: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // These extras are written by present() under the same keys; any that are missing leave
        // the field null. They are read first, as the base onCreate goes to the next page at once
        // when there is no ad to show.
        id = intent?.getStringExtra("KEY_POST_ID_EXTRA")
        url = intent?.getStringExtra("KEY_POST_URL_EXTRA")
        type = intent?.getStringExtra("KEY_POST_TYPE_EXTRA")

        super.onCreate(savedInstanceState)
    }

    override fun gotoNextPage() {
        NavigationManager.getInstance().openDetail(this, PostModel.PostType.getType(type), id, url, false)
        // Finishing here keeps this ad screen out of the back stack, so Back from the detail page
        // does not land on it.
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    companion object {
        /**
         * Display interstitial ad before going to detail page
         */
        fun present(context: Context, type: String?, id: String?, url: String?) {
            val intent = Intent(context, InterstitialDetailActivity::class.java).apply {
                // These keys must match the ones read in onCreate.
                putExtra("KEY_POST_ID_EXTRA", id)
                putExtra("KEY_POST_URL_EXTRA", url)
                putExtra("KEY_POST_TYPE_EXTRA", type)
            }
            context.startActivity(intent)
        }
    }
}
