/*
 * Stores BeaconModel records in the default Realm and loads beacon data over HTTP through
 * RetrofitClient. Every Realm method opens an instance and closes it with use. Reads return
 * detached copies made by copyFromRealm, so results stay usable after the instance closes. Single
 * and list writes run in async transactions, while clearFromRealm runs synchronously. The network
 * methods return Observables composed with SchedulerUtils.toMain(); requestActiveBeaconIds yields
 * integer ids of the kind deleteBeacons takes.
 */
package com.dalrotor.core.data.dao

import com.dalrotor.core.data.entities.BeaconModel
import com.dalrotor.core.data.entities.BeaconPageModel
import com.dalrotor.core.request.RetrofitClient
import com.dalrotor.core.utils.schedulers.SchedulerUtils
import io.reactivex.Observable
import io.realm.Case
import io.realm.Realm

class BeaconDao : BaseDao<BeaconModel>() {

    private val beaconClass = BeaconModel::class.java

    override fun insertOrUpdate(item: BeaconModel) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransactionAsync { insertRealm ->
                insertRealm.insertOrUpdate(item)
            }
        }
    }

    /**
     * Only items whose isValidBeacon is true are written; the others are dropped without any
     * signal to the caller.
     */
    override fun insertOrUpdateList(dataList: List<BeaconModel>) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransactionAsync { insertRealm ->
                insertRealm.insertOrUpdate(dataList.filter { it.isValidBeacon })
            }
        }
    }

    override fun fetchSingle(id: String?): BeaconModel? {
        // A null id returns null without opening Realm; otherwise the id is parsed to Int before
        // matching the stored integer id.
        if (id == null) return null
        return Realm.getDefaultInstance().use { realm ->
            realm.where(beaconClass)
                    .equalTo("id", id.toIntOrNull())
                    .findFirst()
                    ?.let { realm.copyFromRealm(it) }
        }
    }

    override fun fetchList(): List<BeaconModel> =
            Realm.getDefaultInstance().use { realm ->
                realm.copyFromRealm(realm.where(beaconClass).findAll())
            }

    override fun hasData(): Boolean =
            Realm.getDefaultInstance().use { realm ->
                realm.where(beaconClass).findAll().isNotEmpty()
            }

    /**
     * Observation is not supported here, so both observe methods hand callers null.
     */
    override fun observeList(): Observable<List<BeaconModel>>? = null

    override fun observeSingle(id: String): Observable<BeaconModel>? = null

    override fun clearFromRealm() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transactionRealm ->
                transactionRealm.delete(beaconClass)
            }
        }
    }

    /**
     * The server sends ids as strings; entries that don't parse as Int are dropped, so
     * ["3","x","7"] becomes [3, 7].
     */
    fun requestActiveBeaconIds(url: String): Observable<List<Int>> =
            RetrofitClient.getInstance("https://wp.example/app/wp-json/wp/v2/", null)
                    .service
                    .activeBeaconsIds(url)
                    .map { it.mapNotNull { it.toIntOrNull() } }
                    .compose(SchedulerUtils.toMain())

    fun requestBeacons(url: String, date: String?): Observable<BeaconPageModel> =
            RetrofitClient.getInstance("https://wp.example/app/wp-json/wp/v2/", null)
                    .service
                    .beacons(url, date)
                    .compose(SchedulerUtils.toMain())

    // Removes every stored beacon whose id is not in the given list
    fun deleteBeacons(ids: List<Int>) {
        // Without this return the query would carry no conditions, and findAll would delete every
        // stored beacon.
        if (ids.isEmpty()) return
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransactionAsync { deleteRealm ->
                var queryBuilder = deleteRealm.where(beaconClass)
                // Chains the conditions id != a AND id != b and so on; with ids [2, 5], every
                // beacon whose id is neither 2 nor 5 is deleted.
                ids.forEachIndexed { index, id ->
                    if (index != 0) queryBuilder = queryBuilder.and()
                    queryBuilder = queryBuilder.notEqualTo("id", id)
                }
                queryBuilder.findAll().deleteAllFromRealm()
            }
        }
    }

    /**
     * major and minor go through toInt, so a non-numeric string throws NumberFormatException; uuid
     * is compared ignoring case.
     */
    fun fetch(uuid: String, major: String, minor: String): BeaconModel? {
        return Realm.getDefaultInstance().use { realm ->
            realm.where(beaconClass)
                    .equalTo("uuid", uuid, Case.INSENSITIVE)
                    .and()
                    .equalTo("major", major.toInt())
                    .and()
                    .equalTo("minor", minor.toInt())
                    .findFirst()
                    ?.let { realm.copyFromRealm(it) }
        }
    }
}
