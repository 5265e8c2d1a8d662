package com.dalrotor.managers

import android.content.Context
import com.dalrotor.core.data.entities.InterstitialItemModel

interface AdManager {

    /**
     * isSplash picks which open call acts on the payload; internal is preferred over external.
     */
    data class AdPayload(
        val external: String? = null,
        val internal: String? = null,
        val postType: String? = null,
        val isSplash: Boolean
    )

    fun shouldShowSplashAd(): Boolean

    fun shouldShowDetailAd(): Boolean

    fun getSplashInterstitial(): InterstitialItemModel?

    fun getDetailInterstitial(): InterstitialItemModel?

    fun getInterstitialDuration(): Int

    /**
     * Stores the present time, which starts the wait before the next interstitial.
     */
    fun updateTimer()

    fun setPayload(payload: AdPayload?)

    fun openInterstitialSplashAd(context: Context)

    fun openInterstitialDetailAd(context: Context)
}
