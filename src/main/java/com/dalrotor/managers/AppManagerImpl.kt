/*
 * On a language change, clears the saved beacon request date and the beacon data that BeaconDao
 * holds in Realm.
 */
package com.dalrotor.managers

import android.content.Context
import com.dalrotor.core.data.dao.BeaconDao

class AppManagerImpl(private val context: Context, private val preferences: PreferencesManager) : AppManager {

    override fun languageUpdated() {
        BeaconDao().apply {
            preferences.beaconRequestDate = null
            clearFromRealm()
        }
    }
}
