/*
 * Stores the favourite, replacing any stored favourite that shares its primary-key id.
 */
package com.dalrotor.core.data.dao

import com.dalrotor.core.data.entities.FavoriteModel
import io.realm.Realm

internal class FavoriteInsertOrUpdateTransaction(private val favorite: FavoriteModel) : Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.insertOrUpdate(favorite)
    }
}
