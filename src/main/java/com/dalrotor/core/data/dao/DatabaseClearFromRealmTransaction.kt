/*
 * Realm transaction for a partial wipe. It walks the model classes registered in the supplied
 * configuration and deletes each class's objects, skipping the two excluded classes so they
 * survive a reset.
 */
package com.dalrotor.core.data.dao

import com.dalrotor.core.data.entities.FavoriteModel
import com.dalrotor.core.data.entities.NotificationModel
import io.realm.Realm
import io.realm.RealmConfiguration

internal class DatabaseClearFromRealmTransaction(private val realmConfiguration: RealmConfiguration) : Realm.Transaction {

    // Deletes every stored class except favorites and notifications.
    override fun execute(realm: Realm) {
        realmConfiguration.realmObjectClasses.forEach {
            if (it != FavoriteModel::class.java &&
                it != NotificationModel::class.java) {
                realm.delete(it)
            }
        }
    }

}
