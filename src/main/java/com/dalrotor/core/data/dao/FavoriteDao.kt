/*
 * Stores and reads favorites in the default Realm and looks up saved posts by id. Most reads open
 * a Realm and query FavoriteModel or PostModel on its id field. They copy the match out with
 * copyFromRealm and close the Realm, so results stay usable afterwards. The observe methods wrap
 * those copies in one-shot Observables. Writes go through transaction classes, including one that
 * builds a favorite from a PostModel and also receives the open Realm.
 */
package com.dalrotor.core.data.dao

import com.dalrotor.core.data.entities.FavoriteModel
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.utils.schedulers.SchedulerUtils
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmResults

class FavoriteDao : BaseDao<FavoriteModel>() {

    private fun fetchFavorites(): List<FavoriteModel> {
        return Realm.getDefaultInstance()
            .where(FavoriteModel::class.java)
            .findAll()
    }

    fun getFavorite(id: String): FavoriteModel? {
        return Realm.getDefaultInstance().use {
            it.where(FavoriteModel::class.java)
                .equalTo("id", id)
                .findFirst()?.let { model -> it.copyFromRealm(model) }
        }
    }

    private fun fetchFavorite(id: String): PostModel? = Realm.getDefaultInstance().use { realm ->
        val model = realm.where(PostModel::class.java).equalTo("id", id).findFirst()
        model?.run { realm.copyFromRealm(this) }
    }

    /**
     * Only checks presence, so no copy is made; it is true when a favorite with this id exists.
     */
    fun fetchSingleFavorite(id: String): Boolean = Realm.getDefaultInstance().use {
        val model = it.where(FavoriteModel::class.java)
            .equalTo("id", id)
            .findFirst()
        model != null
    }

    override fun observeSingle(id: String): Observable<FavoriteModel>? {
        val favorite = fetchSingle(id) ?: return null
        return Observable.just(favorite).compose(SchedulerUtils.toMain())
    }

    override fun observeList(): Observable<List<FavoriteModel>>? {
        val favorites = fetchList() ?: return null
        return Observable.just(favorites).compose(SchedulerUtils.toMain())
    }

    override fun insertOrUpdate(item: FavoriteModel) {
        Realm.getDefaultInstance().use { it.executeTransaction(FavoriteInsertOrUpdateTransaction(item)) }
    }

    fun insertOrUpdate(postModel: PostModel) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(FavoriteInsertOrUpdatePostTransaction(realm, postModel))
        }
    }

    override fun insertOrUpdateList(dataList: List<FavoriteModel>) {
    }

    override fun fetchSingle(id: String): FavoriteModel? = Realm.getDefaultInstance().use { realm ->
        val model = realm.where(FavoriteModel::class.java).equalTo("id", id).findFirst()
        model?.run { realm.copyFromRealm(this) }
    }

    /**
     * Reads the PostModel with this id, not the FavoriteModel. When no post is stored it emits
     * nothing and completes.
     */
    fun requestSingleFavorite(id: String): Observable<PostModel> =
        (fetchFavorite(id)?.let { Observable.just(it) } ?: Observable.empty<PostModel>())
            .compose(SchedulerUtils.toMain())

    override fun fetchList(): List<FavoriteModel>? = Realm.getDefaultInstance().use {
        val favoriteModels = it.where(FavoriteModel::class.java).findAll()
        // Returns null rather than an empty list when there are no favorites, so observeList then
        // returns null as well.
        if (favoriteModels.isNotEmpty()) it.copyFromRealm(favoriteModels) else null
    }

    /**
     * The results are live and tied to the passed Realm, which the caller owns and must keep open
     * while using them.
     */
    fun fetchFavorites(realm: Realm): RealmResults<FavoriteModel> {
        return realm.where(FavoriteModel::class.java).findAll()
    }

    override fun hasData() = Realm.getDefaultInstance().use {
        it.where(FavoriteModel::class.java).findAll().isNotEmpty()
    }

    override fun clearFromRealm() {
        Realm.getDefaultInstance().use { it.executeTransaction(FavoriteClearFromRealmTransaction()) }
    }
}
