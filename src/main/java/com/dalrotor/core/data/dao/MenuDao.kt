/*
 * Stores menu entries in Realm and hands them back as detached copies wrapped in Observables
 * composed with SchedulerUtils.toMain. requestMenu only fetches from the network; storing happens
 * separately through insertOrUpdate or insertOrUpdateList. fetchList and observeList return null
 * while no MenuModel rows exist. Reads and clearFromRealm cover every MenuModel row, with no type
 * filter.
 */
package com.dalrotor.core.data.dao

import com.dalrotor.core.data.entities.MenuModel
import com.dalrotor.core.request.RetrofitClient
import com.dalrotor.core.utils.schedulers.SchedulerUtils
import io.reactivex.Observable
import io.realm.Realm

class MenuDao : BaseDao<MenuModel>() {

    /**
     * The same endpoint string is passed both as the client's base and as the request path.
     */
    fun requestMenu(endpoint: String): Observable<List<MenuModel>> {
        return RetrofitClient.getInstance(endpoint, null).service.getMenu(endpoint)
            .compose(SchedulerUtils.toMain())
    }

    /**
     * Reads at call time and returns null when no menu with that id is stored.
     */
    override fun observeSingle(id: String): Observable<MenuModel>? {
        return fetchSingle(id)
            ?.let { Observable.just(it).compose(SchedulerUtils.toMain()) }
    }

    override fun observeList(): Observable<List<MenuModel>>? {
        return fetchList()
            ?.let { Observable.just(it).compose(SchedulerUtils.toMain()) }
    }

    /**
     * The id is converted with toInt, so a non-numeric id throws NumberFormatException, and a null
     * id is passed to equalTo as null.
     */
    override fun fetchSingle(id: String?): MenuModel? {
        return Realm.getDefaultInstance().use { realm ->
            realm.where(MenuModel::class.java)
                .equalTo("id", id?.toInt())
                .findFirst()
                ?.let {
                    realm.copyFromRealm(it)
                }


        }
    }

    /**
     * An empty table gives null rather than an empty list. The rows are copied out so they stay
     * usable after use closes the Realm.
     */
    override fun fetchList(): List<MenuModel>? {
        return Realm.getDefaultInstance().use { realm ->
            realm.where(MenuModel::class.java)
                .findAll()
                .let {
                    if (it.isNotEmpty()) {
                        realm.copyFromRealm(it)
                    } else {
                        null
                    }
                }
        }
    }

    override fun insertOrUpdate(item: MenuModel) {
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                realm.insertOrUpdate(item)
            }
        }
    }

    /**
     * The whole list is written in one transaction, so either every entry is stored or none is.
     */
    override fun insertOrUpdateList(dataList: List<MenuModel>) {
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                realm.insertOrUpdate(dataList)
            }
        }
    }

    override fun hasData(): Boolean {
        return Realm.getDefaultInstance().use { realm ->
            realm.where(MenuModel::class.java)
                .findAll().isNotEmpty()
        }
    }

    /**
     * Removes every MenuModel row, not a filtered subset.
     */
    override fun clearFromRealm() {
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                realm.delete(MenuModel::class.java)
            }
        }
    }
}
