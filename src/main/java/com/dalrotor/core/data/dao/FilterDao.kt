/*
 * Keeps filter groups in the default Realm and loads filter items from the network. Each Realm
 * method opens its own default instance inside use, so the instance is closed on return, and reads
 * copy results out with copyFromRealm so they stay usable after that close. The observe methods
 * wrap such a detached snapshot in a one-shot Observable composed through SchedulerUtils.toMain().
 * requestMapFilters fetches items for a URL and has each one update its values before emitting the
 * list.
 */
package com.dalrotor.core.data.dao

import com.dalrotor.core.data.entities.filters.FilterGroup
import com.dalrotor.core.data.entities.filters.FilterItem
import com.dalrotor.core.request.RetrofitClient
import com.dalrotor.core.utils.schedulers.SchedulerUtils
import io.reactivex.Observable
import io.realm.Realm

class FilterDao : BaseDao<FilterGroup>() {

    override fun observeList(): Observable<MutableList<FilterGroup>>? {
        // Emits one snapshot and completes, so later Realm changes are not pushed; when fetchList
        // gives null because the table is empty, this returns null instead of an Observable.
        return fetchList()?.let { Observable.just(it).compose(SchedulerUtils.toMain()) }
    }

    override fun observeSingle(id: String): Observable<FilterGroup>? {
        return fetchSingle(id)?.let { Observable.just(it).compose(SchedulerUtils.toMain()) }
    }
    override fun insertOrUpdateList(dataList: List<FilterGroup>) {
        // Intentionally a no-op
    }

    override fun insertOrUpdate(item: FilterGroup) {
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { transactionRealm -> transactionRealm.insertOrUpdate(item) } }
    }

    /**
     * The match is copied out because the Realm closes when use returns; no match gives null.
     */
    override fun fetchSingle(id: String?): FilterGroup? {
        return Realm.getDefaultInstance().use { realm ->
            realm.where(FilterGroup::class.java)
                .equalTo("id", id)
                .findFirst()?.let { realm.copyFromRealm(it) }
        }
    }

    /**
     * An empty table yields null rather than an empty list, so callers must treat null as no data.
     */
    override fun fetchList(): MutableList<FilterGroup>? {
        return Realm.getDefaultInstance().use { realm ->
            realm.where(FilterGroup::class.java).findAll()?.let { if (it.isNotEmpty()) realm.copyFromRealm(it) else null }
        }
    }

    override fun hasData(): Boolean {
        // The comparison with true turns a null result into false.
        return Realm.getDefaultInstance().use { realm -> realm.where(FilterGroup::class.java).findAll()?.isNotEmpty() == true }
    }

    override fun clearFromRealm() {
        // Removes every stored FilterGroup in a single transaction.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { transactionRealm -> transactionRealm.delete(FilterGroup::class.java) } }
    }

    fun requestMapFilters(url: String): Observable<List<FilterItem>>? {
        // If the service returns null, the safe calls make the whole method return null.
        return RetrofitClient.getInstance(RetrofitClient.RequestType.BASE_WP, null).service.getFilters(url)
            ?.compose(SchedulerUtils.toMain())
            ?.map { list ->
                // Let every item refresh its derived values before the list is handed on
                for (item in list) {
                    item.updateValues()
                }
                list
            }
    }
}
