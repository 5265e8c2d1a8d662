/*
 * Declares the interstitial ad contract: checks that decide whether splash or detail ads may show,
 * a pick of each, a display duration, a stamp of when an ad was last shown, and a pending payload
 * that the open calls consume.
 */
package com.dalrotor.managers

import android.content.Context
import com.dalrotor.core.data.entities.InterstitialItemModel

interface AdManager {

    data class AdPayload(
        val external: String? = null,
        val internal: String? = null,
        val postType: String? = null,
        val isSplash: Boolean
    )

    fun shouldShowSplashAd(): Boolean

    fun shouldShowDetailAd(): Boolean

    val splashInterstitial: InterstitialItemModel?

    val detailInterstitial: InterstitialItemModel?

    val interstitialDuration: Int

    fun updateTimer()

    var payload: AdPayload?

    fun openInterstitialSplashAd(context: Context)

    fun openInterstitialDetailAd(context: Context)
}
