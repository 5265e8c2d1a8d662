/*
 * Stores, reads and deletes WidgetModel records in the default Realm, and exposes reads as
 * Observables built with Observable.just. Each read opens the default instance inside use and
 * returns copyFromRealm copies, so the data stays usable after the instance closes.
 * observeList(link) does not read the WidgetModel table. It finds the SectionModel whose link
 * matches and returns that section's widgets.
 */
package com.dalrotor.core.data.dao

import com.dalrotor.core.data.entities.SectionModel
import com.dalrotor.core.data.entities.WidgetModel
import com.dalrotor.core.utils.schedulers.SchedulerUtils
import io.reactivex.Observable
import io.realm.Realm

class WidgetDao : BaseDao<WidgetModel>() {

    override fun observeSingle(id: String): Observable<WidgetModel?>? =
            fetchSingle(id)?.let { Observable.just(it).compose(SchedulerUtils.toMain()) }

    override fun observeList(): Observable<List<WidgetModel?>>? =
            fetchList()?.let { Observable.just(it).compose(SchedulerUtils.toMain()) }

    override fun insertOrUpdate(item: WidgetModel) {
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm -> realm.insertOrUpdate(item) }
        }
    }

    override fun insertOrUpdateList(dataList: List<WidgetModel>) {
    }

    override fun fetchSingle(id: String?): WidgetModel? {
        return Realm.getDefaultInstance().use {
            val queryResult = it.where(WidgetModel::class.java).equalTo("id", id).findFirst()
            queryResult?.let { res -> it.copyFromRealm(res) }
        }
    }

    override fun fetchList(): List<WidgetModel>? {
        return Realm.getDefaultInstance().use {
            val queryResult = it.where(WidgetModel::class.java).findAll()
            // No stored widgets gives null, and observeList() then returns null rather than an
            // Observable of an empty list.
            return@use if (queryResult.isNullOrEmpty())
                null
            else
                it.copyFromRealm(queryResult)
        }
    }

    override fun hasData(): Boolean {
        return Realm.getDefaultInstance().use {
            val queryResult = it.where(WidgetModel::class.java).findAll()
            return@use (!queryResult.isNullOrEmpty())
        }
    }

    override fun clearFromRealm() {
        return Realm.getDefaultInstance().use {
            it.executeTransaction { realm -> realm.delete(WidgetModel::class.java) }
        }
    }

    fun observeList(link: String): Observable<List<WidgetModel>>? {
        return fetchWidgetList(link)?.let { Observable.just(it).compose(SchedulerUtils.toMain()) }
    }

    private fun fetchWidgetList(link: String): List<WidgetModel>? {
        return Realm.getDefaultInstance().use {
            // Only the first section with a matching link is used. Null comes back when no section
            // matches or when its widgets list is null.
            val queryResult = it.where(SectionModel::class.java).equalTo("link", link).findFirst()
            queryResult?.let { res ->
                it.copyFromRealm(res)
            }?.widgets
        }
    }

}
