package com.dalrotor.core.data.dao

import io.realm.Realm

class DatabaseDao {

    /**
     * Keeps favorites and notifications; clearAllFromRealm deletes every class in the schema.
     */
    fun clearFromRealm() {
        val config = Realm.getDefaultInstance().configuration
        Realm.getDefaultInstance().executeTransaction(DatabaseClearFromRealmTransaction(config))
    }

    fun clearAllFromRealm() {
        val config = Realm.getDefaultInstance().configuration
        Realm.getDefaultInstance().executeTransaction(DatabaseClearAllFromRealmTransaction(config))
    }

}
