/*
 * Handles calendar event posts: it fetches year dates and pages of day events over HTTP and stores
 * PostModel rows in Realm. requestDayEvents tags each post with CALENDAR_TYPE. fetchList and
 * hasData filter on that type, so only tagged posts show through those reads. Writes run as
 * synchronous transactions on the calling thread. The observe methods wrap a one-time fetch in
 * Observable.just, so they emit a snapshot rather than live updates.
 */
package com.dalrotor.core.data.dao

import com.dalrotor.core.data.entities.CalendarModel
import com.dalrotor.core.data.entities.DayModel
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.request.RetrofitClient
import com.dalrotor.core.utils.schedulers.SchedulerUtils
import io.reactivex.Observable
import io.realm.Realm

class CalendarDao : BaseDao<PostModel>() {

    /**
     * The value string is sent to the server to page forward or backward from currentDay.
     */
    enum class Action(val value: String) {
        Next("next"),
        Previous("prev")
    }

    companion object {
        const val CALENDAR_TYPE = "shout_event"
    }

    fun requestYearEvents(url: String, year: Int): Observable<List<DayModel>> {
        val calendarModel = CalendarModel()

        return RetrofitClient.getInstance("https://wp.example/app/wp-json/wp/v2/", null)
                .service
                .calendarYearDates(url, year)
                .compose(SchedulerUtils.toMain())
    }

    /**
     * Each returned post has its type set to CALENDAR_TYPE before subscribers see it, so storing
     * it through insertOrUpdateList makes it visible to fetchList.
     */
    fun requestDayEvents(url: String, currentDay: String, action: Action, page: String, itemPerPage: String): Observable<List<PostModel>> =
            RetrofitClient.getInstance("https://wp.example/app/wp-json/wp/v2/", null)
                    .service
                    .calendarLoadMore(url, currentDay, action.value, page, itemPerPage)
                    .map { it.map { post -> post.apply { type = CALENDAR_TYPE } } }
                    .compose(SchedulerUtils.toMain())

    /**
     * Returns null when no post has that id; otherwise it returns an Observable that emits the
     * copy once.
     */
    override fun observeSingle(id: String): Observable<PostModel>? = fetchSingle(id)?.let {
        Observable.just(it).compose(SchedulerUtils.toMain())
    }

    /**
     * fetchList always returns a list, so this always yields an Observable, which emits an empty
     * list when no calendar posts are stored.
     */
    override fun observeList(): Observable<List<PostModel>>? = fetchList()?.let {
        Observable.just(it).compose(SchedulerUtils.toMain())
    }

    override fun insertOrUpdateList(dataList: List<PostModel>) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.insertOrUpdate(dataList) }
        }
    }

    override fun insertOrUpdate(item: PostModel) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.insertOrUpdate(item) }
        }
    }

    /**
     * The id is matched as a string, and there is no type filter, so any stored post with that id
     * is returned.
     */
    override fun fetchSingle(id: String?): PostModel? {
        return Realm.getDefaultInstance().use { realm ->
            realm.where(PostModel::class.java)
                    .equalTo("id", id)
                    .findFirst()?.let {
                        realm.copyFromRealm(it)
                    }
        }
    }

    override fun fetchList(): List<PostModel> =
            Realm.getDefaultInstance().use { realm ->
                realm.copyFromRealm(realm.where(PostModel::class.java)
                        .equalTo("type", CALENDAR_TYPE)
                        .findAll())
            }

    /**
     * True when at least one post of CALENDAR_TYPE is stored.
     */
    override fun hasData(): Boolean =
            Realm.getDefaultInstance().use { realm ->
                realm.where(PostModel::class.java)
                        .equalTo("type", CALENDAR_TYPE)
                        .findAll()
                        .isNullOrEmpty()
                        .not()
            }

    /**
     * Deletes every PostModel row, not only calendar-typed ones, whereas fetchList and hasData
     * filter by type.
     */
    override fun clearFromRealm() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transactionRealm ->
                transactionRealm.delete(PostModel::class.java)
            }
        }
    }
}
