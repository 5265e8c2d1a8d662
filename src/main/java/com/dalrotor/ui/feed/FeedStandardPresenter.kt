/*
 * Loads the items of one feed section filtered by the user's saved categories. It shows whatever
 * items the dao already holds for the section id, then replaces them with the result of a network
 * request. It also supports pull-to-refresh and paging. The presenter keeps `model` and the last
 * applied category list, so `model` must be assigned before `checkCategoriesAndRequest`, `refresh`
 * or `loadMore` can do anything.
 */
package com.dalrotor.ui.feed

import com.dalrotor.core.data.dao.FeedCategoriesDao
import com.dalrotor.core.data.entities.SectionModel
import com.dalrotor.core.ui.base.BasePresenter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FeedStandardPresenter : BasePresenter<FeedStandardContract.View>(), FeedStandardContract.Presenter, KoinComponent {

    override var model: SectionModel? = null
    private val feedCategoriesDao: FeedCategoriesDao by inject()
    private var currentCategories = listOf<String>()

    override fun checkCategoriesAndRequest() {
        val latestSelectedCategories = feedCategoriesDao.savedCategories()
        when {
            latestSelectedCategories.isNotEmpty() -> {
                mRootView?.hideFeedEmptyView()
                // A request is made only when the saved list differs from the applied one. Calling
                // this again with unchanged categories leaves the view as it is.
                if (currentCategories != latestSelectedCategories) {
                    currentCategories = latestSelectedCategories
                    requestItems()
                }
            }
            else -> {
                // Clearing the applied list means any later non-empty selection will differ from
                // it, so a new request is guaranteed.
                currentCategories = emptyList()
                mRootView?.dismissLoading()
                mRootView?.showFeedEmptyView()
            }
        }
    }

    private fun requestItems() {
        // With no link, the view is cleared and no loading indicator is shown.
        val link = model?.link ?: kotlin.run {
            mRootView?.updateView(emptyList())
            return
        }

        val id = model?.id

        mRootView?.showLoading()
        // Items from `fetchItems` are shown before the request returns. An empty list keeps the
        // current content.
        feedCategoriesDao.fetchItems(id).let { items ->
            if (items.isNotEmpty()) {
                mRootView?.updateView(items)
            }
        }
        feedCategoriesDao.requestItems(link, currentCategories) { result ->
            mRootView?.updateView(result)
            mRootView?.dismissLoading()
        }
    }

    override fun refresh() {
        model?.let { model ->
            val link = model.link ?: return
            mRootView?.showLoading()
            feedCategoriesDao.requestItems(link, currentCategories) { result ->
                mRootView?.updateView(result)
                mRootView?.dismissLoading()
            }
        }
    }

    override fun loadMore() {
        model?.let { model ->
            val nextPage = model.nextPage ?: return
            val id = model.id ?: return
            mRootView?.showLoadMoreLoader()
            // Builds the ids of items already held, deduplicated in first-seen order and
            // comma-joined. For example, groups holding a,b and b,c give "a,b,c". If any step
            // yields null, the result is an empty string.
            val ids = feedCategoriesDao.fetchItems(id)
                    ?.mapNotNull { it.items?.toList() }
                    ?.toList()
                    ?.flatten()
                    ?.map { it.id }
                    ?.filterNotNull()
                    ?.toSet()
                    ?.toList()
                    ?.joinToString(",") ?: ""

            feedCategoriesDao.requestMoreItems(id, nextPage, currentCategories, ids) { result ->
                mRootView?.updateMoreView(result)
                mRootView?.hideLoadMoreLoader()
            }
        }
    }

    override fun canLoadMore(): Boolean {
        // A null or blank `nextPage` both give false.
        return model?.nextPage?.isNotBlank() == true
    }

    override fun destroy() {
        feedCategoriesDao.clear()
    }

}
