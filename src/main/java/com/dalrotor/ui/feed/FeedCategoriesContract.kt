/*
 * Pairs a categories view with its presenter: the presenter holds a section model, requests
 * category groups for it and records toggled items, while the view renders the groups.
 */
package com.dalrotor.ui.feed

import com.dalrotor.core.data.entities.FeedCategoriesItemModel
import com.dalrotor.core.data.entities.FeedCategoriesModel
import com.dalrotor.core.data.entities.SectionModel
import com.dalrotor.core.ui.base.BaseView
import com.dalrotor.core.ui.base.IPresenter

interface FeedCategoriesContract {
    interface View : BaseView {
        fun updateView(items: List<FeedCategoriesModel>)
    }

    interface Presenter : IPresenter<View> {
        var model: SectionModel?
        fun request()
        fun toggle(item: FeedCategoriesItemModel)
    }
}
