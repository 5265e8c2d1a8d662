package com.dalrotor.managers

/**
 * Interface for handling settings values
 */
interface PreferencesManager {

    /**
     * MARK - Get current user language
     */
    val currentLanguageCode: String

    /**
     * MARK - Language setter and getter
     */
    var language: String?

    /**
     * MARK - Beacons Request Date setter and getter
     */
    /**
     * The beacon request date is kept as a string, while the interstitial date below is a Long.
     */
    var beaconRequestDate: String?

    /**
     * Interstitial present date getter and setter
     */
    var interstitialPresentDate: Long

    /**
     * Notification setter, clear and getter
     */
    var notification: String?
    /**
     * Clears the stored notification value that getNotification returns.
     */
    fun clearNotification()
}
