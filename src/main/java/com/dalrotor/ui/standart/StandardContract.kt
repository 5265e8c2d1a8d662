/*
 * Declares the presenter and view pair for a section screen: the presenter holds the section's id,
 * url and optional fixed section and loads or pages it, while the view fills, extends or replaces
 * the list and hears when paging ends.
 */
package com.dalrotor.ui.standart

import com.dalrotor.core.data.entities.SectionModel
import com.dalrotor.core.ui.base.BaseView
import com.dalrotor.core.ui.base.IPresenter

interface StandardContract {
    interface Presenter: IPresenter<View> {
        fun requestSection()

        fun refresh()

        var sectionId: String?

        var sectionUrl: String?

        var fixedSection: SectionModel?

        fun loadMoreSection(url: String)
    }

    interface View: BaseView {
        fun populateWidgets(section: SectionModel)

        fun loadMoreWidgets(section: SectionModel)

        fun showNewResults(section: SectionModel)

        fun subscribeLoadMore(section: SectionModel?)

        fun loadPageEnded()

        fun loadAllPagesEnded()
    }
}
