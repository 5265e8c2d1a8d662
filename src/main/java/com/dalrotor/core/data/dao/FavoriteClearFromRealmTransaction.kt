/*
 * Deletes every stored FavoriteModel inside the Realm transaction that executes it.
 */
package com.dalrotor.core.data.dao

import com.dalrotor.core.data.entities.FavoriteModel
import io.realm.Realm

internal class FavoriteClearFromRealmTransaction : Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.delete(FavoriteModel::class.java)
    }
}
