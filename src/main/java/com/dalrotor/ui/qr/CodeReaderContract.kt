package com.dalrotor.ui.qr

import com.dalrotor.core.ui.base.BaseActivity
import com.dalrotor.core.ui.base.BaseView
import com.dalrotor.core.ui.base.IPresenter

interface CodeReaderContract {

    interface View : BaseView {
        /** The camera was allowed: start again with it. */
        fun restartIntent()

        fun startReader()

        /** Goes on with the server endpoint that was read. */
        fun redirect(endpoint: String)

        /** The camera was refused. */
        fun onError()
    }

    interface Presenter : IPresenter<View> {
        fun requestPermissions(activity: BaseActivity)
    }
}
