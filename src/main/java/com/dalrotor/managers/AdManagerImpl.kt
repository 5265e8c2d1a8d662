/*
 * Decides when interstitial ads may show and opens the pending ad target. The interstitial
 * configuration is read once from ConfigurationDao, and PreferencesManager keeps the time an ad
 * was last shown, which updateTimer sets. canShow compares the seconds elapsed since then with the
 * repeat interval. A caller stores an AdPayload and then calls the splash or detail open method,
 * which acts only when isSplash matches that method.
 */
package com.dalrotor.managers

import android.content.Context
import com.dalrotor.core.data.dao.ConfigurationDao
import com.dalrotor.core.data.entities.InterstitialItemModel
import com.dalrotor.core.data.entities.InterstitialModel
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.helpers.AppHelpers

class AdManagerImpl(private val preferences: PreferencesManager) : AdManager {

    /**
     * Fetched on first access and kept after that, so later configuration changes are not seen by
     * this instance.
     */
    private val interstitial: InterstitialModel? by lazy {
        ConfigurationDao().fetchSingle(null)?.interstitial
    }

    override val interstitialDuration: Int get() =
        interstitial?.duration?.toInt() ?: 5

    private fun canShow(): Boolean {
        // Defaults to 300 seconds: a gap of 301 s gives 301 > 300, so an ad may show, while
        // exactly 300 s does not.
        val time = interstitial?.timeToRepeat ?: 300
        val delta = System.currentTimeMillis() - preferences.interstitialPresentDate
        val interval = delta / 1000

        return interval > time
    }

    override fun shouldShowSplashAd() = interstitial?.randomSplash() != null && canShow()
    override fun shouldShowDetailAd() = interstitial?.randomDetail() != null && canShow()

    override val splashInterstitial: InterstitialItemModel? get() = interstitial?.randomSplash()
    override val detailInterstitial: InterstitialItemModel? get() = interstitial?.randomDetail()

    override fun updateTimer() {
        preferences.interstitialPresentDate = System.currentTimeMillis()
    }

    override var payload: AdManager.AdPayload? = null

    override fun openInterstitialSplashAd(context: Context) {
        if (payload?.isSplash == true) openAd(context)
    }

    override fun openInterstitialDetailAd(context: Context) {
        if (payload?.isSplash == false) openAd(context)
    }

    private fun openAd(context: Context) {
        when {
            // The internal URL wins over the external one. If both are blank, nothing opens, but
            // the payload is still cleared.
            !payload?.internal.isNullOrBlank() -> {
                NavigationManager.getInstance().openDetail(
                    context = context,
                    type = PostModel.PostType.getType(payload?.postType),
                    id = null,
                    url = payload?.internal ?: return,
                    pubEnabled = false
                )
            }
            !payload?.external.isNullOrBlank() -> {
                AppHelpers.openExternal(
                    context = context,
                    url = payload?.external ?: return
                )
            }
        }

        // reset data
        payload = null
    }
}
