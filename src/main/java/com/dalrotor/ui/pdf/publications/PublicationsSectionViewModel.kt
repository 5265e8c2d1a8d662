/*
 * Fetches one post's detail from postDao by URL, rewrites the display type of every widget in its
 * sections, hands the adjusted post to postDao.insertOrUpdate and reports the sections to a
 * callback. Callers must call create before initialize, because url is lateinit and reading it
 * earlier throws. Each fetch is kept in one CompositeDisposable, which is cleared when the
 * ViewModel is cleared.
 */
package com.dalrotor.ui.pdf.publications

import androidx.lifecycle.ViewModel

import com.dalrotor.core.data.dao.PostDao
import com.dalrotor.core.data.entities.PostSectionModel
import com.dalrotor.core.data.entities.WidgetModel

import io.reactivex.disposables.CompositeDisposable

import io.realm.RealmList

class PublicationsSectionViewModel: ViewModel() {

    private val disposables = CompositeDisposable()
    private val postDao: PostDao by lazy { PostDao() }

    private lateinit var id: String
    private lateinit var url: String
    private var isTablet: Boolean = false

    fun create(id: String, url: String, isTablet: Boolean) {
        this.id = id
        this.url = url
        this.isTablet = isTablet
    }

    /**
     * The callback gets the sections, or an empty list when the post has none or the request
     * fails, so it never receives null.
     */
    fun initialize(completion: (List<PostSectionModel>) -> Unit) {
        val disp = postDao.requestSingleDetail(url)
                .map {
                    it.sections = updateSectionType(it.sections)
                    it
                }
                .subscribe({
                    postDao.insertOrUpdate(it)
                    completion(it.sections ?: emptyList())
                }, {
                    completion(emptyList())
                })
        disposables.add(disp)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Sets each section's widgets in place, then copies the same objects into a fresh RealmList;
     * null input stays null.
     */
    private fun updateSectionType(sections: RealmList<PostSectionModel>?): RealmList<PostSectionModel>? {
        if (sections == null) {
            return null
        }

        val newSections = sections.map {
            it.widgets = updateWidgetType(it.widgets)
            it
        }

        val list = RealmList<PostSectionModel>()
        list.addAll(newSections)

        return list
    }

    private fun updateWidgetType(widgets: RealmList<WidgetModel>?): RealmList<WidgetModel>? {
        if (widgets == null) {
            return null
        }

        // A single item uses the large list; otherwise the grid style depends on isTablet
        val newWidgets = widgets.map {
            val items = it.items
            // Example: one item gives LargeList; three items, or null or empty items, give
            // GridLargeList on a tablet and GridList otherwise.
            it.type = if (items?.count() == 1)
                WidgetModel.WidgetType.LargeList.value
             else if (isTablet)
                WidgetModel.WidgetType.GridLargeList.value
            else WidgetModel.WidgetType.GridList.value
            it
        }
        val list = RealmList<WidgetModel>()
        list.addAll(newWidgets)

        return list
    }
}
