/*
 * Fetches sections from a remote WordPress REST API through RetrofitClient, and stores, reads and
 * deletes SectionModel records in the default Realm, plus one TabModel lookup. Every Realm read
 * opens the default instance inside use, so it is closed on return. Results are copied with
 * copyFromRealm, so callers get detached objects that outlive that instance. The observe methods
 * run their query at call time and wrap the result in Observable.just, returning null instead of
 * an Observable when nothing is stored. insertNewWidgets only changes a section already stored
 * under the same id, for example by insertOrUpdate.
 */
package com.dalrotor.core.data.dao

import com.dalrotor.core.data.entities.SectionModel
import com.dalrotor.core.data.entities.TabModel
import com.dalrotor.core.request.RetrofitClient
import com.dalrotor.core.utils.schedulers.SchedulerUtils
import io.reactivex.Observable
import io.realm.Realm

class SectionDao : BaseDao<SectionModel>() {

    fun sectionListRequest(url: String): Observable<List<SectionModel>> =
            RetrofitClient.getInstance("https://wp.company.example/app/wp-json/wp/v2/", null)
                    .service.getSectionList(url)
                    .compose(SchedulerUtils.toMain())

    fun sectionSingleRequest(url: String): Observable<SectionModel> =
            RetrofitClient.getInstance("https://wp.company.example/app/wp-json/wp/v2/", null)
                    .service.getSection(url)
                    .compose(SchedulerUtils.toMain())

    /**
     * widgetIds are sent as one comma-joined string, so ["4", "9"] becomes "4,9"; a null list
     * passes null.
     */
    fun loadMoreRequest(url: String, widgetIds: List<String>?): Observable<SectionModel> =
            RetrofitClient.getInstance("https://wp.company.example/app/wp-json/wp/v2/", null)
                    .service.loadMoreSection(url, widgetIds?.joinToString(","))
                    .compose(SchedulerUtils.toMain())

    override fun observeSingle(id: String): Observable<SectionModel?>? =
            fetchSingle(id)?.let { Observable.just(it).compose(SchedulerUtils.toMain()) }

    /**
     * Reads the sections whose menuIdentifier equals menu. The copy is made before use closes the
     * Realm, so the emitted list stays readable afterwards. An unmatched menu gives an Observable
     * of an empty list, not null.
     */
    fun observeMenuByMenu(menu : String): Observable<List<SectionModel>> =
        Realm.getDefaultInstance().use { realm ->
            Observable.just(realm.where(SectionModel::class.java).equalTo("menuIdentifier", menu).findAll().let { results ->
                realm.copyFromRealm(results)
            }).compose(SchedulerUtils.toMain())
        }

    override fun observeList(): Observable<List<SectionModel?>>? =
            fetchList()?.let { Observable.just(it).compose(SchedulerUtils.toMain()) }

    override fun insertOrUpdate(item: SectionModel) {
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm -> realm.insertOrUpdate(item) }
        }
    }

    override fun insertOrUpdateList(dataList: List<SectionModel>) {
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm -> realm.insertOrUpdate(dataList) }
        }
    }

    override fun fetchSingle(id: String?): SectionModel? {
        return Realm.getDefaultInstance().use {
            val queryResult = it.where(SectionModel::class.java).equalTo("id", id).findFirst()
            queryResult?.let { res -> it.copyFromRealm(res) }
        }
    }

    override fun fetchList(): List<SectionModel?>? {
        return Realm.getDefaultInstance().use {
            val queryResult = it.where(SectionModel::class.java).findAll()
            // An empty table yields null rather than an empty list, so observeList then returns
            // null instead of an Observable.
            return@use if (queryResult.isNullOrEmpty())
                null
            else
                it.copyFromRealm(queryResult)
        }
    }

    override fun hasData(): Boolean {
        return Realm.getDefaultInstance().use {
            val queryResult = it.where(SectionModel::class.java).findAll()
            return@use (!queryResult.isNullOrEmpty())
        }
    }

    override fun clearFromRealm() {
        return Realm.getDefaultInstance().use {
            it.executeTransaction { realm -> realm.delete(SectionModel::class.java) }
        }
    }

    /**
     * Appends the widgets of [section] to the stored section with the same id and updates its next page.
     */
    fun insertNewWidgets(section: SectionModel) {
        Realm.getDefaultInstance().use { realm ->
            val sectionModel = realm.where(SectionModel::class.java).equalTo("id", section.id).findFirst()
            // Nothing is written when section has no widgets, its widget list is empty, or no
            // section with that id is stored.
            section.widgets?.let { newWidgets ->
                if (sectionModel != null && newWidgets.isNotEmpty()) {
                    // The managed object can only be changed inside a transaction, so a detached
                    // copy is edited and then written back, and insertOrUpdate replaces the stored
                    // section that has the same primary key. With 10 stored widgets and 5 new
                    // ones, the saved section holds 15, old ones first.
                    val oldSectionCopy = realm.copyFromRealm(sectionModel)
                    oldSectionCopy.widgets?.addAll(newWidgets)
                    oldSectionCopy.nextPage = section.nextPage
                    realm.executeTransaction {
                        it.insertOrUpdate(oldSectionCopy)
                    }
                }
            }
        }
    }

    fun observeTab(url: String): Observable<TabModel>? {
        return fetchTab(url)?.let { Observable.just(it).compose(SchedulerUtils.toMain()) }
    }

    private fun fetchTab(url: String): TabModel? {
        return Realm.getDefaultInstance().use {
            // Tabs are looked up by the url string itself, compared against the id field.
            val queryResult = it.where(TabModel::class.java).equalTo("id", url).findFirst()
            return@use queryResult?.let { res -> it.copyFromRealm(res) }
        }
    }

    suspend fun searchPosts(searchQuery: String?): SectionModel? {
        return try {
            RetrofitClient.getInstance("https://wp.company.example/app/wp-json/wp/v2/", null)
                    .service.search(searchQuery).body()
        }catch (e : Exception){
            null
        }
    }
}
