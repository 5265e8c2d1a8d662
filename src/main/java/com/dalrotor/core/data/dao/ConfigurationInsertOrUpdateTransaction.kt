package com.dalrotor.core.data.dao

import com.dalrotor.core.data.entities.ConfigurationModel
import io.realm.Realm

/**
 * Stores the configuration in place of the one stored before (they share the primary key).
 */
internal class ConfigurationInsertOrUpdateTransaction(private val configuration: ConfigurationModel) : Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.insertOrUpdate(configuration)
    }
}
