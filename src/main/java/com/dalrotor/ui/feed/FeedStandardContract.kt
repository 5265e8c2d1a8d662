/*
 * Declares the view and presenter pair for a paged widget feed: full refreshes, appended pages, a
 * loader for more pages and an empty-feed view, plus a check on whether another page may load.
 */
package com.dalrotor.ui.feed

import com.dalrotor.core.data.entities.SectionModel
import com.dalrotor.core.data.entities.WidgetModel
import com.dalrotor.core.ui.base.BaseView
import com.dalrotor.core.ui.base.IPresenter

interface FeedStandardContract {
    interface View : BaseView {
        fun updateView(list: List<WidgetModel>)
        fun updateMoreView(list: List<WidgetModel>)
        fun showFeedEmptyView()
        fun hideFeedEmptyView()
        fun showLoadMoreLoader()
        fun hideLoadMoreLoader()
    }

    interface Presenter : IPresenter<View> {
        var model: SectionModel?
        fun refresh()
        fun checkCategoriesAndRequest()
        fun canLoadMore(): Boolean
        fun loadMore()
        fun destroy()
    }
}
