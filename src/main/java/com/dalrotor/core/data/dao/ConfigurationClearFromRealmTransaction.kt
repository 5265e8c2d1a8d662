/*
 * Deletes every stored ConfigurationModel inside the Realm transaction that executes it.
 */
package com.dalrotor.core.data.dao

import com.dalrotor.core.data.entities.ConfigurationModel
import io.realm.Realm

internal class ConfigurationClearFromRealmTransaction : Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.delete(ConfigurationModel::class.java)
    }
}
