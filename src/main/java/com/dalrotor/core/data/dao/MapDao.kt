/*
 * Reads and writes stored map places, which are PostModel rows of type shout_poi, and fetches
 * places and trail data from the remote service. Network calls go through RetrofitClient's service
 * and are composed with SchedulerUtils.toMain. Local reads open the default Realm, query it, copy
 * the results out and close it, and the observe methods wrap those copies in Observables. Every
 * local query and delete here filters on the shout_poi type, so PostModel rows of other types are
 * never read or removed by this class.
 */
package com.dalrotor.core.data.dao

import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.data.entities.trail.TrailRouteContainerModel
import com.dalrotor.core.data.entities.trail.TrailRouteShowOfflineModel
import com.dalrotor.core.request.RetrofitClient
import com.dalrotor.core.utils.schedulers.SchedulerUtils
import io.reactivex.Observable
import io.realm.Case
import io.realm.Realm

class MapDao : BaseDao<PostModel>() {

    /**
     * A response whose items field is null is mapped to an empty list, so subscribers receive a
     * list rather than null.
     */
    fun requestMapPlaces(url: String, body: MapBodyRequest): Observable<List<PostModel>> {
        return RetrofitClient.getInstance("https://cms.example/site/wp-json/wp/v2/", null).service
            .getMapPlaces(url, body)
            .map { it.items ?: listOf() }
            .compose(SchedulerUtils.toMain())
    }

    /**
     * The lookup runs at call time, not on subscribe. If no place with this id is stored, the
     * method returns null instead of an empty Observable, so callers must null-check.
     */
    override fun observeSingle(id: String): Observable<PostModel>? {
        return fetchSingle(id)
            ?.let { Observable.just(it).compose(SchedulerUtils.toMain()) }
    }

    /**
     * Returns null rather than an Observable when fetchList finds no stored places.
     */
    override fun observeList(): Observable<List<PostModel>>? {
        return fetchList()
            ?.let { Observable.just(it).compose(SchedulerUtils.toMain()) }
    }

    /**
     * Unlike observeList, this never returns null. When nothing is stored or nothing matches, it
     * emits an empty list.
     */
    fun observeFilterList(list: List<String>): Observable<List<PostModel>> {
        return Observable.just(fetchFilterList(list)).compose(SchedulerUtils.toMain())
    }

    override fun insertOrUpdate(item: PostModel) {
        // use closes the Realm instance after the transaction, whether the transaction succeeds or
        // throws.
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                realm.insertOrUpdate(item)
            }
        }
    }

    override fun insertOrUpdateList(dataList: List<PostModel>) {
    }

    /**
     * Both id and type must match, so a PostModel with this id but another type gives null.
     */
    override fun fetchSingle(id: String?): PostModel? {
        return Realm.getDefaultInstance().use { realm ->
            val poi = realm.where(PostModel::class.java)
                .equalTo("id", id)
                .and()
                .equalTo("type", "shout_poi")
                .findFirst()
            poi?.let {
                // copyFromRealm detaches the object, so it stays readable after use closes the
                // Realm on return.
                realm.copyFromRealm(it)
            }

        }
    }

    override fun fetchList(): List<PostModel>? {
        return Realm.getDefaultInstance().use { realm ->
            val poi = realm.where(PostModel::class.java)
                .equalTo("type", "shout_poi")
                .findAll()
            // An empty result becomes null, not an empty list, and observeList passes that null on
            // to its caller.
            if (poi.isNotEmpty()) {
                realm.copyFromRealm(poi)
            } else {
                null
            }
        }
    }

    /**
     * Runs the same query with the same null-on-empty rule as fetchList.
     */
    fun fetchPoiList(): List<PostModel>? {
        return Realm.getDefaultInstance().use { realm ->
            val poi = realm.where(PostModel::class.java)
                .equalTo("type", "shout_poi")
                .findAll()
            if (poi.isNotEmpty()) {
                realm.copyFromRealm(poi)
            } else {
                null
            }
        }
    }

    private fun fetchFilterList(filtersIds: List<String>): List<PostModel> {
        val list = Realm.getDefaultInstance().use { realm ->
            val poi = realm.where(PostModel::class.java)
                .equalTo("type", "shout_poi")
                .findAll()
            if (poi.isNotEmpty()) {
                realm.copyFromRealm(poi)
            } else {
                null
            }
        }
        val filterList: MutableList<PostModel> = mutableListOf()
        list?.forEach {
            // Keeps a place only when its categoryFromList equals one of the given ids. For
            // example, filtersIds ["3", "7"] keeps a place with category "7" and drops one with
            // "5". An empty filtersIds keeps nothing.
            if (filtersIds.contains(it.categoryFromList)) {
                filterList.add(it)
            }
        }
        return filterList
    }


    override fun hasData(): Boolean {
        return Realm.getDefaultInstance().use { realm ->
            realm.where(PostModel::class.java)
                .equalTo("type", "shout_poi")
                .findAll().isNotEmpty()
        }
    }

    /**
     * Deletes only shout_poi PostModel rows, all inside one transaction.
     */
    override fun clearFromRealm() {
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                realm.where(PostModel::class.java)
                    .equalTo("type", "shout_poi")
                    .findAll()
                    .deleteAllFromRealm()
            }
        }
    }

    /**
     * Case-insensitive substring search over title or description. The type condition is repeated
     * on each side of or so that each branch is limited to shout_poi; for example, "lake" matches
     * the title "Big Lake View".
     */
    private fun searchList(target: String): List<PostModel> {
        return Realm.getDefaultInstance().use { realm ->
            val data = realm.where(PostModel::class.java)
                .equalTo("type", "shout_poi")
                .and()
                .contains("title", target, Case.INSENSITIVE)
                .or()
                .equalTo("type", "shout_poi")
                .and()
                .contains("description", target, Case.INSENSITIVE)
                .findAll()
            // No matches gives an empty mutable list, so observeSearchedList always emits a list.
            if (data.isNullOrEmpty()) mutableListOf() else realm.copyFromRealm(data)
        }
    }

    fun observeSearchedList(input: String): Observable<List<PostModel>> {
        return searchList(input)
            .let { Observable.just(it).compose(SchedulerUtils.toMain()) }
    }


    fun requestTrailRoute(url: String): Observable<TrailRouteContainerModel> {
        return RetrofitClient.getInstance("https://cms.example/site/wp-json/wp/v2/", null).service
            .getTrailRoute(url)
            .compose(SchedulerUtils.toMain())
    }

    fun requestTrailGeoJson(url: String): Observable<String> {
        return RetrofitClient.getInstance("https://cms.example/site/wp-json/wp/v2/", null).service
            .getTrailGeoJson(url)
            .map {
                // string() reads the whole response body into memory as one String.
                it.string()
            }
            .compose(SchedulerUtils.toMain())
    }

    /**
     * Writes TrailRouteShowOfflineModel(id, true) for this trail. A null or blank id returns
     * without writing anything.
     */
    fun saveShowTrailOfflineDownload(id: String?) {
        if (id.isNullOrBlank()) {
            return
        } else {
            Realm.getDefaultInstance().use {
                it.executeTransaction { realm ->
                    realm.insertOrUpdate(TrailRouteShowOfflineModel(id, true))
                }
            }
        }
    }

    fun hasShownOfflineDownloadTrail(id: String?): Boolean {
        // A null or blank id reports true without any lookup. A stored id returns its shown flag,
        // and an id with no record returns false.
        return if (id.isNullOrBlank()) {
            true
        } else {
            Realm.getDefaultInstance().use { realm ->
                realm.where(TrailRouteShowOfflineModel::class.java).equalTo("id", id)
                    .findFirst()?.shown ?: false
            }

        }
    }


}
