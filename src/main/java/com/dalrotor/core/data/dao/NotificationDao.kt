/*
 * Stores and reads NotificationModel records in the default Realm and returns detached copies to
 * callers. Each method opens its own Realm and closes it through use, so calls need no set-up or
 * order. The observe methods read at call time and wrap that snapshot in an Observable passed
 * through SchedulerUtils.toMain().
 */
package com.dalrotor.core.data.dao

import com.dalrotor.core.data.entities.NotificationModel
import com.dalrotor.core.utils.schedulers.SchedulerUtils
import io.reactivex.Observable
import io.realm.Realm

class NotificationDao : BaseDao<NotificationModel>() {

    override fun observeList(): Observable<List<NotificationModel>> = Observable.just(fetchList()).compose(SchedulerUtils.toMain())

    /**
     * When no record matches, the stream completes without emitting rather than failing.
     */
    override fun observeSingle(id: String): Observable<NotificationModel> = (fetchSingle(id)?.let { Observable.just(it) } ?: Observable.empty<NotificationModel>()).compose(SchedulerUtils.toMain())

    override fun fetchSingle(id: String?): NotificationModel? {
        return Realm.getDefaultInstance().use { realm ->
            val single = realm.where(NotificationModel::class.java)
                    ?.equalTo("id", id)
                    ?.findFirst()
            if (single != null) {
                // copyFromRealm detaches the object, so it stays readable after use closes the
                // Realm.
                realm.copyFromRealm(single)
            } else {
                null
            }
        }
    }

    override fun fetchList(): List<NotificationModel> {
        return Realm.getDefaultInstance().use { realm ->
            val list = realm.where(NotificationModel::class.java)?.findAll()
            // A missing or empty result becomes an empty list, never null.
            if (list.isNullOrEmpty()) {
                emptyList()
            } else {
                realm.copyFromRealm(list)
            }
        }
    }

    override fun insertOrUpdate(item: NotificationModel) {
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { transaction -> transaction.insertOrUpdate(item) } }
    }

    override fun insertOrUpdateList(dataList: List<NotificationModel>) {
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { transaction -> transaction.insertOrUpdate(dataList) } }
    }

    override fun hasData() = Realm.getDefaultInstance().use { realm -> realm.where(NotificationModel::class.java)?.findAll().orEmpty().isNotEmpty() }

    override fun clearFromRealm() {
        // Deletes every stored notification in a single transaction.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { transaction -> transaction.delete(NotificationModel::class.java) } }
    }
}
