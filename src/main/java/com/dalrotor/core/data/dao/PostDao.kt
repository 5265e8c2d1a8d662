/*
 * Joins remote post fetches through the BASE_WP RetrofitClient service with local PostModel
 * storage in the default Realm. Each local read opens and closes its own Realm and returns
 * detached copies, and the observe methods wrap a snapshot taken at call time. Writes keep a
 * stored detailsLink that an incoming post lacks. Search matches three text fields regardless of
 * case, and favorites are resolved by looking up each FavoriteDao id in the post table.
 */
package com.dalrotor.core.data.dao

import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.request.RetrofitClient
import com.dalrotor.core.utils.schedulers.SchedulerUtils
import io.reactivex.Observable
import io.realm.Case
import io.realm.Realm

class PostDao: BaseDao<PostModel>() {

    /**
     * The endpoint yields a list and only its first post is emitted. An empty list becomes a
     * NoSuchElementException carrying the endpoint, so subscribers get onError rather than a
     * silent completion.
     */
    fun requestDetail(endpoint: String): Observable<PostModel> =
            RetrofitClient.getInstance(RetrofitClient.RequestType.BASE_WP, null)
                    .service
                    .fetchDetail(endpoint)
                    .flatMap { it.firstOrNull()?.let { post -> Observable.just(post) } ?: Observable.error(NoSuchElementException(endpoint)) }
                    .compose(SchedulerUtils.toMain())

    fun requestSingleDetail(endpoint: String): Observable<PostModel> =
            RetrofitClient.getInstance(RetrofitClient.RequestType.BASE_WP, null)
                    .service
                    .fetchSingleDetail(endpoint)
                    .compose(SchedulerUtils.toMain())

    /**
     * This returns a null stream, not an empty one, when fetchList finds nothing, so callers must
     * handle null.
     */
    override fun observeList(): Observable<List<PostModel>>? = fetchList()?.let { Observable.just(it).compose(SchedulerUtils.toMain()) }

    override fun observeSingle(id: String): Observable<PostModel>? = fetchSingle(id)?.let { Observable.just(it).compose(SchedulerUtils.toMain()) }

    override fun fetchSingle(id: String?): PostModel? {
        // A null id returns before any Realm is opened.
        id ?: return null
        return Realm.getDefaultInstance().use { realm ->
            val single = realm.where(PostModel::class.java)
                    ?.equalTo("id", id)
                    ?.findFirst()
            if (single != null) {
                realm.copyFromRealm(single)
            } else {
                null
            }
        }
    }

    /**
     * Posts of type shout_poi are left out, so hasData can be true while this returns null.
     */
    override fun fetchList(): MutableList<PostModel>? {
        return Realm.getDefaultInstance().use { realm ->
            val list = realm.where(PostModel::class.java)
                    ?.notEqualTo("type", "shout_poi")
                    ?.findAll()
            // An empty result is returned as null
            if (list.isNullOrEmpty()) {
                null
            } else {
                realm.copyFromRealm(list)
            }
        }
    }

    override fun insertOrUpdate(item: PostModel) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transaction ->
                val realmPost = transaction.where(PostModel::class.java)
                        ?.equalTo("id", item.id)
                        ?.findFirst()
                val realmLink = realmPost?.detailsLink
                // Keep the stored details link when the new item has none
                if (item.detailsLink.isNullOrBlank() && realmLink != null && realmLink.isNotEmpty()) {
                    item.detailsLink = realmLink
                }
                // insertOrUpdate replaces the whole stored object, which is why the link is merged
                // first. For example, with a stored link and a blank incoming link, the item takes
                // the stored link before it is written. The caller's item is changed by this.
                transaction.insertOrUpdate(item) }
        }
    }

    override fun insertOrUpdateList(dataList: List<PostModel>) {
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { transaction -> transaction.insertOrUpdate(dataList) } }
    }

    fun observeSearch(term: String) = Observable.just(fetchFromSearch(term)).compose(SchedulerUtils.toMain())

    /**
     * The three conditions are joined with or, so a post matching any one field is returned once.
     */
    private fun fetchFromSearch(term: String): List<PostModel> {
        return Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(realm.where(PostModel::class.java)
                    .contains("title", term, Case.INSENSITIVE)
                    .or()
                    .contains("excerpt", term, Case.INSENSITIVE)
                    .or()
                    .contains("description", term, Case.INSENSITIVE)
                    .findAll())
        }
    }

    fun observeFavorites() = Observable.just(fetchFavorites()).compose(SchedulerUtils.toMain())

    private fun fetchFavorites(): List<PostModel> {
        val ids = mutableListOf<PostModel>()
        Realm.getDefaultInstance().use { realm ->
            FavoriteDao().fetchList()!!.forEach {
                val post = realm.where(PostModel::class.java)
                        .equalTo("id", it.id)
                        .findFirst()
                if (post != null) {
                    ids.add(realm.copyFromRealm(post))
                }
            }
        }
        return ids
    }

    override fun hasData() =
            Realm.getDefaultInstance().use { realm -> realm.where(PostModel::class.java).findAll().isNotEmpty() }

    override fun clearFromRealm() {
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { transaction -> transaction.delete(PostModel::class.java) } }
    }
}
