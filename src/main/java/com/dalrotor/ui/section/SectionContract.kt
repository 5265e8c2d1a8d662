/*
 * Pairs a view that shows sections as tabs or an error message with a presenter that requests
 * sections by url and reports bottom-menu placement.
 */
package com.dalrotor.ui.section

import android.content.Context
import com.dalrotor.core.data.entities.SectionModel
import com.dalrotor.core.ui.base.BaseView
import com.dalrotor.core.ui.base.IPresenter

interface SectionContract {

    interface View: BaseView {
        fun populateTabs(list: MutableList<SectionModel>)
        fun onError(message: String)
    }

    interface Presenter: IPresenter<View> {
        fun isBottomMenu(): Boolean
        fun requestSections(context: Context, url: String)
    }

}
