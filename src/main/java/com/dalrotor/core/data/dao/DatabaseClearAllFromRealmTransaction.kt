/*
 * Realm transaction that deletes the objects of every model class registered in the given
 * configuration.
 */
package com.dalrotor.core.data.dao

import io.realm.Realm
import io.realm.RealmConfiguration

internal class DatabaseClearAllFromRealmTransaction(private val realmConfiguration: RealmConfiguration) : Realm.Transaction {

    override fun execute(realm: Realm) {
        realmConfiguration.realmObjectClasses.forEach { realm.delete(it) }
    }

}
