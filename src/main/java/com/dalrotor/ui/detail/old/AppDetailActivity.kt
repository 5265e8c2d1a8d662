/*
 * Hosts an AppFragmentDetail inside the generic detail activity and asks the injected ad manager
 * for an interstitial ad.
 */
package com.dalrotor.ui.detail.old

import com.dalrotor.detail.DetailActivity
import com.dalrotor.managers.AdManager
import org.koin.android.ext.android.inject

class AppDetailActivity : DetailActivity<AppFragmentDetail>() {

    private val adManager: AdManager by inject()

    override fun detailFragment(): AppFragmentDetail {
        return AppFragmentDetail()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens.
        adManager.openInterstitialDetailAd(this)
    }
}
