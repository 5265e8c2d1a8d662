/*
 * Stores feed categories and the user's saved category items in the default Realm, and loads
 * section widgets from a feed endpoint. Category lists enter through request or saveModels, which
 * replace the stored categories and drop saved markers for items no longer present. fetch and
 * request then set each item's isSaved by matching its id against the stored
 * FeedCategoriesItemSavedModel rows. requestItems stores a fresh section, and requestMoreItems
 * appends the next page's widgets to that stored section, so it only takes effect after a section
 * with the same id has been stored.
 */
package com.dalrotor.core.data.dao

import com.dalrotor.core.data.entities.FeedCategoriesItemModel
import com.dalrotor.core.data.entities.FeedCategoriesItemSavedModel
import com.dalrotor.core.data.entities.FeedCategoriesModel
import com.dalrotor.core.data.entities.SectionModel
import com.dalrotor.core.data.entities.WidgetModel
import com.dalrotor.core.request.RetrofitClient
import com.dalrotor.core.request.RetrofitInterface
import com.dalrotor.core.utils.schedulers.SchedulerUtils
import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm
import io.realm.RealmList
import io.realm.kotlin.where

class FeedCategoriesDaoImpl: FeedCategoriesDao {
    private val service: RetrofitInterface by lazy {
        RetrofitClient.getInstance("https://api.example/wp-json/wp/v2/", null).service
    }
    /**
     * Collects the feed subscriptions so that clear can cancel any requests still pending.
     */
    private val disposables = CompositeDisposable()

    /**
     * Saving runs before reading the saved ids, so the ids already reflect the pruning done by
     * saveModels; items are changed in place and the same objects go to completion.
     */
    override fun request(model: SectionModel, completion: (List<FeedCategoriesModel>) -> Unit) {
        val categories = model.categories ?: emptyList()

        saveModels(categories)

        val ids = savedCategories()
        completion(categories.map {
            it.items?.forEach { item ->
                item.isSaved = ids.contains(item.id)
            }
            it
        })
    }

    /**
     * Example: if the saved markers are a and b and the incoming items are b and c, the marker for
     * a is deleted and b stays. All FeedCategoriesModel rows are replaced by the new list, and an
     * empty list deletes every marker.
     */
    override fun saveModels(categories: List<FeedCategoriesModel>) {
        val ids = categories
            .mapNotNull { it.items }
            .flatten()
            .map { it.id }

        Realm.getDefaultInstance().use { realm ->
            val saved = realm.where<FeedCategoriesItemSavedModel>().findAll()
                .filter { !ids.contains(it.id) }

            realm.executeTransaction {
                saved.forEach { it.deleteFromRealm() }
                it.delete(FeedCategoriesModel::class.java)
                it.insertOrUpdate(categories)
            }
        }
    }

    /**
     * The categories are copied out of Realm so isSaved can be set without a transaction, is never
     * written back, and stays readable after use closes the realm.
     */
    override fun fetch(): List<FeedCategoriesModel> = Realm.getDefaultInstance().use { realm ->
        val ids = realm.where<FeedCategoriesItemSavedModel>().findAll().map { it.id }

        realm.copyFromRealm(realm.where<FeedCategoriesModel>().findAll()).map {
            it.items?.forEach { item ->
                item.isSaved = ids.contains(item.id)
            }

            return@map it
        }
    }

    override fun save(model: FeedCategoriesItemModel) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.insertOrUpdate(FeedCategoriesItemSavedModel(model.id))
            }
        }
    }

    override fun unSave(model: FeedCategoriesItemModel) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Deletes at most the first matching marker; if none matches, the store is left
                // unchanged.
                realm.where<FeedCategoriesItemSavedModel>()
                    .equalTo("id", model.id)
                    .findFirst()
                    ?.deleteFromRealm()
            }
        }
    }

    override fun savedCategories(): List<String> = Realm.getDefaultInstance().use { realm ->
        realm.copyFromRealm(realm.where<FeedCategoriesItemSavedModel>().findAll())
            .map { it.id }
    }

    /**
     * Returns an empty list when sectionId is null, no stored section has that id, or the section
     * has no widgets; the copy keeps the widgets usable after the realm closes.
     */
    override fun fetchItems(sectionId: String?): List<WidgetModel> = sectionId
        ?.let { id ->
            Realm.getDefaultInstance().use { realm ->
                realm.where<SectionModel>().equalTo("id", id).findFirst()
                    ?.let { realm.copyFromRealm(it) }
                    ?.widgets
                    ?: emptyList()
            }
        }
        ?: emptyList()

    override fun requestItems(
        url: String,
        currentCategories: List<String>,
        completion: (List<WidgetModel>) -> Unit
    ) {
        // Categories are sent as one comma-separated string, so listOf("3", "7") becomes "3,7"; no
        // ids argument is passed.
        disposables.add(RetrofitClient.getInstance("https://api.example/wp-json/wp/v2/", null).service
            .getFeed(url, currentCategories.joinToString(","), null)
            .compose(SchedulerUtils.toMain())
            .map {
                // Drops widgets whose items are null or empty and puts the rest into a RealmList
                // so the section can be stored; a null widgets value stays null.
                it.widgets = it.widgets?.filter { widget -> !widget.items.isNullOrEmpty() }?.let { widgets ->
                    RealmList<WidgetModel>().apply { addAll(widgets) }
                }
                return@map it
            }
            .subscribe(
                {
                    // The whole section is written with insertOrUpdate before its widgets are
                    // returned; on error completion gets an empty list and nothing is stored.
                    saveSection(it)
                    completion(it.widgets ?: emptyList())
                },
                { completion(emptyList()) }
            )
        )
    }

    override fun requestMoreItems(
        id: String,
        url: String,
        currentCategories: List<String>,
        ids: String?,
        completion: (List<WidgetModel>) -> Unit
    ) {
        // Follows the same pipeline as requestItems, but forwards ids to getFeed and merges the
        // result into the stored section instead of replacing it.
        disposables.add(RetrofitClient.getInstance("https://api.example/wp-json/wp/v2/", null).service
            .getFeed(url, currentCategories.joinToString(","), ids)
            .compose(SchedulerUtils.toMain())
            .map {
                it.widgets = it.widgets
                    ?.filter { widget -> !widget.items.isNullOrEmpty() }
                    ?.let { widgets ->
                        RealmList<WidgetModel>().apply { addAll(widgets) }
                    }
                return@map it
            }
            .subscribe(
                {
                    updateSection(it)
                    completion(it.widgets ?: emptyList())
                },
                { completion(emptyList()) }
            )
        )
    }

    private fun saveSection(model: SectionModel) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.insertOrUpdate(model)
            }
        }
    }

    private fun updateSection(model: SectionModel) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Copies the stored section, sets its nextPage, appends the new widgets after the
                // old ones and writes it back. For example, 4 stored widgets plus 3 new ones give
                // 7. If no section with that id is stored, nothing is written.
                it.where<SectionModel>().equalTo("id", model.id).findFirst()?.let { _model ->
                    realm.copyFromRealm(_model)?.apply {
                        nextPage = model.nextPage
                        widgets?.addAll(model.widgets ?: emptyList())
                        it.insertOrUpdate(this)
                    }
                }
            }
        }
    }

    override fun clear() {
        // clear disposes the current subscriptions but keeps the container usable, so later
        // requests can still be added.
        disposables.clear()
    }
}
