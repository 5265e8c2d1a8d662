package com.dalrotor.core.data.dao

import com.dalrotor.core.data.entities.FavoriteModel
import com.dalrotor.core.data.entities.PostModel
import io.realm.Realm

/**
 * Makes the favourites agree with the post's bookmark: a bookmarked post is kept as a favourite, any
 * other is removed from them.
 */
internal class FavoriteInsertOrUpdatePostTransaction(private val realm: Realm, private val post: PostModel) : Realm.Transaction {

    override fun execute(transaction: Realm) {
        if (post.isBookmarked) {
            realm.insertOrUpdate(FavoriteModel(post.id))
        } else {
            realm.where(FavoriteModel::class.java).equalTo("id", post.id).findAll().deleteAllFromRealm()
        }
    }
}
