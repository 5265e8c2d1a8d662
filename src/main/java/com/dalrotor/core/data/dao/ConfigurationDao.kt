/*
 * Reads and writes the stored configuration record in the default Realm, and fetches a fresh one
 * over the network through the RetrofitClient service. Each local read opens the default Realm and
 * queries the first ConfigurationModel. It copies the result out with copyFromRealm and closes the
 * Realm via use, so callers get a detached object. Writes and clearing run inside a Realm
 * transaction. The network result is not saved here, so a caller must pass it to insertOrUpdate to
 * keep it.
 */
package com.dalrotor.core.data.dao

import com.dalrotor.core.data.entities.ConfigurationModel
import com.dalrotor.core.request.RetrofitClient
import com.dalrotor.core.utils.schedulers.SchedulerUtils
import io.reactivex.Observable
import io.realm.Realm

class ConfigurationDao : BaseDao<ConfigurationModel>() {

    fun requestConfiguration(url: String): Observable<ConfigurationModel> = RetrofitClient.getInstance(RetrofitClient.RequestType.BASE_WP, null).service
        .getConfiguration(url)
        .compose(SchedulerUtils.toMain())

    override fun observeSingle(id: String): Observable<ConfigurationModel>? {
        val configuration = fetchSingle(id) ?: return null
        return Observable.just(configuration).compose(SchedulerUtils.toMain())
    }

    override fun observeList(): Observable<List<ConfigurationModel>>? {
        return null
    }

    override fun insertOrUpdate(item: ConfigurationModel) {
        Realm.getDefaultInstance().use { it.executeTransaction(ConfigurationInsertOrUpdateTransaction(item)) }
    }

    override fun insertOrUpdateList(dataList: List<ConfigurationModel>) {
    }

    override fun fetchSingle(id: String?): ConfigurationModel? {
        // The id is ignored because the query takes the first ConfigurationModel, so only one
        // stored configuration is expected.
        return Realm.getDefaultInstance().use { realm ->
            realm.where(ConfigurationModel::class.java)
                .findFirst()?.run { realm.copyFromRealm(this) }
        }
    }

    override fun fetchList(): List<ConfigurationModel>? {
        return null
    }

    // Empty string when no configuration is stored yet.
    fun fetchBaseURL(): String = Realm.getDefaultInstance().use { realm ->
        val model = realm.where(ConfigurationModel::class.java).findFirst()
        // The copy is made before use closes the Realm, so reading mainLink afterwards does not
        // touch a closed instance.
        model?.run { realm.copyFromRealm(this) }
    }?.mainLink ?: ""

    override fun hasData() = Realm.getDefaultInstance().use {
        it.where(ConfigurationModel::class.java).findAll().isNotEmpty()
    }

    override fun clearFromRealm() {
        Realm.getDefaultInstance().use { it.executeTransaction(ConfigurationClearFromRealmTransaction()) }
    }
}
