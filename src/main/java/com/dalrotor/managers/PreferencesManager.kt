package com.dalrotor.managers

/**
 * Interface for handling settings values
 */
interface PreferencesManager {

    /**
     * MARK - Get current user language
     */
    fun getCurrentLanguageCode(): String

    /**
     * MARK - Language setter and getter
     */
    fun setLanguage(language: String)
    fun getLanguage(): String

    /**
     * MARK - Beacons Request Date setter and getter
     */
    fun setBeaconRequestDate(requestDate: String)
    /**
     * The beacon request date is kept as a string, while the interstitial date below is a Long.
     */
    fun getBeaconRequestDate(): String

    /**
     * Interstitial present date getter and setter
     */
    fun getInterstitialPresentDate(): Long
    fun setInterstitialPresentDate(value: Long)

    /**
     * Notification setter, clear and getter
     */
    fun setNotification(value: String)
    /**
     * Clears the stored notification value that getNotification returns.
     */
    fun clearNotification()
    fun getNotification(): String
}
