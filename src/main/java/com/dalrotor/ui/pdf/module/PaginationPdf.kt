/*
 * Loads a section's documents page by page for the PDF documents loader interface. refresh fetches
 * the section's own link, and loadMore follows the stored next-page URL. Each successful response
 * replaces that URL with the response's own next page and maps the first widget's items into
 * documents. A failed request reports null. Every subscription joins one disposable container,
 * which clear empties.
 */
package com.dalrotor.ui.pdf.module

import com.alrador.pdf.components.SDKDocumentsLoader
import com.alrador.pdf.manager.SDKDocument
import com.dalrotor.core.data.dao.SectionDao
import com.dalrotor.core.data.entities.SectionModel
import io.reactivex.disposables.CompositeDisposable

class PaginationPdf(val section: SectionModel, private val isPublication: Boolean) : SDKDocumentsLoader {
    private val sectionDao: SectionDao by lazy { SectionDao() }
    private val disposables = CompositeDisposable()
    private var nextPageUrl: String? = this.section.nextPage
    private val loaded: MutableList<SDKDocument> = mutableListOf()

    fun clear() {
        disposables.clear()
    }
    override fun refresh(completion: (List<SDKDocument>?) -> Unit) {
        // When the section has no link, nothing is requested and completion is never called.
        section.link?.let { link ->
            val disposable =  sectionDao.sectionSingleRequest(link)
                .subscribe( { model ->
                    nextPageUrl = model.nextPage
                    // A response with no widgets or no items gives an empty list, so callers can
                    // tell it apart from the null a failed request gives.
                    completion(model.widgets?.firstOrNull()?.items?.map { it.fromPostModel(isPublication) } ?: listOf())
                }, { _ ->
                    completion(null)
                })
            disposables.add(disposable)
        }
    }

    override fun loadMore(ids: List<String>?, completion: (List<SDKDocument>?) -> Unit) {
        // Copied to a local so the null check smart-casts. With no next page, completion gets null
        // at once instead of an empty list.
        val nextPageUrl = this.nextPageUrl
        if (nextPageUrl == null) {
            completion(null)
            return
        }

        val disposable = sectionDao.loadMoreRequest(nextPageUrl, ids)
            .subscribe({ model ->
                this.nextPageUrl = model.nextPage
                completion(model.widgets?.firstOrNull()?.items?.map { it.fromPostModel(isPublication) } ?: listOf())
            }, { _ ->
                completion(null)
            })
        disposables.add(disposable)
    }

    override fun loadedItems(): List<SDKDocument> {
        return loaded
    }
}
