/*
 * Shows a section from the local cache first, then fetches a fresh copy from its url, stores it,
 * offers it to the view as new results and only then turns on paging. A preset fixedSection is
 * drawn directly, with no request and no paging. loadMoreSection sends the ids of posts already
 * cached so the next page can be requested around them. Every Rx subscription is handed to
 * addSubscription.
 */
package com.dalrotor.ui.standart

import com.dalrotor.core.data.dao.SectionDao
import com.dalrotor.core.data.entities.SectionModel
import com.dalrotor.core.ui.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

internal class StandardPresenter : BasePresenter<StandardContract.View>(), StandardContract.Presenter {

    override var sectionId: String? = null
    override var sectionUrl: String? = null
    override var fixedSection: SectionModel? = null

    private val mSectionDao by lazy { SectionDao() }

    override fun requestSection() {
        // Both the id and the url are required; if either is null the call returns before
        // checkViewAttached, so nothing is shown or loaded.
        val id = sectionId ?: return
        val url = sectionUrl ?: return
        checkViewAttached()
        // A fixed section short-circuits the flow: it is drawn as is and no subscription is made.
        if (fixedSection != null) {
            mRootView?.populateWidgets(fixedSection!!)
            mRootView?.dismissLoading()
            return
        }
        mRootView?.showLoading()
        // The cached copy reaches the view on the main thread before flatMap starts the network
        // request, so the stored section appears before the fresh one.
        val d = mSectionDao.observeSingle(id)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.flatMap {
                    mRootView?.populateWidgets(it)
                    mRootView?.dismissLoading()
                    // The fresh copy keeps the menu the stored one is listed under, so the offline
                    // lookup by menu still finds it.
                    mSectionDao.sectionSingleRequest(url).doOnNext { fresh -> fresh.menuIdentifier = it.menuIdentifier }
                }
                ?.subscribe({
                    // The fresh section replaces the cache and is offered through the new content
                    // button, and only then is load-more enabled.
                    mSectionDao.insertOrUpdate(it)
                    mRootView?.showNewResults(it)
                    mRootView?.subscribeLoadMore(it)
                }, {
                    // On error only the spinner is dismissed; subscribeLoadMore is not called, so
                    // paging is not turned on.
                    Timber.d(it)
                    mRootView?.dismissLoading()
                })
        d?.let { addSubscription(it) }
    }

    override fun loadMoreSection(url: String) {
        // A fixed section never pages.
        if (fixedSection != null) return
        checkViewAttached()
        // Distinct ids of all posts in the cached section
        val ids = sectionId?.let { mSectionDao.fetchSingle(it) }?.widgets?.map { it.items?.toList() }?.filterNotNull()?.flatten()?.map { it.id }?.filterNotNull()?.toSet()?.toList()
        // If the section is not cached, ids is null and is passed on as null.
        val d = mSectionDao.loadMoreRequest(url, ids)
                .subscribe({
                    mSectionDao.insertNewWidgets(it)
                    mRootView?.loadMoreWidgets(it)
                    // A non-empty page keeps paging going; a null or empty widget list marks the
                    // end of all pages.
                    if (!it.widgets.isNullOrEmpty()) {
                        mRootView?.loadPageEnded()
                    } else {
                        mRootView?.loadAllPagesEnded()
                    }
                }, {
                    Timber.d(it)
                    // A failure ends only the current page, not all pages.
                    mRootView?.loadPageEnded()
                })
        addSubscription(d)
    }

    override fun refresh() {
        // Reruns the whole flow, including the cache-first display.
        requestSection()
    }
}
