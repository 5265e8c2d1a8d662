/*
 * Supplies a new POIFragmentDetail as the detail content and asks the injected AdManager to open
 * an interstitial detail ad on every resume.
 */
package com.dalrotor.ui.detail.old.map

import com.dalrotor.detail.DetailActivity
import com.dalrotor.managers.AdManager
import org.koin.android.ext.android.inject

class POIDetailActivity : DetailActivity<POIFragmentDetail>() {

    private val adManager by inject<AdManager>()

    override fun detailFragment(): POIFragmentDetail {
        return POIFragmentDetail()
    }

    override fun onResume() {
        super.onResume()
        adManager.openInterstitialDetailAd(this)
    }

}
