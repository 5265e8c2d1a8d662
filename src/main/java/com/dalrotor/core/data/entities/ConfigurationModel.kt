/*
 * Stores the app's configuration as a Realm object whose primary key defaults to 1. Read-only
 * properties turn its raw strings and nested models into typed values. The menu type string
 * becomes a NavigationType, and the auth type string becomes an AuthType. Other properties report
 * whether registration needs a code and whether beacons can be used. None of these properties has
 * a backing field, so each read uses the current stored values.
 */
package com.dalrotor.core.data.entities

import com.dalrotor.core.utils.NavigationType

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Locale

open class ConfigurationModel(
    @PrimaryKey
    open var id: Int = 1,
    open var menuLink: String = "",
    open var mainLink: String = "",
    open var detailType: Int? = 1,
    open var menuType: String? = "",
    open var version: String? = "",
    open var interstitial: InterstitialModel? = null,
    open var favoritesEnabled: Boolean? = false,
    open var topic: String? = null,
    open var imagePlaceHolder: String? = null,
    open var defaultLanguage: String? = null,
    open var languagesAvailable: RealmList<String>? = null,
    open var beacons: BeaconConfigurationModel? = null,
    open var auth: ConfigurationAuthModel? = null,
    open var attachments: ConfigurationAttachmentModel? = null,
    open var search: String? = null
) : RealmObject() {

    /**
     * Any menuType that does not equal the DRAWER type gives BOTTOM, including null or empty, so
     * the BOTTOM branch returns the same value as the fallback.
     */
    val navigationType: NavigationType
        get() {
            return when {
                menuType == NavigationType.DRAWER.type -> NavigationType.DRAWER
                menuType == NavigationType.BOTTOM.type -> NavigationType.BOTTOM
                else -> NavigationType.BOTTOM
            }
        }

    /**
     * Both sides are lowercased before comparing, so "REQUIRED" and "required" both map to
     * Required. A null auth, a null type or any unknown text gives None.
     */
    val authType: AuthType
        get() {
            return when {
                auth?.type?.lowercase(Locale.getDefault()) == AuthType.None.name.lowercase(
                    Locale.getDefault()
                ) -> {
                    AuthType.None
                }

                auth?.type?.lowercase(Locale.getDefault()) == AuthType.Required.name.lowercase(
                    Locale.getDefault()
                ) -> {
                    AuthType.Required
                }

                auth?.type?.lowercase(Locale.getDefault()) == AuthType.Optional.name.lowercase(
                    Locale.getDefault()
                ) -> {
                    AuthType.Optional
                }

                else -> AuthType.None
            }
        }

    /**
     * Returns null when auth or its register settings are absent, so callers see null rather than
     * false.
     */
    val isRegisterCodeRequired: Boolean?
        get() {
            return auth?.register?.requiresCode
        }

    /**
     * Gives true only when isEnabled is exactly true and all three strings are non-null and
     * non-blank. A missing beacons model gives false.
     */
    val isBeaconEnabled: Boolean
        get() {
            return this.beacons?.isEnabled == true &&
                    !this.beacons?.activeBeaconsUrl.isNullOrBlank() &&
                    !this.beacons?.beaconsListUrl.isNullOrBlank() &&
                    !this.beacons?.defaultUuid.isNullOrBlank()
        }

    enum class AuthType {
        None, Required, Optional
    }

}
