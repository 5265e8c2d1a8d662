/*
 * Declares the detail screen's contract: the presenter offers requestDetail, and the view offers
 * populateView and onError.
 */
package com.dalrotor.detail.base

import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.ui.base.BaseView
import com.dalrotor.core.ui.base.IPresenter

interface DetailBaseContract {
    interface View : BaseView{
        fun onError(message: String)

        fun populateView(item: PostModel)
    }

    interface Presenter : IPresenter<View> {
        fun requestDetail()
    }
}
