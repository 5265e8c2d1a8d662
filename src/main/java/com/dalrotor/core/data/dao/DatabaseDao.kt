/*
 * Entry points for wiping the default Realm. Each method opens it and hands its own configuration
 * to a clearing transaction, then closes it; clearFromRealm keeps favorites and notifications.
 */
package com.dalrotor.core.data.dao

import io.realm.Realm

class DatabaseDao {

    fun clearFromRealm() {
        Realm.getDefaultInstance().use { realm ->
            val config = realm.configuration
            realm.executeTransaction(DatabaseClearFromRealmTransaction(config))
        }
    }

    fun clearAllFromRealm() {
        Realm.getDefaultInstance().use { realm ->
            val config = realm.configuration
            realm.executeTransaction(DatabaseClearAllFromRealmTransaction(config))
        }
    }

}
