/*
 * Pairs a view that shows a post's bookmark state with a presenter that toggles the bookmark and
 * checks it by id.
 */
package com.dalrotor.core.components.interaction

import com.dalrotor.core.ui.base.BaseView
import com.dalrotor.core.ui.base.IPresenter

interface InteractionContract {

    interface View : BaseView {
        fun updateBookmark(isBookmarked: Boolean)
    }

    interface Presenter : IPresenter<View> {
        /** Bookmarks the post, or removes its bookmark. */
        fun updateFavoriteState(id: String)

        /**
         * Answers at once, not through the view.
         */
        fun isBookmarked(id: String): Boolean
    }
}
