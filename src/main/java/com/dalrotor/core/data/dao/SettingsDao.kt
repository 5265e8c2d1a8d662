/*
 * Requests SettingsModel from the server through RetrofitClient with the BASE_WP request type, and
 * keeps settings records in the default Realm. insertOrUpdate writes a record in a transaction,
 * fetchSingle reads it back as a detached copy, and clearFromRealm deletes every stored
 * SettingsModel. The list operations return null.
 */
package com.dalrotor.core.data.dao

import com.dalrotor.core.data.entities.settings.SettingsModel
import com.dalrotor.core.request.RetrofitClient
import com.dalrotor.core.utils.schedulers.SchedulerUtils
import io.reactivex.Observable
import io.realm.Realm

class SettingsDao : BaseDao<SettingsModel>() {

    fun requestSettings(url: String): Observable<SettingsModel> =
            RetrofitClient.getInstance(RetrofitClient.RequestType.BASE_WP, null)
                    .service.getSettings(url)
                    .compose(SchedulerUtils.toMain())

    override fun observeSingle(id: String): Observable<SettingsModel?>? =
            fetchSingle(id)?.let { Observable.just(it).compose(SchedulerUtils.toMain()) }

    override fun observeList(): Observable<List<SettingsModel?>>? = null

    override fun insertOrUpdate(item: SettingsModel) {
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm -> realm.insertOrUpdate(item) }
        }
    }

    override fun insertOrUpdateList(dataList: List<SettingsModel>) {
    }

    override fun fetchSingle(id: String?): SettingsModel? {
        return Realm.getDefaultInstance().use {
            // The id argument is not used: the first stored SettingsModel is returned whatever id
            // is, and null when none is stored, so observeSingle then returns null too.
            val queryResult = it.where(SettingsModel::class.java).findFirst()
            queryResult?.let { res -> it.copyFromRealm(res) }
        }
    }

    override fun fetchList(): List<SettingsModel?>? = null

    override fun hasData(): Boolean {
        return Realm.getDefaultInstance().use {
            val queryResult = it.where(SettingsModel::class.java).findAll()
            return@use (!queryResult.isNullOrEmpty())
        }
    }

    override fun clearFromRealm() {
        return Realm.getDefaultInstance().use {
            it.executeTransaction { realm -> realm.delete(SettingsModel::class.java) }
        }
    }
}
